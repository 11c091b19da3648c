package unnamed;

/** protobuf's Writer as MessageSetCodec names it (UnknownFieldSetSchema's copy types it TransformWriter). */
public interface FieldWriter {
}
