package unnamed;

/** MutableState (obfuscated name), as created by ComposeRuntimeHelpers.q. */
public interface MutableStateHandle extends SettableState {
}
