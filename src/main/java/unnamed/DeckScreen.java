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
 * first-run prompt until it is done, the rack of tapes under the deck, a tape's card (with its
 * colours, shell photo and photo editor) once the tape is tapped, the maintenance bench for the
 * loaded tape (MAINTENANCE), and the SERVICE HATCH sheet once the brand is tapped.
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
            NoArgFunction onRequestPermissions, NoArgFunction firstRunPrompt, NoArgFunction firstRunDone, OneArgFunction levelCallback, NoArgFunction hatchOpened,
            PanelState override, ComposerImpl composer, int changed) {
        Composer c = (Composer) composer;
        Pointer finish = ColorLocals.findTheme(settings.coverModel, settings.coverFinish);
        ColorScheme scheme = new ColorScheme(finish.skin);
        // The cassettes' shell photos (FontFunction kind 19): each tape's photo file as the settings hold it,
        // loaded into shellPhotos, whose count is read here so that the cassettes redraw as pictures come in.
        TapePictureKeys photos = new TapePictureKeys(0);
        photos.names.putAll(settings.shellFiles);
        shellPhotos.getValue();
        c.startProviders(new Object[]{ThemePresets.defaultShape, scheme, DeckThemeLocal.CURRENT, scheme, ThemeLocals.colors, scheme,
                ThemeLocals.LOCAL_PALETTE, finish.skin.accentKey,
                WaveRenderer.radiusProvider, (kotlin.jvm.functions.Function1) track -> conditionOf(settings, (TrackCollection) track),
                WaveRenderer.elevationProvider, new FontFunction(photos, shellPhotos, (byte) 19),
                WaveRenderer.tintProvider, (kotlin.jvm.functions.Function1) track -> fitOf(settings, (TrackCollection) track),
                TintLocals.tint, (kotlin.jvm.functions.Function1) track -> tintOf(settings, (TrackCollection) track)});
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        MutableValueState hatchOpen = (MutableValueState) remembered;
        MutableValueState benchOpen = remember(c, () -> StateFactory.mutableStateOf(Boolean.FALSE));
        DragSession rackSession = remember(c, () -> new DragSession(null));
        // The rack's order follows RACK ORDER: CUSTOM the stored order, A-Z or none stored yet the library's (null).
        if (c.changed(settings.rackOrder) | c.changed(settings.rack)) {
            rackSession.order.setValue(settings.rackOrder == ScreenType.CUSTOM && !settings.rack.isEmpty() ? settings.rack : null);
        }
        // The tape whose card is open, by id so that an edited label shows on it; its TAPE COLOURS dialog.
        MutableValueState cardOpen = remember(c, () -> StateFactory.mutableStateOf(null));
        MutableValueState coloursOpen = remember(c, () -> StateFactory.mutableStateOf(Boolean.FALSE));
        // OperationTask kind 4's states: the tape whose SHELL PHOTO menu is open, the tape whose photo is adjusted.
        MutableValueState pending = remember(c, () -> StateFactory.mutableStateOf(null));
        MutableValueState current = remember(c, () -> StateFactory.mutableStateOf(null));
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
            // The rack of tapes under the deck: a tap reads the tape's card, "Load into deck" loads it
            // (onTapeLoaded), a held tape drags to reorder.
            Callback read = tape -> {
                cardOpen.setValue(((LibraryTape) tape).id);
                return Unit.INSTANCE;
            };
            Callback load = tape -> {
                actions.onTapeLoaded((LibraryTape) tape);
                return Unit.INSTANCE;
            };
            MixtapeKt.drawReorderableList(library == null ? kotlin.collections.EmptyList.INSTANCE : library.tapes, "", artwork,
                    java.util.Collections.emptyMap(), rackSession, read, () -> {
                        actions.addFolder();
                        return Unit.INSTANCE;
                    }, load, tape -> {
                        actions.hideTape(((LibraryTape) tape).id, true);
                        return Unit.INSTANCE;
                    }, ColumnWeights.weight(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 1.0f - DECK_SHARE),
                    () -> {
                        actions.arrangeRack((java.util.List) rackSession.order.getValue());
                        return Unit.INSTANCE;
                    }, c, 0);
        });
        c.endReplaceGroup();
        LibraryTape card = cardOpen.getValue() == null || library == null ? null : tapeOf(library, (String) cardOpen.getValue());
        if (card != null) {
            c.startReplaceGroup(3);
            tapeCard(card, actions, cardOpen, coloursOpen, pending, c);
            c.endReplaceGroup();
            if ((Boolean) coloursOpen.getValue()) {
                Func0 closeColours = () -> {
                    coloursOpen.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Func1 save = chosen -> {
                    TapeColors colours = (TapeColors) chosen;
                    actions.colorTape(card.id, TapeColors.hexOf(colours.shellColor), TapeColors.hexOf(colours.caseColor));
                    return closeColours.invoke();
                };
                DeckPanels.TapeColorsDialog(card, coloursOf(settings, card), artwork, save, closeColours, c, 0);
            }
        }
        if (pending.getValue() != null) {
            shellMenu((LibraryTape) pending.getValue(), settings, actions, pending, current, c);
        }
        if (current.getValue() != null) {
            c.startReplaceGroup(4);
            photoEditor((LibraryTape) current.getValue(), settings, actions, current, c);
            c.endReplaceGroup();
        }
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

    /** The rack's tape with this id; null once it has left the rack (hidden). */
    static LibraryTape tapeOf(TapeLibrary library, String id) {
        for (Object tape : library.tapes) {
            if (((LibraryTape) tape).id.equals(id)) return (LibraryTape) tape;
        }
        return null;
    }

    /** The tape's shell and case colours for TAPE COLOURS; never chosen, the plain shell's and the clear case. */
    static TapeColors coloursOf(DeckSettings settings, TrackCollection tape) {
        String shell = (String) settings.shellColors.get(tape.id);
        String box = (String) settings.caseColors.get(tape.id);
        return new TapeColors(Nodes.parseColor(shell != null ? shell : "#2B2B30"), Nodes.parseColor(box != null ? box : "#D8DCE0"));
    }

    /**
     * The tape's card ("Read the card"): title and artist, its tracks by side (a tap plays the deck
     * from the track's start, FontFunction kind 18), then LOAD, LABEL, COLOURS, SHELL PHOTO, HIDE and CLOSE.
     */
    static void tapeCard(LibraryTape tape, DeckActions actions, MutableValueState open, MutableValueState colours,
            MutableValueState pending, Composer c) {
        Action close = () -> {
            open.setValue(null);
            return Unit.INSTANCE;
        };
        Callback pick = new FontFunction(actions, tape, (byte) 18);
        TextStyle plain = new TextStyle(Palette.TEXT, TextUnits.sp(13), null, null, null, 0L, null, 0, 0L, 0x3FFFC);
        sheet("tape_card", close, c, () -> {
            ColorUtils.text(tape.title, null, new TextStyle(Palette.HIGHLIGHT, TextUnits.sp(18), null, null, null, 0L, null, 0, 0L,
                    0x3FFFC), 0, false, 0, 0, null, c, 0, 1018);
            ColorUtils.text(tape.artist == null ? "" : tape.artist, null, plain, 0, false, 0, 0, null, c, 0, 1018);
            // Tracks are counted over side A, then side B, as selectTrack counts them.
            int index = 0;
            for (ShapeKind side : new ShapeKind[]{ShapeKind.A, ShapeKind.B}) {
                c.startReplaceGroup(side.ordinal());
                ColorUtils.text("SIDE " + side.name(), null, new TextStyle(Palette.RIM, TextUnits.sp(12), null, null, null, 0L, null,
                        0, 0L, 0x3FFFC), 0, false, 0, 0, null, c, 0, 1018);
                for (Segment track : tape.segmentsFor(side)) {
                    int i = index++;
                    c.startReplaceGroup(i);
                    Action select = () -> {
                        pick.invoke(i);
                        return close.invoke();
                    };
                    Modifier row = Tags.testTag(Paddings.padding(androidx.compose.foundation.a.b(
                            Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), true, null, select, 0), 0.0f, 6.0f), "card_track_" + i);
                    Layouts.layout(row, Rows.rowMeasurePolicy(LayoutArrangements.SPACE_BETWEEN, LayoutKeys.CENTER_VERTICALLY, c, 0), c,
                            () -> {
                        ColorUtils.text(track.title, ColumnWeights.weight(IdentityModifier.INSTANCE, 1.0f), plain, 2, false, 1, 1, null,
                                c, 0, 512);
                        ColorUtils.text(DeckStyles.formatDuration(track.duration), null, plain, 0, false, 0, 0, null, c, 0, 1018);
                    });
                    c.endReplaceGroup();
                }
                c.endReplaceGroup();
            }
            SpacedArrangement gap = new SpacedArrangement(10.0f, true, new AlignFunctions((byte) 7));
            Paddings.flowRow(null, gap, gap, null, 0, 0, (Invocable3) (scope, composer, changed) -> {
                Action load = new ActionThunk(actions, tape.id, (byte) 16);
                UiHelpers.ActionButton("LOAD", "card_load", (Action) () -> {
                    load.invoke();
                    return close.invoke();
                }, c, 54);
                UiHelpers.ActionButton("LABEL", "card_label", (Action) () -> {
                    labelEditor(((DravodorActivityCommands) actions).activity, tape, actions);
                    return Unit.INSTANCE;
                }, c, 54);
                UiHelpers.ActionButton("COLOURS", "card_colors", (Action) () -> {
                    colours.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, c, 54);
                UiHelpers.ActionButton("SHELL PHOTO", "card_shell", (Action) () -> {
                    pending.setValue(tape);
                    return Unit.INSTANCE;
                }, c, 54);
                UiHelpers.ActionButton("HIDE", "card_hide", (Action) () -> {
                    actions.hideTape(tape.id, true);
                    return close.invoke();
                }, c, 54);
                UiHelpers.ActionButton("CLOSE", "card_close", close, c, 54);
                return Unit.INSTANCE;
            }, c, 1573296, 57);
        });
    }

    /**
     * LABEL: the platform's dialog with the label's artist and album (the tree's text fields are only
     * shells); SAVE edits the label, RESET gives back the tags' own.
     */
    static void labelEditor(android.app.Activity activity, LibraryTape tape, DeckActions actions) {
        android.widget.EditText artist = new android.widget.EditText(activity);
        android.widget.EditText album = new android.widget.EditText(activity);
        artist.setHint("ARTIST");
        artist.setText(tape.artist);
        album.setHint("ALBUM");
        album.setText(tape.album);
        android.widget.LinearLayout fields = new android.widget.LinearLayout(activity);
        fields.setOrientation(android.widget.LinearLayout.VERTICAL);
        fields.addView(artist);
        fields.addView(album);
        new android.app.AlertDialog.Builder(activity).setTitle("LABEL").setView(fields)
                .setPositiveButton("SAVE", (dialog, which) -> actions.editLabel(tape.id, artist.getText().toString(),
                        album.getText().toString()))
                .setNeutralButton("RESET", (dialog, which) -> actions.resetLabel(tape.id))
                .setNegativeButton("CANCEL", null)
                .show();
    }

    /**
     * The SHELL PHOTO menu (CoverArtUtils.CoverSearchSection) for the pending tape: the cover search,
     * FROM GALLERY, and with a photo on the shell ADJUST and REMOVE PHOTO; a printed cover closes it
     * and opens ADJUST for the tape (OperationTask kind 4), CANCEL or the scrim close it.
     */
    static void shellMenu(LibraryTape tape, DeckSettings settings, DeckActions actions, MutableValueState pending,
            MutableValueState current, Composer c) {
        OperationTask print = new OperationTask(actions, tape, pending, current, (byte) 4);
        NoArgFunction close = () -> {
            pending.setValue(null);
            return Unit.INSTANCE;
        };
        // After consent and print, the menu's actions as EditorShellContent takes them: FROM GALLERY, REMOVE PHOTO, CANCEL, ADJUST.
        CoverArtUtils.CoverSearchSection(tape, settings.coverSearch, settings.shellFiles.containsKey(tape.id), () -> {
            actions.searchCovers();
            return Unit.INSTANCE;
        }, print::invoke, () -> {
            actions.pickImage(tape.id);
            return close.a();
        }, () -> {
            actions.removePhoto(tape.id);
            return close.a();
        }, close, () -> {
            current.setValue(tape);
            return close.a();
        }, (ComposerImpl) c, 0);
    }

    /**
     * ADJUST: the photo editor over the tape's shell (its photo at the fit being set), the size and
     * move buttons (CompositionLambda kind 5) and SAVE / CANCEL (ComposableLambda's default); SAVE
     * stores the fit (adjustPhoto).
     */
    static void photoEditor(LibraryTape tape, DeckSettings settings, DeckActions actions, MutableValueState current, Composer c) {
        String path = (String) settings.shellFiles.get(tape.id);
        boolean changed = c.changed(path);
        Object held = c.rememberedValue();
        if (changed || held == Composer.Empty) {
            held = StateFactory.mutableStateOf(new PhotoHolder(path == null ? null : android.graphics.BitmapFactory.decodeFile(path),
                    fitOf(settings, tape)));
            c.updateRememberedValue(held);
        }
        MutableValueState photo = (MutableValueState) held;
        PhotoHolder now = (PhotoHolder) photo.getValue();
        Action close = () -> {
            current.setValue(null);
            return Unit.INSTANCE;
        };
        Callback save = adjusted -> {
            actions.adjustPhoto(tape.id, ((PhotoHolder) adjusted).fit);
            return close.invoke();
        };
        sheet("photo_editor", close, c, () -> {
            ColorUtils.text("ADJUST PHOTO", null, new TextStyle(Palette.HIGHLIGHT, TextUnits.sp(18), null, null, null, 0L, null, 0, 0L,
                    0x3FFFC), 0, false, 0, 0, null, c, 0, 1018);
            // The cassette takes its photo from the deck's local (elevationProvider): here the photo being placed.
            c.startProviders(new Object[]{WaveRenderer.elevationProvider,
                    (kotlin.jvm.functions.Function1) t -> now.bitmap == null ? null : new ImageHolder(now.bitmap)});
            CassetteArt.drawCassette(tape, TapeKind.STANDARD, 0.35f, CassetteArt.rememberReelState(0.0f, 0.0f, c, 54), 0.0f,
                    Mods.aspectRatio(Mods.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 1.5673982f, false), null, null, null, now.fit,
                    c, 0, 448);
            c.endProviders();
            SpacedArrangement gap = new SpacedArrangement(10.0f, true, new AlignFunctions((byte) 7));
            Paddings.flowRow(null, gap, gap, null, 0, 0, new CompositionLambda(photo, (byte) 5), c, 1573296, 57);
            Paddings.flowRow(null, gap, gap, null, 0, 0, new ComposableLambda(save, photo, close), c, 1573296, 57);
        });
    }

    /** A panel in a column over a scrim, as the deck's dialogs draw: a tap on the scrim dismisses it. */
    static void sheet(String tag, Action onDismiss, Composer c, Runnable content) {
        Modifier scrim = Tags.testTag(androidx.compose.foundation.a.b(Backgrounds.background(Mods.fillMaxSize(IdentityModifier.INSTANCE,
                1.0f), Color.copy(Color.BLACK, 0.72f, 0.0f, 0.0f, 0.0f, 14), Backgrounds.RECT), true, null, onDismiss, 0), tag);
        Layouts.layout(scrim, BoxPolicies.box(LayoutKeys.CENTER, false), c, () -> {
            // A tap on the panel itself must not reach the scrim.
            Modifier panel = Paddings.paddingAll(Paddings.verticalScroll(androidx.compose.foundation.a.b(Backgrounds.background(
                    Mods.fillMaxWidth(Mods.maxWidth(560.0f), 0.9f), Palette.PANEL, Shapes.rounded(3.0f)), true, null,
                    (Action) () -> Unit.INSTANCE, 0), Paddings.rememberScroll(c)), 24.0f);
            Layouts.layout(panel, Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunctions((byte) 7)),
                    LayoutKeys.START, c, 0), c, content);
        });
    }

    /**
     * The on-screen lid's lever (phones without a hinge sensor): CLOSE LID puts the deck in play
     * position, OPEN LID lifts it again (levelCallback gets true to open, false to shut).
     */
    static void lidLever(ColorScheme scheme, PanelState state, OneArgFunction levelCallback, Composer c) {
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
    static void firstRunPrompt(ColorScheme scheme, NoArgFunction openSettings, NoArgFunction done, Composer c) {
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

    private static void promptButton(String label, NoArgFunction onClick, TextStyle style, Composer c) {
        ColorUtils.text(label, Paddings.paddingAll(androidx.compose.foundation.a.b(IdentityModifier.INSTANCE, true, label,
                onClick, 0), 8.0f), style, 1, false, 1, 1, null, c, 0, 512);
    }

    /**
     * The split deck's window half (cover models 0 and 21): brand and model name, the tape window
     * (drawn wide for the wide model) and the transport lamp with the counter under it.
     */
    public static void windowHalf(CassetteDeck deck, DeckActions actions, DeckOptions options, float scale, float windowScale,
            ActionCallback onBrandClick, Modifier modifier, boolean wide, ComposerImpl composerArg, int changed) {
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
            DeckPanels.TapeWindow(deck, actions, options, windowScale, window, composer, 0);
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
    public static void keyHalf(CassetteDeck deck, DeckController controller, float scale, Modifier modifier, ComposerImpl composerArg,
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
            DeckController controller, float scale, float windowScale, ActionCallback onBrandClick, ComposerImpl composer) {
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
            DeckPanels.TapeWindow(deck, actions, options, windowScale, ColumnWeights.weight(Mods.fillMaxWidth(base, 1.0f), 1.0f), c, 0);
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
     * The size the deck area gets (BoxWithConstraints' scope, BoxWithConstraintsScope): the window's size in dp less the
     * rows above it; the deck screen fills the activity.
     */
    static final class ScreenSize implements BoxWithConstraintsScope {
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
