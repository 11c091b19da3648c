package unnamed;

/** A colour space transfer function. */
public interface TransferFunction {
    double apply(double x);
}
