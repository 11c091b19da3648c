package unnamed;

/** SchemaUtil under MessageSetCodec's name: mergeUnknownFields is SchemaHelpers'. */
public final class UnknownFieldHelper extends SchemaHelpers {
}
