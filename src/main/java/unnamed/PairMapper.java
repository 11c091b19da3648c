package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Gives a fresh iterator over a list each time a sequence over it is walked. */
public final class PairMapper implements Function0<Object> {
    public final List list;
    public final byte kind;

    public PairMapper(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return list.iterator();
    }
}
