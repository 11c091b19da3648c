/*
 * A suspend-call frame: on resume it stores the result, sets the label's sign bit and re-enters
 * the parent's run method with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Long cachedTs;
    public Object result;
    public int label;
    public final FlowHolder parent;
    public FlowHolder head;
    public Long cachedOffset;
    public Long firstPts;
    public Long lastPts;

    public ResultContinuation(FlowHolder fv, ContinuationBase g) {
        super(g);
        parent = fv;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this frame as resumed before control returns to the parent's run
        // method.
        label = Integer.MIN_VALUE | label;
        return parent.run(this);
    }
}
