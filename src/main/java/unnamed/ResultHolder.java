/*
 * Immutable pair of a ValueType and the value it describes.
 */
package unnamed;

public final class ResultHolder {
    public final ValueType type;
    public final Object value;

    public ResultHolder(ValueType type, Object value) {
        this.type = type;
        this.value = value;
    }
}
