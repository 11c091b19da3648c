package unnamed;

/** Layout coordinates as the bounds helpers walk them: up to the root, and child bounds. */
public interface PositionedNode extends Dimension {
    PositionedNode parent();

    Bounds boundsOf(PositionedNode child, boolean clip);
}
