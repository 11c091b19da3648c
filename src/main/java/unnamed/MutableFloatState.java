package unnamed;

/** A float snapshot state seen through floatValue. */
public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
