package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The deck screen the activity's root composable (ComposeDispatchLambda kind 2) renders: the
 * chosen cover model's body in the finish's colours (PlacedSlotContent picks the body), the
 * first-run prompt until it is done, the rack of tapes under the deck, the maintenance bench for
 * the loaded tape (MAINTENANCE), and the SERVICE HATCH sheet once the brand is tapped.
 */
public final class DeckScreen {
    /** The deck's share of the screen's height; the rack of tapes takes the rest. */
    static final float DECK_SHARE = 0.62f;
    /** How high the lid stands over the deck when fully open. */
    static final float LID_DP = 48.0f;
    /** How many dirt spots a cassette has. */
    static final int SPOTS = 4;

    private DeckScreen() {
    }

    public static void render(LidTransition transition, float lidFraction, boolean kickRight, boolean physicalFold,
            CassetteDeck deck, TapeLibrary library, Progress progress, DeckSettings settings, DeckController actions,
            DeckOptions options, SensorListenerHolder artwork, Counter shellPhotos, boolean permissionAsked,
            b21 onRequestPermissions, b21 firstRunPrompt, b21 firstRunDone, d21 levelCallback, b21 hatchOpened,
            PanelState override, m31 composer, int changed) {
        Composer c = (Composer) composer;
        Pointer finish = ColorLocals.findTheme(settings.coverModel, settings.coverFinish);
        ColorScheme scheme = new ColorScheme(finish.skin);
        c.startProviders(new Object[]{ThemePresets.defaultShape, scheme, DeckThemeLocal.CURRENT, scheme, ThemeLocals.colors, scheme,
                ThemeLocals.LOCAL_PALETTE, finish.skin.accentKey,
                WaveRenderer.radiusProvider, (kotlin.jvm.functions.Function1) track -> conditionOf(settings, (TrackCollection) track),
                WaveRenderer.elevationProvider, (kotlin.jvm.functions.Function1) track -> null,
                WaveRenderer.tintProvider, (kotlin.jvm.functions.Function1) track -> fitOf(settings, (TrackCollection) track),
                TintLocals.tint, (kotlin.jvm.functions.Function1) track -> tintOf(settings, (TrackCollection) track)});
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        MutableValueState hatchOpen = (MutableValueState) remembered;
        MutableValueState benchOpen = remember(c, () -> StateFactory.mutableStateOf(Boolean.FALSE));
        DragSession rackSession = remember(c, () -> new DragSession(settings.rackOrder == ScreenType.CUSTOM ? settings.rack : null));
        ActionCallback onBrandClick = () -> {
            hatchOpen.setValue(Boolean.TRUE);
            hatchOpened.invoke();
            return Unit.INSTANCE;
        };
        Modifier screen = Mods.fillMaxSize(Backgrounds.background(IdentityModifier.INSTANCE, scheme.face.a, Backgrounds.RECT), 1.0f);
        // MAINTENANCE opens the bench for the loaded tape in place of the deck; its DONE closes it.
        if ((Boolean) benchOpen.getValue() && deck.tape != null) {
            c.startReplaceGroup(1);
            Widgets.maintenanceBench(deck.tape, deck.side, deck.position, conditionOf(settings, deck.tape), actions, options,
                    () -> {
                        benchOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, c, 0);
            c.endReplaceGroup();
            c.endProviders();
            return;
        }
        c.startReplaceGroup(2);
        Layouts.layout(screen, Columns.columnMeasurePolicy(LayoutArrangements.TOP, LayoutKeys.START, c, 0), c, () -> {
            if (!settings.firstRunDone) {
                firstRunPrompt(scheme, firstRunPrompt, firstRunDone, c);
            }
            if (physicalFold) {
                lidLever(scheme, override != null ? override : transition.state, levelCallback, c);
            }
            // The lid over the deck, standing as far open as lidFraction says (the hinge's angle or the on-screen lid).
            Nodes.spacer(c, Tags.testTag(Mods.height(Backgrounds.background(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f),
                    scheme.rail.a, Backgrounds.RECT), LID_DP * lidFraction), "lid"));
            Modifier area = ColumnWeights.weight(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), DECK_SHARE);
            int rowsDp = (settings.firstRunDone ? 0 : 56) + (physicalFold ? 40 : 0) + (deck.tape != null ? 40 : 0)
                    + Math.round(LID_DP * lidFraction);
            Layouts.layout(area, new Layouts.BoxMeasure(LayoutNodes.topStart, false), c, () ->
                    new PlacedSlotContent(settings.coverModel, deck, actions, options, actions, 1.0f, onBrandClick)
                            .g(new ScreenSize(rowsDp, DECK_SHARE), c, 0));
            if (deck.tape != null) {
                bar(scheme, "MAINTENANCE", "bench_open", () -> {
                    benchOpen.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c);
            }
            // The rack of tapes under the deck: a tap loads a tape (onTapeLoaded), a held tape drags to reorder.
            Callback load = tape -> {
                actions.onTapeLoaded((Message2) tape);
                return Unit.INSTANCE;
            };
            MixtapeKt.drawReorderableList(library == null ? kotlin.collections.EmptyList.INSTANCE : library.tapes, "", artwork,
                    java.util.Collections.emptyMap(), rackSession, load, () -> {
                        actions.addFolder();
                        return Unit.INSTANCE;
                    }, load, tape -> {
                        actions.hideTape(((Message2) tape).id, true);
                        return Unit.INSTANCE;
                    }, ColumnWeights.weight(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 1.0f - DECK_SHARE),
                    () -> {
                        actions.arrangeRack((java.util.List) rackSession.order.getValue());
                        return Unit.INSTANCE;
                    }, c, 0);
        });
        c.endReplaceGroup();
        if ((Boolean) hatchOpen.getValue()) {
            Action0 close = () -> {
                hatchOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Action0 allow = () -> onRequestPermissions.invoke();
            UiHelpers.HatchSettingsSheet(settings, deck, library == null ? kotlin.collections.EmptyList.INSTANCE : library.hidden,
                    library != null && library.musicAccess, library != null && library.demo, library == null ? 0 : library.total,
                    progress, actions, allow, close, (ComposeRecorder) c, 0);
        }
        c.endProviders();
    }

    /**
     * A tape's condition: worn by its play time since the fridge last chilled it (the same time the
     * audio's wear fader follows) between the TAPE WEAR level's start and end, its own seed, each dirt
     * spot dusty by the play since cleanTape stored it clean (on the same scale), and the stretch that
     * the fridge takes away (the bench offers the fridge while it is above 0).
     */
    static SizeInfo conditionOf(DeckSettings settings, TrackCollection tape) {
        Long played = (Long) settings.played.get(tape.id);
        float wear = wornBy(settings.tapeWear, played == null ? 0L : played);
        // cleanTape stores the larger of the two play times as the time of a spot's clean.
        Long lifetime = (Long) settings.lifetime.get(tape.id);
        long playTime = Math.max(played == null ? 0L : played, lifetime == null ? 0L : lifetime);
        Map cleaned = (Map) settings.cleaned.get(tape.id);
        List dust = new ArrayList();
        for (int spot = 0; spot < SPOTS; spot++) {
            Long at = cleaned == null ? null : (Long) cleaned.get(spot);
            dust.add(wornBy(settings.tapeWear, playTime - (at == null ? 0L : at)));
        }
        return new SizeInfo(wear, tape.id.hashCode(), 0.3f + 0.5f * wear, dust, wear);
    }

    /** Where millis of play stand between the TAPE WEAR level's start (0) and end (1); OFF never wears. */
    static float wornBy(WearLevel level, long millis) {
        return level == WearLevel.OFF ? 0.0f
                : Math.max(0.0f, Math.min(1.0f, (float) (millis - level.startMillis) / (level.endMillis - level.startMillis)));
    }

    /** The dirt spots on a tape's cassette, laid out by its seed, each of a kind the dirt drawer draws. */
    static List spotsOf(int seed) {
        Random random = new Random(seed);
        List spots = new ArrayList();
        for (int j = 0; j < SPOTS; j++) {
            spots.add(new Particle(0.1f + 0.8f * random.nextFloat(), 0.1f + 0.8f * random.nextFloat(),
                    0.04f + 0.03f * random.nextFloat(), Particle.Kind.values()[random.nextInt(4)]));
        }
        return spots;
    }

    /** How the tape's shell photo sits on it (ADJUST PHOTO), the default fit when never adjusted. */
    static LayoutParams fitOf(DeckSettings settings, TrackCollection tape) {
        LayoutParams fit = (LayoutParams) settings.photoFits.get(tape.id);
        return fit == null ? LayoutParams.DEFAULT : fit;
    }

    /** The tape's shell colour (TAPE COLOURS), none (the plain shell) when never chosen. */
    static TintValue tintOf(DeckSettings settings, TrackCollection tape) {
        String hex = (String) settings.shellColors.get(tape.id);
        return new TintValue(hex == null ? null : (Color) Nodes.parseColor(hex));
    }

    /**
     * The on-screen lid's lever (phones without a hinge sensor): CLOSE LID puts the deck in play
     * position, OPEN LID lifts it again (levelCallback gets true to open, false to shut).
     */
    static void lidLever(ColorScheme scheme, PanelState state, d21 levelCallback, Composer c) {
        boolean open = state != PanelState.Closed;
        bar(scheme, open ? "CLOSE LID" : "OPEN LID", "lid_lever", () -> levelCallback.invoke(!open), c);
    }

    /** A full-width bar in the rail's colours with a word on it; a tap runs onClick. */
    static void bar(ColorScheme scheme, String label, String tag, Function0 onClick, Composer c) {
        Modifier lever = Tags.testTag(Paddings.paddingAll(androidx.compose.foundation.a.b(Mods.fillMaxWidth(Backgrounds.background(
                IdentityModifier.INSTANCE, scheme.rail.a, Backgrounds.RECT), 1.0f), true, label, onClick, 0), 10.0f), tag);
        TextStyle style = new TextStyle(scheme.railInk, TextUnits.sp(13), null, null, null, 0L, null, 0, 0L, 0x3FFFC);
        ColorUtils.text(label, lever, style, 1, false, 1, 1, null, c, 0, 512);
    }

    @SuppressWarnings("unchecked")
    private static <T> T remember(Composer c, java.util.function.Supplier<T> make) {
        Object value = c.rememberedValue();
        if (value == Composer.Empty) {
            value = make.get();
            c.updateRememberedValue(value);
        }
        return (T) value;
    }

    /** A line about the cover screen with OPEN SETTINGS and DONE, shown until the first run is done. */
    static void firstRunPrompt(ColorScheme scheme, b21 openSettings, b21 done, Composer c) {
        Modifier row = Paddings.paddingAll(Mods.fillMaxWidth(Backgrounds.background(IdentityModifier.INSTANCE,
                scheme.bezel, Backgrounds.RECT), 1.0f), 8.0f);
        Layouts.layout(row, Rows.rowMeasurePolicy(LayoutArrangements.SPACE_BETWEEN, LayoutKeys.CENTER_VERTICALLY, c, 0), c, () -> {
            TextStyle style = new TextStyle(scheme.face.a, TextUnits.sp(13), null, null, null, 0L, null, 0, 0L, 0x3FFFC);
            ColorUtils.text("Put the deck on the cover screen", ColumnWeights.weight(IdentityModifier.INSTANCE, 1.0f), style, 2,
                    true, 2, 1, null, c, 0, 512);
            promptButton("OPEN SETTINGS", openSettings, style, c);
            promptButton("DONE", done, style, c);
        });
    }

    private static void promptButton(String label, b21 onClick, TextStyle style, Composer c) {
        ColorUtils.text(label, Paddings.paddingAll(androidx.compose.foundation.a.b(IdentityModifier.INSTANCE, true, label,
                onClick, 0), 8.0f), style, 1, false, 1, 1, null, c, 0, 512);
    }

    /**
     * The split deck's window half (cover models 0 and 21): brand and model name, the tape window
     * (drawn wide for the wide model) and the transport lamp with the counter under it.
     */
    public static void windowHalf(CassetteDeck deck, DeckActions actions, DeckOptions options, float scale, float windowScale,
            ActionCallback onBrandClick, Modifier modifier, boolean wide, m31 composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        IdentityModifier base = IdentityModifier.INSTANCE;
        Layouts.layout(Paddings.paddingAll(modifier, 4.0f * scale), Columns.columnMeasurePolicy(LayoutArrangements.TOP,
                LayoutKeys.START, composer, 0), composer, () -> {
            Layouts.layout(Mods.fillMaxWidth(base, 1.0f), Rows.rowMeasurePolicy(LayoutArrangements.SPACE_BETWEEN,
                    LayoutKeys.CENTER_VERTICALLY, composer, 0), composer, () -> {
                DeckWidgets.logo(DeckBits.textUnit(8.0f * scale, 1L << 32), onBrandClick, null, 0L, composer, 0, 12);
                DeckWidgets.caption(wide ? ThemeName.CLASSIC_WIDE.label : ThemeName.CLASSIC.label,
                        DeckBits.textUnit(3.0f * scale, 1L << 32), 0.2f, null, composer, 0, 8);
            });
            Nodes.spacer(composer, Mods.height(base, 3.0f * scale));
            Modifier window = wide ? Mods.fillMaxWidth(ColumnWeights.weight(base, 1.0f), 1.0f)
                    : Mods.aspectRatio(ColumnWeights.weight(base, 1.0f), 1.5f, true);
            TapeDeckUi2.TapeWindow(deck, actions, options, windowScale, window, composer, 0);
            Nodes.spacer(composer, Mods.height(base, 3.0f * scale));
            Layouts.layout(base, Rows.rowMeasurePolicy(LayoutArrangements.START, LayoutKeys.CENTER_VERTICALLY, composer, 0),
                    composer, () -> {
                StatusLamps.lamp(StatusLamps.stateOf(deck), Mods.size(base, 5.0f * scale), composer, 0);
                Nodes.spacer(composer, Mods.width(base, 4.0f * scale));
                DeckCommon.counter(deck.position, Mods.height(Mods.width(base, 30.0f * scale), 10.0f * scale), composer, 0);
            });
        });
    }

    /** The split deck's key half: the four transport keys one under the other, each under its printed name. */
    public static void keyHalf(CassetteDeck deck, DeckController controller, float scale, Modifier modifier, m31 composerArg,
            int changed) {
        Composer composer = (Composer) composerArg;
        Layouts.layout(Paddings.paddingAll(modifier, 4.0f * scale), Columns.columnMeasurePolicy(LayoutArrangements.SPACE_EVENLY,
                LayoutKeys.START, composer, 0), composer, () -> {
            for (TransportKey key : new TransportKey[]{TransportKey.PLAY, TransportKey.STOP_EJECT, TransportKey.REW, TransportKey.FF}) {
                composer.startReplaceGroup(key.ordinal());
                DeckWidgets.label(DeckWidgets.labelOf(key), DeckBits.textUnit(2.6f * scale, 1L << 32), null, composer, 0, 4);
                DeckWidgets.transportKey(key, deck, controller, 22.0f * scale, 14.0f * scale, TextStyleKind.FLAT, null, null,
                        composer, 0, 192);
                composer.end(false);
            }
        });
    }

    /**
     * The body of a cover model whose drawing the code lacks: a plain panel in the finish's face
     * colour with the model's name, the tape window, the counter and the four transport keys.
     */
    public static void placeholderBody(ThemeName model, CassetteDeck deck, DeckActions actions, DeckOptions options,
            DeckController controller, float scale, float windowScale, ActionCallback onBrandClick, m31 composer) {
        Composer c = (Composer) composer;
        ColorScheme colors = (ColorScheme) c.consume(ThemePresets.defaultShape);
        Modifier panel = Paddings.paddingAll(Mods.fillMaxSize(Backgrounds.background(IdentityModifier.INSTANCE, colors.face.a,
                Backgrounds.RECT), 1.0f), 5.0f * scale);
        IdentityModifier base = IdentityModifier.INSTANCE;
        Layouts.layout(panel, Columns.columnMeasurePolicy(LayoutArrangements.TOP, LayoutKeys.START, c, 0), c, () -> {
            Layouts.layout(Mods.fillMaxWidth(base, 1.0f), Rows.rowMeasurePolicy(LayoutArrangements.SPACE_BETWEEN,
                    LayoutKeys.CENTER_VERTICALLY, c, 0), c, () -> {
                DeckWidgets.logo(DeckBits.textUnit(8.0f * scale, 4294967296L), onBrandClick, null, 0L, c, 0, 12);
                DeckWidgets.caption(model.label, DeckBits.textUnit(3.0f * scale, 4294967296L), 0.0f, null, c, 6, 12);
            });
            Nodes.spacer(c, Mods.height(base, 2.0f * scale));
            TapeDeckUi2.TapeWindow(deck, actions, options, windowScale, ColumnWeights.weight(Mods.fillMaxWidth(base, 1.0f), 1.0f), c, 0);
            Nodes.spacer(c, Mods.height(base, 2.0f * scale));
            DeckCommon.counter(deck.position, Mods.height(Mods.width(base, 30.0f * scale), 10.0f * scale), c, 0);
            Nodes.spacer(c, Mods.height(base, 2.0f * scale));
            Layouts.layout(Mods.fillMaxWidth(base, 1.0f), Rows.rowMeasurePolicy(DeckCommon.SPREAD, LayoutKeys.TOP, c, 0), c, () -> {
                for (TransportKey key : new TransportKey[]{TransportKey.REW, TransportKey.PLAY, TransportKey.STOP_EJECT, TransportKey.FF}) {
                    c.startReplaceGroup(key.ordinal());
                    DeckWidgets.transportKey(key, deck, controller, 20.0f * scale, 11.0f * scale,
                            TextStyleKind.FLAT, null, null, c, 0, 192);
                    c.end(false);
                }
            });
        });
    }

    /**
     * The size the deck area gets (BoxWithConstraints' scope, po): the window's size in dp less the
     * rows above it; the deck screen fills the activity.
     */
    static final class ScreenSize implements po {
        final float width;
        final float height;

        ScreenSize(int rowsDp, float share) {
            Configuration configuration = Resources.getSystem().getConfiguration();
            this.width = configuration.screenWidthDp;
            this.height = (configuration.screenHeightDp - rowsDp) * share;
        }

        @Override
        public float width() {
            return width;
        }

        @Override
        public float height() {
            return height;
        }
    }
}
