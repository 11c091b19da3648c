package unnamed;

/** A source of a float value read on demand (a scale, an alpha). */
public interface FloatProvider {
    float floatValue();
}
