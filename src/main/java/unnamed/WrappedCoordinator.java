package unnamed;

/** A layout coordinator that may be wrapped by an outer one (NodeCoordinator.wrappedBy); Coordinator is one. */
public interface WrappedCoordinator extends PositionedNode {
    WrappedCoordinator getOuter();
}
