package unnamed;

/** A modifier node as a layout-invalidating helper sees it (DelegatableNode); ElementNode is one in practice. */
public interface NodeHandle {
}
