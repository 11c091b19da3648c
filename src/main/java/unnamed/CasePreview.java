package unnamed;

import kotlin.Unit;

/** The tape's case in the chosen colour: a box with a spine and the tape's title on its insert. */
public final class CasePreview {
    private CasePreview() {
    }

    /** Defaults: bits 2 and 3 (parts the dialog never passes). */
    public static void render(Tape tape, SensorListenerHolder cover, Object unused2, Object unused3, ColorValue caseColor,
            Composer composer, int changed, int defaults) {
        TextLayouter font = DeckPanels.rememberLocalState(composer);
        long color = ((Color) caseColor).value;
        ColorUtils.drawCanvas(Tags.testTag(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1.0f), "case_preview"), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            d.rect(color, null, 0L, d.getSize(), 0L, 1.0f, null);
            d.rect(Color.copy(Color.BLACK, 0.25f, 0, 0, 0, 14), null, 0L, DeckParts.pack(w * 0.06f, h), 0L, 1.0f, null);
            SparkleDrawer.drawText(font, d, tape.title, h * 0.3f, DeckParts.pack(w * 0.53f, h / 2),
                    TrackTheme.contentColorFor(color, ColorConstants.BODY_DARK, ColorConstants.INK));
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
