package unnamed;

/** The bounds type of a parsed display feature (ParsedDisplayFeature); nothing reads it. */
public interface FeatureBounds {
}
