package unnamed;

/** Font weights under the name LapTimeRenderer uses (WeightValue implements it). */
public interface FontWeightValue {
    WeightValue HEAVY = new WeightValue(900);
}
