package unnamed;

/** MutableState (obfuscated name). */
public interface gb2 extends pc3 {
    void setValue(Object value);
}
