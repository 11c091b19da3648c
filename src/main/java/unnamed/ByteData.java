package unnamed;

/** protobuf's ByteString as UnknownFieldSetSchema names it: ByteSequence is the one class. */
public interface ByteData {
    int size();
}
