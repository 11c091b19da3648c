package unnamed;

/** The empty-slot sentinel as CompositionLambda and Transition type it (Composer.Empty). */
public interface SlotMarker {
}
