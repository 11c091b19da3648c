package unnamed;

/** Measures lazy items: measure(index, constraints, lane, span, options) gives the measured item. */
public abstract class Measurement {
    public Object options;

    public abstract MeasuredItem measure(int index, long constraints, int lane, int span, Object options);
}
