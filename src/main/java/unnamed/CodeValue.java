package unnamed;

/** A text setting stored as its int code. */
public final class CodeValue {
    public final int value;

    public CodeValue(int value) {
        this.value = value;
    }
}
