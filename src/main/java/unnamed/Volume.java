package unnamed;

/** A float state read as a level (the hinge effect's last angle): runtime's float state implements it. */
public interface Volume {
    float getFloatValue();

    void setFloatValue(float value);

    default float getVolume() {
        return getFloatValue();
    }

    default void setVolume(float value) {
        setFloatValue(value);
    }
}
