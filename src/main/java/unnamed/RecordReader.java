package unnamed;

/** Reads a BinaryRecord's bytes front to back. */
public final class RecordReader {
    public final BinaryRecord record;
    public int position;

    public RecordReader(BinaryRecord record) {
        this.record = record;
    }
}
