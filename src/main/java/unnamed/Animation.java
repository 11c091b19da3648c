package unnamed;

/** The scope a fling's decay animation scrolls in (handed to Decay.computeDelta). */
public interface Animation {
}
