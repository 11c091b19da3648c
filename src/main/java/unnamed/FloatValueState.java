package unnamed;

/** Minified MutableFloatState: h() reads the float (the lid position / last hinge angle states). */
public interface FloatValueState extends MutableFloatState {
    default float h() {
        return getFloatValue();
    }
}
