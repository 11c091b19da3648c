package unnamed;

import kotlin.coroutines.Continuation;

/** Launched when the app goes to the background: uploads what the client has stored. */
public final class FlushBlock extends SuspendLambda {
    public final AnalyticsClient client;
    public final int kind;

    public FlushBlock(AnalyticsClient client, Continuation completion, int kind) {
        super(2, completion);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlushBlock(client, completion, kind);
    }

    @Override
    public Object resume(Object result) {
        client.flush();
        return kotlin.Unit.INSTANCE;
    }
}
