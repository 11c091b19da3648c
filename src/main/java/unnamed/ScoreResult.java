package unnamed;

/** How well a cover candidate matches the tape: its score, and whether the match is sure. */
public final class ScoreResult {
    public final float score;
    public final boolean confident;

    public ScoreResult(float score, boolean confident) {
        this.score = score;
        this.confident = confident;
    }
}
