package unnamed;

/** The tapes a cover job works through (MediaLoadingCoroutine kind 7 only casts to it; nothing creates kind 7). */
public interface TrackListHolder {
}
