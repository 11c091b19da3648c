package unnamed;

/** A byte array a source reads into: data[position, limit) is what it holds. */
public final class ReadBuffer {
    public final byte[] data;
    public int position;
    public int limit;

    public ReadBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
