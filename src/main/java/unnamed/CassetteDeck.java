package unnamed;

import java.util.Objects;

/**
 * The whole deck as one immutable value. Writers replace it with copy() in a compare-and-set
 * loop; the mask of copy() has one bit per field in constructor order, and a set bit keeps the
 * old value.
 */
public final class CassetteDeck {
    public final LibraryTape tape;
    public final ShapeKind side;
    public final long position;
    public final TransportMode mode;
    // The play lamp: lit when a play starts, dark after any stop or wind.
    public final boolean indicator;
    public final WindSpeed windSpeed;
    public final TapeKind tapeKind;
    public final int batteryLevel;
    public final int volume;
    public final boolean muted;
    public final boolean autoReverse;
    // The MODE setting; DECK plays only while the panel is Closed.
    public final DeckMode screen;
    public final PanelState panelState;
    // Headphones are plugged in.
    public final boolean connected;
    // Reel speed in play speeds: 1 playing, the signed wind factor winding, 0 stopped.
    public final float reelSpeed;

    public CassetteDeck() {
        this(null, ShapeKind.A, 0L, TransportMode.STOPPED, false, WindSpeed.WALKMAN, TapeKind.STANDARD, 100, 50,
                false, false, DeckMode.DECK, PanelState.Closed, false, 0.0F);
    }

    public CassetteDeck(LibraryTape tape, ShapeKind side, long position, TransportMode mode, boolean indicator,
                        WindSpeed windSpeed, TapeKind tapeKind, int batteryLevel, int volume, boolean muted,
                        boolean autoReverse, DeckMode screen, PanelState panelState, boolean connected,
                        float reelSpeed) {
        this.tape = tape;
        this.side = side;
        this.position = position;
        this.mode = mode;
        this.indicator = indicator;
        this.windSpeed = windSpeed;
        this.tapeKind = tapeKind;
        this.batteryLevel = batteryLevel;
        this.volume = volume;
        this.muted = muted;
        this.autoReverse = autoReverse;
        this.screen = screen;
        this.panelState = panelState;
        this.connected = connected;
        this.reelSpeed = reelSpeed;
    }

    public static CassetteDeck copy(CassetteDeck d, LibraryTape tape, ShapeKind side, long position, TransportMode mode,
                                    boolean indicator, WindSpeed windSpeed, TapeKind tapeKind, int batteryLevel,
                                    int volume, boolean muted, boolean autoReverse, DeckMode screen,
                                    PanelState panelState, boolean connected, float reelSpeed, int mask) {
        return new CassetteDeck(
                (mask & 1) != 0 ? d.tape : tape,
                (mask & 2) != 0 ? d.side : side,
                (mask & 4) != 0 ? d.position : position,
                (mask & 8) != 0 ? d.mode : mode,
                (mask & 16) != 0 ? d.indicator : indicator,
                (mask & 32) != 0 ? d.windSpeed : windSpeed,
                (mask & 64) != 0 ? d.tapeKind : tapeKind,
                (mask & 128) != 0 ? d.batteryLevel : batteryLevel,
                (mask & 256) != 0 ? d.volume : volume,
                (mask & 512) != 0 ? d.muted : muted,
                (mask & 1024) != 0 ? d.autoReverse : autoReverse,
                (mask & 2048) != 0 ? d.screen : screen,
                (mask & 4096) != 0 ? d.panelState : panelState,
                (mask & 8192) != 0 ? d.connected : connected,
                (mask & 16384) != 0 ? d.reelSpeed : reelSpeed);
    }

    /** The keys work unless the deck is in DECK mode with its lid not shut. */
    public boolean isReady() {
        return screen != DeckMode.DECK || panelState == PanelState.Closed;
    }

    /** Length of the loaded side in ms; 0 with no tape. */
    public long totalDuration() {
        return tape == null ? 0L : tape.sideLength(side);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CassetteDeck)) return false;
        CassetteDeck d = (CassetteDeck) o;
        return position == d.position && indicator == d.indicator && batteryLevel == d.batteryLevel
                && volume == d.volume && muted == d.muted && autoReverse == d.autoReverse
                && connected == d.connected && Float.compare(reelSpeed, d.reelSpeed) == 0
                && Objects.equals(tape, d.tape) && side == d.side && mode == d.mode && windSpeed == d.windSpeed
                && tapeKind == d.tapeKind && screen == d.screen && panelState == d.panelState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tape, side, position, mode, indicator, windSpeed, tapeKind, batteryLevel, volume, muted,
                autoReverse, screen, panelState, connected, reelSpeed);
    }

    @Override
    public String toString() {
        return "CassetteDeck(tape=" + (tape == null ? null : tape.id) + ", side=" + side + ", position=" + position
                + ", mode=" + mode + ", volume=" + volume + ", muted=" + muted + ", panel=" + panelState + ")";
    }
}
