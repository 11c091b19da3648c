package unnamed;

import kotlin.coroutines.Continuation;

/** Launched when the network comes back (kind 0): uploads what was stored while offline. */
public final class r5 extends zf3 {
    public final v5 amplitude;
    public final byte kind;

    public r5(v5 amplitude, Continuation completion, byte kind) {
        super(2, completion);
        this.amplitude = amplitude;
        this.kind = kind;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new r5(amplitude, completion, kind);
    }

    @Override
    public Object r(Object result) {
        amplitude.client.flush();
        return kotlin.Unit.INSTANCE;
    }
}
