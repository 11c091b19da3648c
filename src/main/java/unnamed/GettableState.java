package unnamed;

/** State (obfuscated name): a value that can be read. */
public interface GettableState {
    Object getValue();
}
