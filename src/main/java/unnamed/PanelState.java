package unnamed;

/** Posture of the lid: the phone's hinge or the deck's on-screen lid. */
public enum PanelState {
    Closed,
    Flex,
    Open
}
