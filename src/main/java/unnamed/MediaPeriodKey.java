package unnamed;

/** The period a load event is about (MediaPeriodId is it). */
public interface MediaPeriodKey {
}
