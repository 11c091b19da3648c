package unnamed;

/**
 * Values an enter/exit layer animation is held at instead of its states' (set = they apply): alpha,
 * scale (starting from scaleSource), transform origin and size.
 */
public final class AnimationTargets {
    public boolean set;
    public float alpha = 1f;
    public float scale = 1f;
    public FloatProvider scaleSource;
    public long origin;
    public long size;

    public boolean isSet() {
        return set;
    }
}
