/*
 * Continuation that resumes a SuspendBody. invokeSuspend stores the result, ORs the sign bit into
 * label while keeping its low bits, and re-enters the body with itself as the only non-null
 * argument.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public Object first;
    public Object second;
    public int label;
    public Scope owner;
    public Object result;
    public String tag;
    public final SuspendBody machine;

    public SuspendStateMachine (SuspendBody machine, ContinuationBase completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.invoke(null, null, null, this);
    }
}
