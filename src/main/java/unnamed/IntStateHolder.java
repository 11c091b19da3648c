package unnamed;

/** An int snapshot state written through setIntValue (mutableIntStateOf). */
public interface IntStateHolder {
    void setIntValue(int value);
}
