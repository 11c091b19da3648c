package unnamed;

/** Font weights under the name the deck panels use (WeightValue implements it). */
public interface Weights {
    WeightValue bold = WeightValue.BOLD;
    WeightValue extraBold = new WeightValue(800);
}
