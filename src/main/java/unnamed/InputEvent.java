package unnamed;

/** An interaction (press, release, cancel...) emitted by an interaction source. */
public interface InputEvent {
}
