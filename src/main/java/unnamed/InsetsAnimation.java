package unnamed;

/** A running window-insets animation as its compat wrapper drives it (the platform one is PlatformAnimationImpl). */
public interface InsetsAnimation {
    void setFraction(float fraction);
}
