package unnamed;

/** Where a selection lies: the coordinates of its start and end and the text layout it was made in. */
public final class SelectionInfo {
    public Dimension start;
    public Dimension end;
    public LayoutSnapshot layout;
}
