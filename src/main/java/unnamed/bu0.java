package unnamed;

/** Minified AnimationSpec: the float spec contract that TargetBasedAnimation runs per dimension. */
public interface bu0 extends androidx.compose.animation.core.AnimationSpec<Object> {
}
