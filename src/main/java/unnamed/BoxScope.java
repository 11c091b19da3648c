package unnamed;

/** The scope of a box that knows its size (BoxWithConstraints, as TransportPanel reads it): maxSize = its max height (dp). */
public interface BoxScope {
    float maxSize();
}
