package unnamed;

import java.nio.ByteBuffer;

/** One tagged chunk of a buffer: its tag and a view of its body. */
public final class TaggedChunk {
    public final int tag;
    public final ByteBuffer body;

    public TaggedChunk(int tag, ByteBuffer body) {
        this.tag = tag;
        this.body = body;
    }
}
