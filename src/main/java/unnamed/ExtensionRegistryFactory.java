package unnamed;

/**
 * protobuf's ExtensionRegistryFactory: the full runtime's registry class when that runtime is on the
 * class path, else null (this app carries the lite copy only, so RegistryLookup uses its empty registry).
 */
public final class ExtensionRegistryFactory {
    public static final Class REGISTRY_CLASS = find();

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
