package unnamed;

/** What an animated insets value is applied to. */
public interface InsetsTarget {
    void applyValue(float value);
}
