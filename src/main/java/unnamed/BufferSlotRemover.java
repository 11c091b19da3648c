package unnamed;

public final class BufferSlotRemover implements oi0 {
    public final l73 owner;
    public final long index;
    public final Object value;
    public final jr continuation;

    public BufferSlotRemover(l73 sharedFlowImpl, long index, Object emitted, jr cont) {
        this.owner = sharedFlowImpl;
        this.index = index;
        this.value = emitted;
        this.continuation = cont;
    }

@Override
public final void a() {
    l73 flow = this.owner;
    synchronized (flow) {
        // Indices below flow.p() are left alone.
        if (this.index < flow.p()) {
            return;
        }
        Object[] buffer = flow.q;
        buffer.getClass();
        long slot = this.index;
        // The slot is index & (length - 1), which relies on a power-of-two length, so index 19
        // with length 16 gives slot 3. The slot is cleared only if it still holds this object.
        if (buffer[((int) slot) & (buffer.length - 1)] != this) {
            return;
        }
        hj2.X(buffer, slot, hj2.w);
        flow.j();
    }
}
}
