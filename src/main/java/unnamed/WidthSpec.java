package unnamed;

/** A widget (Glance) width modifier element: the width it asks for. */
public interface WidthSpec {
    SizeSpec getSize();
}
