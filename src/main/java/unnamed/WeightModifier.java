package unnamed;

/** LayoutWeight under the name some composables make it with. */
public final class WeightModifier extends LayoutWeight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
