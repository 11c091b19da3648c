/*
 * Holds an integer code and a value, and hands the value to the base class's deliver method when
 * dispatchValue is called.
 */
package unnamed;

public final class DispatchingResult extends BaseCallable {
    public final int code;
    public final Object value;

    public DispatchingResult(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    public final void dispatchValue() {
        super.deliver(value);
    }
}
