/*
 * Runs the producer once inside the effect's coroutine and then finishes with Unit. The Receiver
 * hands value reads, writes and compareAndSet straight to the shared state, and also gives out
 * this coroutine's context. invoke starts a new instance built by create, and label records
 * whether the producer has already been started.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect block of produceState (kinds 0 and 2): runs producer with a receiver that is
 * the produced state and the effect's coroutine scope, so the producer sets value as it goes.
 */
public final class ProduceStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final MutableValueState state;
    public final byte kind;
    private int label;

    public ProduceStateBlock(Function2 producer, MutableValueState state, Continuation completion, byte kind) {
        super(2, completion);
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProduceStateBlock(producer, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create gives each launch its own instance, so label starts at 0 and the producer runs
        // from the beginning.
        return ((ProduceStateBlock) create((Continuation) completion, scope)).resume(Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        // Setting label to 1 before calling the producer matters: when the coroutine resumes after
        // a suspension it takes the else branch and does not start the producer a second time.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // Passing this as the continuation lets the producer suspend and later resume this
            // block.
            Object r = producer.invoke(new Receiver(state, getContext()), this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else {
            // Resumed after the producer suspended: a failure from the producer is rethrown here,
            // otherwise the block completes.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /** ProduceStateScope: the produced state, in the coroutine that produces it. */
    static final class Receiver implements MutableState, Scope {
        private final MutableValueState state;
        private final CoroutineContext context;

        Receiver(MutableValueState state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            return state.compareAndSet(expect, update);
        }

        @Override
        public CoroutineContext context() {
            return context;
        }
    }
}
