package unnamed;

/** The owner a ContinuationState keeps across a suspension. */
public interface ContinuationOwner {
}
