package unnamed;

/** MutableState (obfuscated name), as created by ComposeRuntimeHelpers.mutableStateOf. */
public interface MutableStateHandle extends SettableState {
}
