package unnamed;

/** An Int -> Int function that minified callers invoke as b(value) (DispatchFunction's offset transforms). */
public interface IntTransform extends Callback {
    default Object b(Object value) {
        return invoke(value);
    }
}
