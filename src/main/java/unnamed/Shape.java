package unnamed;

/** A shape: the outline it has in a box of the given size (packed floats). */
public interface Shape {
    Outline createOutline(long size, LayoutDirection layoutDirection, DensityConverter density);
}
