package unnamed;

/** The minified typeface request as the font-list loader reads it: b weight, c variant, d synthesis flags. */
public interface TypefaceRequestSpec {
    WeightValue getB();

    int getC();

    int getD();
}
