package unnamed;

/** ExtensionSchemaLite under MessageSetCodec's name (see ExtensionOps). */
public interface ExtensionHandler extends ExtensionOps {
}
