package unnamed;

/** A scroll axis value: value reads the current offset. */
public final class FloatSource {
    public final kotlin.jvm.functions.Function0 value;

    public FloatSource(kotlin.jvm.functions.Function0 value) {
        this.value = value;
    }
}
