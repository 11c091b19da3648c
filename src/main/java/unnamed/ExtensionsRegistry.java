package unnamed;

/** protobuf's ExtensionRegistryLite as UnknownFieldSetSchema names it: RegistryLookup is the one registry. */
public interface ExtensionsRegistry {
}
