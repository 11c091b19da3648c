package unnamed;

/**
 * The cassette under the names DeckPanels uses: WaveRenderer's cassette (drawTrackItem, drawn by
 * CassettePainter) and its reel turning (rememberScale: an OffsetPair of reel angles).
 */
public final class CassetteArt {
    private CassetteArt() {
    }

    /** The reels' angles, turning at speed while the tape plays through progress (0..1). */
    public static OffsetPair rememberReelState(float speed, float progress, Composer composer, int changed) {
        return WaveRenderer.rememberScale(speed, progress, composer, changed);
    }

    /**
     * WaveRenderer.drawTrackItem with the tape type in the place of its kind (STANDARD, METAL by
     * ordinal): progress of the tape, reel angles, glow, modifier, then condition, photo, shell
     * colour and photo fit (defaults 64, 128, 256, 512 take them from the deck's locals).
     */
    public static void drawCassette(Tape tape, TapeKind kind, float progress, OffsetPair reels, float glow, Modifier modifier,
            SizeInfo condition, ImageHolder photo, ColorValue shellColor, LayoutParams fit, Composer composer, int changed,
            int defaults) {
        WaveRenderer.drawTrackItem(tape, ShapeKind.values()[kind.ordinal()], progress, reels, glow, modifier, condition, photo,
                (Color) shellColor, fit, composer, changed, defaults);
    }
}
