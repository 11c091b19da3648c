package unnamed;

/** protobuf-lite's MessageLite: what a message schema's default instance is. */
public interface MessageBase {
}
