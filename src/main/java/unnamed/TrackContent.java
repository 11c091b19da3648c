/*
 * Composes a rack card's content as a centred column inside 12 by 6 padding: the cover thumbnail
 * once loaded, then the tape's title and artist. The text colour comes from pair.second. The title
 * style comes from style, or from fontFamily when one is given. The thumbnail is read from the
 * TrackInfo in state, so art loaded later appears when this block runs again.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A rack card's content (box content of MixtapeKt.drawTrack): the tape's cover thumbnail once
 * loaded, its title in the card's text style and its artist, centred, in the pair's content colour.
 */
public final class TrackContent implements Function3 {
    private final LibraryTape message;
    private final ColorPair pair;
    private final TextSpec style;
    private final FontFamily fontFamily;
    private final MutableState state;

    public TrackContent(LibraryTape message, ColorPair pair, TextSpec style, FontFamily fontFamily, MutableState state) {
        this.message = message;
        this.pair = pair;
        this.style = style;
        this.fontFamily = fontFamily;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When both the changed flags and the composer allow it, the body is skipped and the
        // composer jumps past this group.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long ink = (Long) pair.second;
        TextStyle base = (TextStyle) style;
        // Without a font family, the base style is only recoloured with ink. With one, a new bold
        // style keeps the base font size.
        TextStyle titleStyle = fontFamily == null ? TextStyle.copy(base, ink, 0L, null, 0L, 2)
                : new TextStyle(ink, base.spanStyle.fontSize, WeightValue.BOLD, null, fontFamily, 0L, null, 3, 0L, 0xFF7F5C);
        Bitmap art = ((TrackInfo) state.getValue()).art;
        Modifier column = Paddings.padding(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), 12f, 6f);
        Layouts.layout(column, Columns.columnMeasurePolicy(LayoutArrangements.CENTER, LayoutNodes.centerHorizontally, composer, 0), composer,
                () -> {
                    // The group key differs with and without art, so the two branches never share
                    // slots. endGroup below must close the group in both cases.
                    composer.startReplaceGroup(art != null ? 1 : 0);
                    if (art != null) {
                        ColorUtils.drawCanvas(Mods.size(IdentityModifier.INSTANCE, 36f), (Callback) s -> {
                            DrawContext d = (DrawContext) s;
                            // Width goes in the high 32 bits and height in the low 32 bits. For
                            // example, a 256 by 256 thumbnail gives 256 << 32 | 256, which is then
                            // scaled to the canvas size.
                            long srcSize = (long) art.getWidth() << 32 | art.getHeight() & 0xFFFFFFFFL;
                            d.image(art, 0L, srcSize, 0L, d.getSize(), 1f);
                            return Unit.INSTANCE;
                        }, composer, 0);
                    }
                    composer.endGroup(false);
                    TextKit.text(message.title, null, titleStyle, 2, false, 1, 0, null, composer, 0, 906);
                    TextKit.text(message.artist, null, TextStyles.plain(Units.sp(11), Color.copy(ink, 0.7f, 0f, 0f, 0f, 14), 0L), 2, false, 1, 0,
                            null, composer, 0, 906);
                });
        return Unit.INSTANCE;
    }
}
