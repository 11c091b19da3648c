package unnamed;

/** A message's repeated-field list (protobuf Internal.ProtobufList); GrowableElementBuffer is the growable kind. */
public interface ElementBuffer extends java.util.List {
}
