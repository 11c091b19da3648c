package unnamed;

/** A snapshot state cell as the rack's auto-scroll step passes it on (bounds, reorder callback); MutableValueState is one. */
public interface ValueCell extends MutableState {
}
