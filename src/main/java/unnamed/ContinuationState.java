/*
 * Continuation frame for ContinuationRunner.execute, holding the fields that execute keeps between
 * suspensions. invokeSuspend stores the resumed result and calls execute again, passing itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {

    public Object lock;

    public Object input;

    public ContinuationOwner owner;

    public Object result;

    public int label;

    public final ContinuationRunner runner;

    public ContinuationState(ContinuationRunner binder, ContinuationBase completion) {
        super(completion);
        runner = binder;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.runner.execute(null, this);
    }
}
