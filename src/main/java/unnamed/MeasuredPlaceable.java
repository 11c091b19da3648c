package unnamed;

/** Minified placeable: a measured child that its parent places. */
public interface MeasuredPlaceable {
    void placeAt(long position, float zIndex, Callback layerBlock);
}
