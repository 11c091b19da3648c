package unnamed;

/**
 * How far to scroll to bring an item into view (BringIntoViewSpec): calculateScrollDistance(offset,
 * size, containerSize); resolve is that under the bring-into-view node's name. INSTANCE, the
 * default: none if the item is fully in view or larger than the container on both ends, else the
 * smaller move that shows its near edge.
 */
public interface SnapSpec {
    SnapSpec INSTANCE = (offset, size, containerSize) -> {
        float leading = offset, trailing = offset + size;
        if (leading >= 0 && trailing <= containerSize) return 0f;
        if (leading < 0 && trailing > containerSize) return 0f;
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    };

    float calculateScrollDistance(float offset, float size, float containerSize);

    default float resolve(float offset, float size, float containerSize) {
        return calculateScrollDistance(offset, size, containerSize);
    }
}
