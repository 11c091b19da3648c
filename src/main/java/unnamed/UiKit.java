/*
 * Most methods hand their arguments unchanged to DeckStyles, DeckCommon, StateFlowKt, Paddings or
 * Wrap; timeDisplay and coverThumb get a TextLayouter during composition, then draw rounded
 * rectangles and centred text with SparkleDrawer inside a canvas callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Layout, effect and small widget helpers under the name the FZ-90 body and the hatch sheet call them. */
public final class UiKit {
    public static final VerticalArrangement TOP = LayoutArrangements.TOP;
    public static final HorizontalArrangement START = LayoutArrangements.START;

    private UiKit() {
    }

    public static void launchedEffect(Function2 block, Object composer, Object key) {
        DeckStyles.launchedEffect(block, composer, key);
    }

    /**
     * mask passes through untouched; DeckCommon decides which arguments count as given.
     */
    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return DeckCommon.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** The side's time (m:ss) in LCD digits. */
    public static void timeDisplay(long positionMs, Modifier modifier, Object composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        // The layouter is fetched during composition, before drawCanvas, so the draw lambda
        // captures it along with positionMs.
        TextLayouter font = DeckPanels.rememberLocalState(composer);
        ColorUtils.drawCanvas(modifier, (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            // Corners are 15% of the height and the text 70% of it, centred at (w/2, h/2); a
            // 40-pixel-high canvas gets radius 6 and text size 28.
            d.rect(ColorConstants.PANEL, null, 0L, d.getSize(), DeckParts.pack(h * 0.15f, h * 0.15f), 1.0f, null);
            SparkleDrawer.drawText(font, d, DeckStyles.formatDuration(positionMs), h * 0.7f, DeckParts.pack(w / 2, h / 2),
                    ColorConstants.lcd);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** MutableStateFlow(initial). */
    public static MutableStateFlow mutableValueFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static UiModifier verticalScroll(Modifier modifier, Wrap.State state) {
        return Wrap.verticalScroll(modifier, state);
    }

    public static Wrap.State rememberScroll(Object composer) {
        return Wrap.rememberState(composer);
    }

    /** FlowRow (foundation's). */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        Paddings.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }

    /**
     * A cover model's thumbnail: its finish's face with the rail along the bottom and the model's
     * name; a tap runs onChange. Defaults: bit 4 modifier.
     */
    public static void coverThumb(ThemeName cover, String finishLabel, CassetteDeck state, float size, Modifier modifier,
            Function0 onChange, Composer composer, int changed, int defaults) {
        // The skin is picked once per composition from the model and finish label; its face, rail
        // and faceInk colours are read inside the draw lambda.
        CoverSkin skin = ColorLocals.findTheme(cover, finishLabel).skin;
        TextLayouter font = DeckPanels.rememberLocalState(composer);
        // Bit 4 (value 16) of defaults means modifier was left out; then, or when it is null, the
        // identity modifier is sized instead.
        Modifier base = Mods.size((defaults & 16) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier, size);
        // Only with onChange is base wrapped by the foundation call taking cover.label and
        // onChange; the tag "cover_" plus the enum name is added either way.
        Modifier box = Tags.testTag(onChange == null ? base : androidx.compose.foundation.a.b(base, true, cover.label, onChange, 0),
                "cover_" + cover.name());
        ColorUtils.drawCanvas(box, (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            long corner = DeckParts.pack(w * 0.08f, w * 0.08f);
            d.rect(skin.face.a, null, 0L, d.getSize(), corner, 1.0f, null);
            // The rail fills the bottom quarter; for 100×100 it spans y 75–100, corners are 8, and
            // the 12-high label is centred at (50, 40).
            d.rect(skin.rail.a, null, DeckParts.pack(0, h * 0.75f), DeckParts.pack(w, h * 0.25f), corner, 1.0f, null);
            SparkleDrawer.drawText(font, d, cover.label, h * 0.12f, DeckParts.pack(w / 2, h * 0.4f), skin.faceInk);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
