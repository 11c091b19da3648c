package unnamed;

/** Artwork size limits: limits[0] in the display's orientation, limits[1] rotated. */
public final class SizeLimits {
    public final int count;
    public final int[] limits;

    public SizeLimits(int count, int[] limits) {
        this.count = count;
        this.limits = limits;
    }

    /** The limit that fits both orientations. */
    public int smallest() {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, limits[i]);
        }
        return min;
    }
}
