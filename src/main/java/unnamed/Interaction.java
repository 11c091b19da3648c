package unnamed;

/** Minified compose Interaction: an event put on an interaction source's flow (EventEmitter). */
public interface Interaction {
}
