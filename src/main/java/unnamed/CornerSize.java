package unnamed;

/** A corner radius in dp. */
public final class CornerSize {
    public final float dp;

    public CornerSize(float dp) {
        this.dp = dp;
    }

    public float toPx(DensityConverter density) {
        return density.toPx(dp);
    }
}
