package unnamed;

import java.util.List;
import java.util.function.Supplier;
import kotlin.Unit;

/** The maintenance bench's composables: its text, the fridge dialog, and the bench screen that hosts MaintenanceBenchScreen. */
public final class Widgets {
    private Widgets() {
    }

    /** Text(...) as the bench calls it (see ColorUtils.text). */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        ColorUtils.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, defaults);
    }

    /**
     * The fridge dialog over the bench: the cassette on the side it lies, a line on what the cold
     * does, and TAKE IT OUT (onReturn).
     */
    public static void maintenanceDialog(LibraryTape tape, ShapeKind side, SizeInfo condition, Action onReturn, Object composerArg, int changed) {
        Composer c = (Composer) composerArg;
        IdentityModifier base = IdentityModifier.INSTANCE;
        Modifier scrim = Tags.testTag(Mods.fillMaxSize(Backgrounds.background(base, Colors.withAlpha(Colors.black, 0.6f, 0f, 0f, 0f, 14),
                Backgrounds.RECT), 1f), "bench_fridge_dialog");
        Layouts.layout(scrim, new Layouts.BoxMeasure(new Alignment2D(0f, 0f), false), c, () -> {
            Modifier card = Paddings.paddingAll(Backgrounds.background(Mods.width(base, 300f), ColorUtils.fromArgb(0xFF2A3038L),
                    CornerShapes.rounded(14f)), 20f);
            Layouts.layout(card, Columns.columnMeasurePolicy(new SpacedArrangement(12f, true, new ArrangementAlignment((byte) 7)),
                    LayoutNodes.centerHorizontally, c, 0), c, () -> {
                text("IN THE FRIDGE", null, DeckStyles.style(6, TextUnits.sp(18), Color.WHITE), 0, false, 0, 0, null, c, 0, 1018);
                WaveRenderer.drawTrackItem(tape, side, 0f, new OffsetPair(), 0f, Mods.aspectRatio(Mods.width(base, 220f), 1.5673982f, false),
                        condition, null, null, null, c, 0, 896);
                text("A night in the cold pulls a stretched tape back into shape.", null,
                        DeckStyles.style(4, TextUnits.sp(12), Colors.withAlpha(Color.WHITE, 0.7f, 0f, 0f, 0f, 14)), 0, false, 0, 0, null, c, 0, 1018);
                UiHelpers.ActionButton("TAKE IT OUT", "bench_fridge_return", onReturn, (ComposeRecorder) c, 54);
            });
        });
    }

    /**
     * The maintenance bench for the loaded tape, filling the screen: MaintenanceBenchScreen in a
     * BoxWithConstraints, with the bench's states remembered here. DONE leaves the tape where it was
     * wound (DeckActions.onTapeChanged) and closes; the fridge chills it (chillTape), shown while the tape
     * is worn; the tape's dirt spots lie where its seed puts them, and one rubbed clean is cleanTape(tape, spot).
     */
    public static void maintenanceBench(LibraryTape tape, ShapeKind side, long positionMs, SizeInfo condition, DeckActions actions,
            DeckOptions sounds, Action onClose, Object composerArg, int changed) {
        Composer c = (Composer) composerArg;
        c.startReplaceGroup(tape.key.hashCode());
        MutableValueState sideState = remember(c, () -> StateFactory.mutableStateOf(side));
        FloatState wind = remember(c, () -> new FloatState(positionMs / 1000f));
        FloatState spin = remember(c, () -> new FloatState(0f));
        FloatState notch = remember(c, () -> new FloatState(0f));
        MutableValueState dirt = remember(c, () -> StateFactory.mutableStateOf(condition.scales));
        MutableValueState flingJob = remember(c, () -> StateFactory.mutableStateOf(null));
        MutableValueState dialogVisible = remember(c, () -> StateFactory.mutableStateOf(Boolean.FALSE));
        OffsetPair reels = remember(c, OffsetPair::new);
        Scope scope = remember(c, () -> (Scope) EffectHelpers.rememberScope(c));
        DeckLayout layout = remember(c, DeckLayout::new);
        List spots = remember(c, () -> DeckScreen.spotsOf(condition.seed));
        float maxSpin = tape.sideLength((ShapeKind) sideState.getValue()) / 1000f;
        // Remembered while what they capture stays, so that the bench keeps its pointer handler (and a turn in progress).
        Callback onCleaned = remember(c, () -> spot -> {
            actions.cleanTape(tape, (Integer) spot);
            return Unit.INSTANCE;
        }, actions, tape);
        Callback onDone = remember(c, () -> position -> {
            actions.onTapeChanged(tape, (Position) position);
            onClose.invoke();
            return Unit.INSTANCE;
        }, actions, tape, onClose);
        Action onChilled = remember(c, () -> () -> {
            actions.chillTape(tape);
            return Unit.INSTANCE;
        }, actions, tape);
        // The cassette shows the dirt as rubbed so far; the stored condition says whether it needs the fridge.
        SizeInfo rubbed = new SizeInfo(condition.wear, condition.seed, condition.style, (List) dirt.getValue(), condition.fillLevel);
        MaintenanceBenchScreen bench = new MaintenanceBenchScreen(tape, rubbed, onChilled, sounds, spots, dirt,
                onCleaned, maxSpin, scope, sideState, layout, spin, flingJob, reels, wind, notch, condition, onDone, dialogVisible);
        Modifier screen = Paddings.paddingAll(Mods.fillMaxSize(Backgrounds.background(IdentityModifier.INSTANCE,
                ColorUtils.fromArgb(0xFFE9E4DAL), Backgrounds.RECT), 1f), 16f);
        Wrap.boxWithConstraints(screen, null, bench, c, 0, 2);
        c.endReplaceGroup();
    }

    /** remember(keys) { make() }: made anew when one of the keys is another instance. */
    @SuppressWarnings("unchecked")
    private static <T> T remember(Composer c, Supplier<T> make, Object... keys) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= c.changedInstance(key);
        }
        Object value = c.rememberedValue();
        if (invalid || value == Composer.Empty) {
            value = make.get();
            c.updateRememberedValue(value);
        }
        return (T) value;
    }
}
