package unnamed;

/** Minified placeable: a measured child that its parent places. */
public interface wl2 {
    void placeAt(long position, float zIndex, Callback layerBlock);
}
