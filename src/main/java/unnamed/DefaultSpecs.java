package unnamed;

/** A transition spec that is the same spring for every segment (the transform origin's). */
public final class DefaultSpecs implements Callback {
    public static final DefaultSpecs originSpec = new DefaultSpecs(new SpringSpec(1f, 1500f, null));

    private final AnimationSpec spec;

    private DefaultSpecs(AnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public Object invoke(Object segment) {
        return spec;
    }
}
