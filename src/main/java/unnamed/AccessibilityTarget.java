package unnamed;

/** The semantics receiver (a PointerState configuration) under the name some blocks use. */
public interface AccessibilityTarget extends PointerHandler {
}
