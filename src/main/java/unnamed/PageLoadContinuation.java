package unnamed;

/** The state frame of PageLoader.loadPages: resuming it re-enters that function with this frame. */
public final class PageLoadContinuation extends InvokeSuspendFrame {
    public final PageLoader owner;
    public Object result;
    public int label;
    /** The walk's spilled locals: the pages, their count, the current index and page. */
    public java.util.List list;
    public int size;
    public int index;
    public Object page;

    public PageLoadContinuation(PageLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.loadPages(this);
    }
}
