/*
 * Dispose handle for one buffer slot of a SharedFlowBridge: a() locks the flow and acts only if
 * index is not below flow.p() and the slot still holds this handle, then passes buffer, index and
 * ComposeFlowHelpers.w to X and calls flow.j().
 */
package unnamed;

public final class BufferSlotRemover implements DisposeHandle {
    public final SharedFlowBridge owner;
    public final long index;
    public final Object value;
    public final jr continuation;

    public BufferSlotRemover(SharedFlowBridge sharedFlowImpl, long index, Object emitted, jr cont) {
        this.owner = sharedFlowImpl;
        this.index = index;
        this.value = emitted;
        this.continuation = cont;
    }

@Override
public final void a() {
    SharedFlowBridge flow = this.owner;
    synchronized (flow) {
        if (this.index < flow.p()) {
            return;
        }
        Object[] buffer = flow.q;
        buffer.getClass();
        long slot = this.index;
        // For a power-of-two length the mask gives index modulo length, so index 10 with length 8
        // gives slot 2.
        if (buffer[((int) slot) & (buffer.length - 1)] != this) {
            return;
        }
        ComposeFlowHelpers.X(buffer, slot, ComposeFlowHelpers.w);
        flow.j();
    }
}
}
