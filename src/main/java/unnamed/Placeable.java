package unnamed;

/**
 * A measured child: its size (width/height, and measuredSize packed as width << 32 | height) and
 * placeAt, which its parent's placement block calls with the position in the parent.
 */
public abstract class Placeable implements MeasuredPlaceable {
    public int width;
    public int height;
    public long measuredSize;

    @Override
    public abstract void placeAt(long position, float zIndex, Callback layerBlock);

    /** Places with a graphics layer (a GraphicsLayer); the layer's transform is not applied by this host. */
    public void placeWithLayer(long position, float zIndex, Object layer) {
        placeAt(position, zIndex, null);
    }

    public Object getParentData() {
        return null;
    }

    protected final void setMeasuredSize(int w, int h) {
        width = w;
        height = h;
        measuredSize = (long) w << 32 | h & 0xffffffffL;
    }
}
