package unnamed;

/** UnknownFieldSetLiteSchema under MessageSetCodec's name (see UnknownFieldsOps). */
public final class UnknownFieldsHandler extends UnknownFieldsOps {
    public static UnknownFields mutableFieldsOf(Object message) {
        return unknownFieldsOf(message);
    }
}
