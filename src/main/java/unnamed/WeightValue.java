package unnamed;

/** A font weight, 1..1000 (400 normal, 700 bold). */
public class WeightValue implements TextWeight, Weights, FontWeightValue, FontWeight {
    public static final WeightValue NORMAL = new WeightValue(400);
    public static final WeightValue BOLD = new WeightValue(700);
    /** Font matching treats 400..500 as one band (see FontFunction). */
    public static final WeightValue LOWER_BOUND = NORMAL;
    public static final WeightValue UPPER_BOUND = new WeightValue(500);
    /** From this weight on the platform fallback picks a bold typeface. */
    public static final WeightValue BOLD_THRESHOLD = new WeightValue(600);
    public static final WeightValue LABEL = UPPER_BOUND;

    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }

    public final int compareWeight(WeightValue other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightValue && ((WeightValue) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
