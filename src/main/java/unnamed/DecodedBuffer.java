package unnamed;

/** A decoder's output; release() hands it back to its decoder for reuse. */
public abstract class DecodedBuffer {
    public long timeUs;
    public int flags;
    public final BufferDecoder owner;

    public DecodedBuffer(BufferDecoder owner) {
        this.owner = owner;
    }

    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
