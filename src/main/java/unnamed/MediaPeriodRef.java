package unnamed;

/** MediaPeriodKey under its short name. */
public interface MediaPeriodRef extends MediaPeriodKey {
}
