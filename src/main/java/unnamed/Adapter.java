package unnamed;

/** What an AdapterProvider finds for a message class (protobuf-lite's MessageInfo). */
public interface Adapter {
}
