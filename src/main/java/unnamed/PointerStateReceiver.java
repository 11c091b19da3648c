package unnamed;

/** The semantics receiver (a PointerState configuration) under the name some blocks use. */
public interface PointerStateReceiver extends PointerHandler {
}
