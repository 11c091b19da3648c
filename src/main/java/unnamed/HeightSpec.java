package unnamed;

/** A widget (Glance) height modifier element: the height it asks for. */
public interface HeightSpec {
    SizeSpec getSize();
}
