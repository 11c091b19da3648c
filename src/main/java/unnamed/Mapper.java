package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument mapping (Guava's Function as media3's bundle helpers take it, and the map step of
 * FontFunction kind 2's flow): it applies the mapping it was made with (kind 0) to each value.
 */
public final class Mapper implements Callback {
    public final Object mapping;
    public final byte kind;

    public Mapper(Object mapping, byte kind) {
        this.mapping = mapping;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Function1) mapping).invoke(value);
    }
}
