package unnamed;

/** A snapshot state as Kotlin code types it (value property). */
public interface ObservableState<T> {
    T getValue();

    void setValue(T value);
}
