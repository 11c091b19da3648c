/*
 * Resumption frame for KeyInputHandler.K: r stores the result, sets the top bit of stateBits,
 * calls K again with this frame and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumeContinuation extends InvokeSuspendFrame {
    public final KeyInputHandler owner;
    public int stateBits;
    public Object result;

    public ResumeContinuation(KeyInputHandler owner, InvokeSuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        this.owner.K(null, this);
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }
}
