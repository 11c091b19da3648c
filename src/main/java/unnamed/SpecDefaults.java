package unnamed;

/** The animation a bring-into-view scroll runs with: a 300 ms tween (Compose's default duration). */
public final class SpecDefaults {
    public static final TimingSpec ANIMATION = new TimingSpec(300, 0, null);

    private SpecDefaults() {
    }
}
