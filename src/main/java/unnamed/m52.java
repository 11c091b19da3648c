package unnamed;

/** MediaPeriodKey under its short name. */
public interface m52 extends MediaPeriodKey {
}
