package unnamed;

/** Where a first-match collector keeps the value it found. */
public final class DuplicateFlag<T> {
    public T value;
}
