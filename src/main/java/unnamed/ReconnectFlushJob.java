/*
 * A coroutine body that flushes the analytics client's stored events when resumed. o makes a fresh
 * copy bound to a new completion, and r does the work.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Launched when the network comes back (kind 0): uploads what was stored while offline. */
public final class ReconnectFlushJob extends SuspendLambdaBase {
    public final AnalyticsClientView amplitude;
    public final byte kind;

    public ReconnectFlushJob(AnalyticsClientView amplitude, Continuation completion, byte kind) {
        // Arity 2 is a suspend lambda that takes a receiver plus its continuation.
        super(2, completion);
        this.amplitude = amplitude;
        this.kind = kind;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new ReconnectFlushJob(amplitude, completion, kind);
    }

    @Override
    public Object r(Object result) {
        // The value given to r is not read; the job only flushes.
        amplitude.client.flush();
        return kotlin.Unit.INSTANCE;
    }
}
