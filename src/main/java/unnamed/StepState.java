package unnamed;

/** The state a per-frame auto-scroll step (RepeatStepLambda) hands to StepHelpers.afterStep after each step. */
public interface StepState {
}
