package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The deck bodies' shared pieces: transport keys, printed captions and labels, the brand logo,
 * the scaled tape window, and node and border helpers. Colours come from the deck's theme
 * (DeckThemeLocal.CURRENT).
 */
public final class DeckWidgets {
    private DeckWidgets() {
    }

    /** The word a transport key is named by (its semantics label and printed caption). */
    public static String labelOf(TransportKey key) {
        return key == TransportKey.STOP_EJECT ? "STOP/EJECT" : key.name();
    }

    /**
     * A deck key for one transport key: pressing it presses that key on the controller, letting go
     * releases it; PLAY, FF and REW stay latched down while their transport runs. Defaults: bit 6
     * modifier, bit 7 style.
     */
    public static void transportKey(TransportKey key, CassetteDeck deck, DeckActions controller, float width, float height,
            TextStyleKind shape, Modifier modifier, KeyStyle style, Object composerArg, int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        Controller target = (Controller) controller;
        TransportMode mode = deck.mode;
        boolean latched = key == TransportKey.PLAY ? mode == TransportMode.PLAYING
                : key == TransportKey.FF ? mode == TransportMode.FF : key == TransportKey.REW && mode == TransportMode.REW;
        Func0 onPress = () -> {
            target.press(key);
            return Unit.INSTANCE;
        };
        Func0 onRelease = () -> {
            target.release(key);
            return Unit.INSTANCE;
        };
        int keyDefaults = 0x40 | 0x100 | 0x400 | ((defaults & 64) != 0 ? 0x10 : 0) | ((defaults & 128) != 0 ? 0x200 : 0);
        DeckPanels.DeckKey(labelOf(key), key, width, height, modifier, latched, false, shape, false, style, null, onPress,
                onRelease, composer, 0, 0, keyDefaults);
    }

    private static long textColor(Composer composer, long color) {
        return color != 0L && color != Color.UNSPECIFIED ? color : ((DeckTheme) composer.consume(DeckThemeLocal.CURRENT)).label;
    }

    private static void print(String text, long size, long color, float letterSpacingEm, int weight, Modifier modifier,
            Composer composer) {
        long spacing = letterSpacingEm == 0.0f ? 0L : TextUnits.pack(letterSpacingEm, 2L << 32);
        TextStyle style = new TextStyle(color, size, weight == 0 ? null : new WeightValue(weight), null, null, spacing,
                null, 0, 0L, (spacing == 0L ? 0x80 : 0) | 0x3FF78 | (weight == 0 ? 4 : 0));
        ColorUtils.text(text, modifier, style, 1, false, 1, 1, null, composer, 0, 512);
    }

    /** A printed line on the face. Defaults: bit 2 letterSpacing (em), bit 3 modifier. */
    public static void caption(String text, long size, float letterSpacing, Modifier modifier, Object composerArg, int changed,
            int defaults) {
        Composer composer = (Composer) composerArg;
        print(text, size, textColor(composer, 0L), (defaults & 4) != 0 ? 0.0f : letterSpacing, 0,
                (defaults & 8) != 0 ? null : modifier, composer);
    }

    /** A control's small printed label, a little fainter than captions. Defaults: bit 2 modifier. */
    public static void label(String text, long size, Modifier modifier, Object composerArg, int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        print(text, size, Color.copy(textColor(composer, 0L), 0.8f, 0.0f, 0.0f, 0.0f, 14), 0.1f, 0,
                (defaults & 4) != 0 ? null : modifier, composer);
    }

    /**
     * The brand, bold, in the given colour (else the theme's label colour); a tap runs onClick.
     * placement is a column alignment or a modifier. Defaults: bit 2 placement, bit 3 colour.
     */
    public static void logo(long size, Function0 onClick, Object placement, long color, Object composerArg,
            int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        Modifier base = (defaults & 4) != 0 || placement == null ? IdentityModifier.INSTANCE
                : placement instanceof HorizontalAlignment ? new AlignModifier((HorizontalAlignment) placement) : (Modifier) placement;
        Modifier placed = androidx.compose.foundation.a.b(base, true, "Service hatch", onClick, 0);
        print("DRAVODOR", size, textColor(composer, (defaults & 8) != 0 ? 0L : color), 0.08f, 800, Tags.testTag(placed, "brand"),
                composer);
    }

