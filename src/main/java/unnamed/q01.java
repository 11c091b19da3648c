package unnamed;

/** The minified font weight name; p is bold. */
public interface q01 {
    WeightValue p = WeightValue.BOLD;
}
