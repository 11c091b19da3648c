package unnamed;

public final class ResumeContinuation extends g30 {
    public final KeyInputHandler owner;
    public int stateBits;
    public Object result;

    public ResumeContinuation(KeyInputHandler owner, g30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object o) {
        this.result = o;
        // The result is stored and the top bit set before re-entering owner.K; this call always
        // reports suspension.
        this.stateBits |= Integer.MIN_VALUE;
        this.owner.K(null, this);
        return p40.COROUTINE_SUSPENDED;
    }
}