    /** The tape window: content drawn in a box of the modifier, scaled about its centre. */
    public static void scaledWindow(float scale, Modifier modifier, Object content, Composer composer, int changed) {
        Modifier scaled = scale == 1.0f ? modifier : Modifiers.graphicsLayer(modifier, layer -> {
            ((Node) layer).setScaleX(scale);
            ((Node) layer).setScaleY(scale);
            return Unit.INSTANCE;
        });
        Layouts.layout(scaled, new Layouts.BoxMeasure(LayoutNodes.topStart, false), composer,
                () -> ((Function2) content).invoke(composer, 0));
    }

    public static Coordinator coordinatorOf(Object node, int kind) {
        return NodeUtils.requireCoordinator(node, kind);
    }

    public static LayoutNode layoutNodeOf(Object node) {
        return NodeUtils.requireLayoutNode(node);
    }

    /** A panel's frame: a thin rounded border in the theme's dark bevel around the modifier. */
    public static UiModifier frame(Object composer, Modifier modifier) {
        long bevel = ((DeckTheme) ((Composer) composer).consume(DeckThemeLocal.CURRENT)).bevelDark;
        return border(modifier, 1.0f, bevel, Shapes.roundedCorner(4.0f));
    }

    /** A border of the width (dp) in the colour along the shape's outline. */
    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /** A pressable panel of the width holding its content (ContentPainter restarts it). */
    public static void panel(Modifier modifier, ActionCallback onClick, float width, boolean enabled, Content content,
            UiComposer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        Modifier box = androidx.compose.foundation.a.b(Mods.width(modifier, width), enabled, null, onClick, 0);
        Layouts.layout(box, new Layouts.BoxMeasure(LayoutNodes.topStart, false), composer, () -> content.invoke(composer, 0));
    }

    /** The deck's header: its tape window at full size (ComposeDispatchLambda kind 1 restarts it). */
    public static void tapeHeader(CassetteDeck deck, DeckActions actions, DeckOptions options, OneArgFunction onChange, ModifierBridge modifier,
            Object composer, int changed) {
        DeckPanels.TapeDeckHeader(deck, actions, options, 1.0F, modifier, (Composer) composer, 0);
    }

    /**
     * A deck panel (DeckComposable kind 0): the title over the loaded cassette, reelSize dp high, its
     * reels turning with the deck; a tap on the cassette hands the deck to onClick.
     */
    public static void deckPanel(ThemeName model, String title, CassetteDeck deck, Callback onClick, Modifier modifier,
            float reelSize, boolean vertical, Object composerArg, int changed, int defaults) {
        Composer c = (Composer) composerArg;
        Layouts.layout(modifier, Columns.columnMeasurePolicy(LayoutArrangements.TOP, LayoutKeys.START, c, 0), c, () -> {
            caption(title, DeckBits.sp(12), 0.0f, null, c, 6, 12);
            long length = deck.totalDuration();
            float progress = length == 0L ? 0.0f : deck.position / (float) length;
            OffsetPair reels = CassetteArt.rememberReelState(deck.reelSpeed, progress, c, 0);
            Modifier cassette = androidx.compose.foundation.a.a(Mods.height(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f),
                    reelSize), null, (Action) () -> onClick.invoke(deck));
            CassetteArt.drawCassette(deck.tape, deck.tapeKind, progress, reels, 0.0f, cassette, null, null, null, null, c, 0,
                    64 | 128 | 256 | 512);
        });
    }

    /** The control panel beside it: one printed key per transport key; a tap hands the key to onKey. */
    public static void controlPanel(ThemeName model, String title, CassetteDeck deck, Callback onKey, Modifier modifier,
            Object composerArg, int changed) {
        Composer c = (Composer) composerArg;
        Layouts.layout(modifier, Rows.rowMeasurePolicy(DeckCommon.SPREAD, LayoutKeys.CENTER_VERTICALLY, c, 0), c, () -> {
            for (TransportKey key : TransportKey.values()) {
                c.startReplaceGroup(key.ordinal());
                caption(labelOf(key), DeckBits.sp(14), 0.0f, Paddings.paddingAll(androidx.compose.foundation.a.a(
                        IdentityModifier.INSTANCE, null, (Action) () -> onKey.invoke(key)), 8.0f), c, 0, 0);
                c.endReplaceGroup();
            }
        });
    }
}
