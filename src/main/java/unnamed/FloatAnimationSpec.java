package unnamed;

/** Minified AnimationSpec: the float spec contract that TargetBasedAnimation runs per dimension. */
public interface FloatAnimationSpec extends androidx.compose.animation.core.AnimationSpec<Object> {
}
