package unnamed;

/** A folding feature's type (FOLD, HINGE) and state (FLAT, HALF_OPENED), as androidx.window names them. */
public enum FeatureTrait {
    FOLD,
    HINGE,
    FLAT,
    HALF_OPENED
}
