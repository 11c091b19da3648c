package unnamed;

import kotlin.coroutines.Continuation;

/** Minified state frame of dropWhile's emit (GuardedEmitter kind 2): m = the item, n = result, p = label. */
public final class xv0 extends g30 {
    public final lv0 emitter;
    public Object m;
    public Object n;
    public int p;

    public xv0(lv0 emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object r(Object result) {
        n = result;
        p |= Integer.MIN_VALUE;
        return emitter.m(null, this);
    }
}
