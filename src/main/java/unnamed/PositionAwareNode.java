package unnamed;

/** A node told its coordinates each time its layout node is placed. */
public interface PositionAwareNode {
    void onPositioned(Coordinator coordinates);
}
