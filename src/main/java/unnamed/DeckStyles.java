package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared deck layout holders (arrangements), the label text style, the tape counter, and small helpers the screens share. */
public final class DeckStyles {
    public static final LayoutArrangements rowStart = LayoutArrangements.START;
    public static final LayoutArrangements START = LayoutArrangements.START;
    public static final LayoutArrangements style = LayoutArrangements.START;
    public static final LayoutArrangements columnTop = LayoutArrangements.TOP;
    public static final LayoutArrangements spaceBetween = LayoutArrangements.SPACE_BETWEEN;
    public static final LayoutArrangements spaceEvenly = LayoutArrangements.SPACE_EVENLY;

    private DeckStyles() {
    }

    /** A label style: weight kind (hundreds), packed text size, colour (0 = the text colour default). */
    public static TextStyle style(int kind, long size, long color) {
        return Typography.style(kind, size, color == 0L ? Color.UNSPECIFIED : color);
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Function2 block, Object composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    /** The producer of an animated value, restarted when its target changes (LaunchedEffect(target)). */
    public static void produce(Function2 producer, Object composer, Object target) {
        EffectHelpers.launchedEffect(producer, composer, target);
    }

    public static void checkIndex(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index: " + index);
        }
    }

    /** m:ss of a duration in milliseconds. */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000L;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    public static void addSuppressed(Throwable failure, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(failure, error);
    }

    /**
     * The tape counter: three digits that turn with the tape (one step a second of the side, as a deck's
     * counter wheels), white on a black window.
     */
    public static void tapeCounter(long position, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1401208335);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String digits = String.format(Locale.ROOT, "%03d", (position / 1000L) % 1000L);
            Modifier window = Backgrounds.background(modifier, ColorConstants.PANEL, Shapes.rounded(1.5f));
            Layouts.layout(window, new Layouts.BoxMeasure(DeckColors.CENTER, false), composer, () ->
                    ColorUtils.text(digits, null, new TextStyle(ColorConstants.PRIMARY, TextUnits.sp(6), null, null, Typography.MONOSPACE, 0L, null, 0, 0L, 0xFFFFDC),
                            0, false, 1, 1, null, composer, 0, 0x2B2));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                tapeCounter(position, modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** tween(duration, mask, easing) as FontFunction case 15 builds its slide timings. */
    public static Timing create(int durationMillis, int mask, Spec easing) {
        return Timings.tween(durationMillis, mask, easing);
    }
}
