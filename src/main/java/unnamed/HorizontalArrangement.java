package unnamed;

/** A Row's main-axis arrangement (compose Arrangement.Horizontal). */
public interface HorizontalArrangement extends HorizontalSpec {
}
