package unnamed;

/** Font weights under the name ChartPainter uses (WeightValue implements it). */
public interface TextWeight {
    WeightValue STRONG = WeightValue.BOLD;
}
