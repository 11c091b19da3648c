package unnamed;

/** A readable snapshot state as OffsetAnimationBlock names it. */
public interface StateSource {
    Object getValue();
}
