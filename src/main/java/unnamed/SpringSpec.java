package unnamed;

/** spring(dampingRatio, stiffness, visibilityThreshold) as the tree builds it. */
public final class SpringSpec extends androidx.compose.animation.core.SpringSpec<Object> implements FiniteAnimationSpec {
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
