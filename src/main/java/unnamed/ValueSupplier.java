package unnamed;

/** Supplies a value on demand (Guava's Supplier, as Suppliers.memoize wraps it). */
public interface ValueSupplier {
    Object get();
}
