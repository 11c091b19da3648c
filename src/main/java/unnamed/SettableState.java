package unnamed;

/** MutableState (obfuscated name). */
public interface SettableState extends GettableState {
    void setValue(Object value);
}
