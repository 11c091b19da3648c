package unnamed;

/** The clock a playback participant is handed (a ClockSource). */
public interface Clock extends ClockSource {
}
