package unnamed;

/** The three passes of a pointer event through the hit nodes. */
public enum PointerPass {
    Initial,
    Main,
    Final
}
