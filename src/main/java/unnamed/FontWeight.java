package unnamed;

/** The minified font weight name; p is bold. */
public interface FontWeight {
    WeightValue p = WeightValue.BOLD;
}
