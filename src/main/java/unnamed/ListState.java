package unnamed;

/** A snapshot state holding a list (a drag session's order of keys); MutableValueState is it. */
public interface ListState {
    Object getValue();

    void setValue(Object value);
}
