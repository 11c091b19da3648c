package unnamed;

import kotlin.jvm.functions.Function2;

/** The save half of a saver pair (kind 11: the value is saved as it is). */
public final class SwitchFunction implements Function2 {
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
