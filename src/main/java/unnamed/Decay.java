package unnamed;

/** What a fling's decay scrolls: computeDelta scrolls by delta within the animation and returns what was used. */
public interface Decay {
    float computeDelta(Animation animation, float delta);
}
