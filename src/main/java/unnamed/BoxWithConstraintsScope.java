package unnamed;

/** Minified BoxWithConstraintsScope (PlacedSlotContent): a() the max width, b() the max height, in dp. */
public interface BoxWithConstraintsScope extends SizeScope {
    default float a() {
        return width();
    }

    default float b() {
        return height();
    }
}
