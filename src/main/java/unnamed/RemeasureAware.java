package unnamed;

/** A modifier node told its new size after each measure (OnRemeasuredModifierNode); size packed ints. */
public interface RemeasureAware {
    void onResized(long size);
}
