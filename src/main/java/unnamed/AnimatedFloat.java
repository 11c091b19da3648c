package unnamed;

/** An animated float as a State (animateFloatAsState's result). */
public interface AnimatedFloat extends ReadableState {
    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}
