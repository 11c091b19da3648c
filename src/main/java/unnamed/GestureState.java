package unnamed;

/** The shared state of a press-drag gesture on a list row (which row is held); its handler and layout callback read it. */
public interface GestureState {
}
