package unnamed;

/** The type a ResultHolder's value is tagged with. */
public interface ValueType {
}
