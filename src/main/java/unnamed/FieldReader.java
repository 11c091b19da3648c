package unnamed;

/** protobuf's Reader as MessageSetCodec names it (plumb-b's Reader). */
public interface FieldReader extends Reader {
}
