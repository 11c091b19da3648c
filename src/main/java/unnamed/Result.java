package unnamed;

/**
 * A computed result (androidx.window's specification result): getValue gives the value, or, for a failure
 * subclass, applies its error policy. wrap(value) makes a valid one; kind tells the call sites apart.
 */
public class Result {
    public final byte kind;
    private final Object value;

    public Result(byte kind) {
        this.kind = kind;
        this.value = null;
    }

    protected Result() {
        this.kind = 0;
        this.value = null;
    }

    private Result(Object value) {
        this.kind = 0;
        this.value = value;
    }

    public static Result wrap(Object value) {
        return new Result(value);
    }

    public Object getValue() {
        return value;
    }
}
