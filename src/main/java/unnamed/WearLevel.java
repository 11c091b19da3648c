package unnamed;

/**
 * The TAPE WEAR setting: after startMillis of play a tape starts to stretch, and the wear fader
 * reaches full at endMillis. OFF never wears.
 */
public enum WearLevel {
    OFF(0L, 0L),
    REAL(72_000_000L, 144_000_000L),
    FAST(18_000_000L, 36_000_000L),
    TRY(600_000L, 1_200_000L);

    public static final java.util.List allEntries = java.util.List.of(values());

    public final long startMillis;
    public final long endMillis;

    WearLevel(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
