package unnamed;

/** Where a layout node is in its measure/layout cycle. */
public enum NodeState {
    Measuring,
    LayingOut,
    Idle
}
