package unnamed;

/** protobuf's ExtensionRegistryLite as MessageSetCodec names it: RegistryLookup is the one registry. */
public interface ExtensionLookup {
}
