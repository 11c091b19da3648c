package unnamed;

import kotlin.coroutines.Continuation;

/** Minified state frame of distinctUntilChanged's emit (GuardedEmitter kind 1): m = result, o = label. */
public final class si0 extends g30 {
    public final lv0 emitter;
    public Object m;
    public int o;

    public si0(lv0 emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object r(Object result) {
        m = result;
        o |= Integer.MIN_VALUE;
        return emitter.m(null, this);
    }
}
