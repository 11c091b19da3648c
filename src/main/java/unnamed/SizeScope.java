package unnamed;

/** The scope of content laid out in a known size (compose's BoxWithConstraintsScope): the size it got. */
public interface SizeScope {
    float width();

    float height();
}
