package unnamed;

/** MutableState (obfuscated name), as created by j92.q. */
public interface mj2 extends gb2 {
}
