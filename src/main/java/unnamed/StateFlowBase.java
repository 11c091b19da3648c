package unnamed;

/** Minified kotlinx StateFlow. */
public interface StateFlowBase extends CurrentValueFlow {
}
