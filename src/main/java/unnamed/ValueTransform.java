package unnamed;

/**
 * Compose's Animatable as its animation step reads it: target is its running AnimationState, and
 * transform keeps a value within the optional bounds (clampToBounds).
 */
public final class ValueTransform {
    public final AnimationState target;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public ValueTransform(AnimationState target, Comparable lowerBound, Comparable upperBound) {
        this.target = target;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Object transform(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }
}
