package unnamed;

/** protobuf-lite's ExtensionSchemaLite, the message-set schema's extension handling (the lite messages here have no extensions). */
public interface ExtensionOps {
}
