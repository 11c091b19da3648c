package unnamed;

/** A composition as SaveCancelButtons' requireComposition names it; Visitor (the composition) is one. */
public interface CompositionHandle {
}
