package unnamed;

/** An output pipeline's settings: its mode and its level. */
public final class Pipeline {
    public int mode;
    public int level;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
