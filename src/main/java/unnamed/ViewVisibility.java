package unnamed;

/** Glance's Visibility; the ordinal picks View.VISIBLE, INVISIBLE or GONE. */
public enum ViewVisibility {
    Visible,
    Invisible,
    Gone
}
