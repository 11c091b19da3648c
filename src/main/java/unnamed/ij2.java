package unnamed;

/** Minified MutableFloatState: h() reads the float (the lid position / last hinge angle states). */
public interface ij2 extends MutableFloatState {
    default float h() {
        return getFloatValue();
    }
}
