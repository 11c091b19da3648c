package unnamed;

/** The minified typeface request as the font-list loader reads it: b weight, c variant, d synthesis flags. */
public interface zq3 {
    WeightValue getB();

    int getC();

    int getD();
}
