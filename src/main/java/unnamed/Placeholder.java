package unnamed;

/** A modifier element that stands in for content not there yet; DrawStepFunction kind 8 tests a chain for it. */
public interface Placeholder extends ValueKey {
}
