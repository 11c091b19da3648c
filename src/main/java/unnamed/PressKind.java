package unnamed;

/** How a press was made: held, tapped or by gesture. */
public enum PressKind {
    /**
     * The declaration order fixes each constant's ordinal.
     */
    HELD,
    TAPPED,
    GESTURE
}
