/*
 * Builds the cassette-deck screens with Jetpack Compose. Four full panels (ClearDeckPanel,
 * CompactDeckPanel, RadioCassettePanel, PocketPanel) take the same inputs and arrange the same
 * parts in different layouts: a tape window from TapeWindow, transport keys, a volume control,
 * status lamps and a position counter. They read state from one CassetteDeck and send actions
 * through bound references to DeckController methods. TapeColorsDialog edits a tape's shell and
 * case colours by stacking SwatchRow and ColorSwatch over a live cassette preview. The rest of the
 * file holds helpers: span replacement, float geometry packed into longs for the transport icons,
 * node-tree lookups, little-endian reads, a hash mixer, a reflection guard and an abstract buffer
 * decoder. Each composable that opens a restart group works the same way: it computes change bits,
 * either runs its body or skips to the group end, and then registers a block that can re-invoke it
 * with the same arguments.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dravodor.deck.R;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * The class is abstract only because of decode and decodeImpl, which need a subclass instance.
 * Every other member is static and can be called without one.
 */
public abstract class DeckPanels {
    /**
     * Lays out a full-screen box. Animated reels are drawn behind everything. Over them sits a row
     * holding two parts. The first is a main column with a logo row, the tape window, a status row
     * (lamp and counter) and a row of four transport keys. The second is a bevelled controls
     * column 20·scale wide, holding a volume slider, a phones lamp and a talk button. scale sizes
     * all text, gaps and controls. windowScale is used only for the TapeWindow call.
     */
    public static final void ClearDeckPanel(CassetteDeck dashEngine, DeckActions deckState, DeckOptions deckConfig,
            DeckController controller, float scale, float windowScale, Func0 onBrandClick, Composer composer,
            int $changed) {
        // These four setters are applied to every layout node opened below, always in the order
        // measure policy, locals, key hash, modifier. Keeping them as locals lets each node block
        // reuse the same instances.
        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
        NodeSetter setLocals = LayoutKeys.SET_LOCALS;
        NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
        VerticalArrangement top = DeckCommon.TOP;
        HorizontalAlignment centerX = LayoutKeys.CENTER_HORIZONTALLY;
        // getClass is called only for its side effect: it throws NullPointerException on a null
        // receiver. dashEngine is therefore checked, and its position read, before deckState is
        // checked and before any composer group is started.
        dashEngine.getClass();
        long position = dashEngine.position;
        deckState.getClass();
        // Each integer group key identifies this function's group in the composer. Changing a key
        // makes the composer treat existing content as a different group and rebuild it rather
        // than reuse it.
        composer.startRestartGroup(1133706423);
        // Each of the seven parameters owns a three-bit slot, starting at bit 1. A parameter the
        // composer reports unchanged adds the lower value; a changed one adds the higher value.
        // For example, deckConfig sits in bits 7–9 and adds 256 when changed and 128 when not.
        // Unlike TapeWindow, the panels compare every parameter themselves, whatever the caller
        // put into those slots of $changed.
        int dirty = $changed | (composer.changed(dashEngine) ? 4 : 2) | (composer.changed(deckState) ? 32 : 16)
                | (composer.changedInstance(deckConfig) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedFloat(scale) ? 16384 : 8192)
                | (composer.changedFloat(windowScale) ? 131072 : 65536)
                | (composer.changedInstance(onBrandClick) ? 1048576 : 524288);
        // 0x92493 selects bit 0 plus the lowest bit of each of the seven slots. 599186 is 0x92492:
        // every slot reads "unchanged" and bit 0 is clear. Any changed parameter, or bit 0 set by
        // the caller, makes the second argument true. Otherwise skipToGroupEnd keeps the previous
        // output without running the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            DeckTheme theme = (DeckTheme) composer.consume(DeckThemeLocal.CURRENT);
            float speed = dashEngine.reelSpeed;
            float progress;
            // Progress is the share of the tape already played, clamped to 0..1. For example,
            // position 30000 with a total of 120000 gives 0.25, and a position past the end gives
            // 1. A zero or negative total yields 0 instead of dividing by zero.
            if (dashEngine.totalDuration() > 0L) {
                progress = MathUtil.clamp((float) position / dashEngine.totalDuration(), 0.0F, 1.0F);
            } else {
                progress = 0.0F;
            }
            // Reel animation state comes from the deck's reel speed and the progress fraction, so
            // reel motion follows playback speed and the amount of tape wound.
            OffsetPair reelState = CassetteArt.rememberReelState(speed, progress, composer, 0);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier stageMod = Mods.fillMaxSize(empty, 1.0F);
            LayoutPolicy stagePolicy = BoxPolicies.box(LayoutKeys.TOP_START, false);
            int stageHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap stageLocals = composer.currentLocals();
            Modifier stageNode = ModifierOps.materialize(composer, stageMod);
            UiNode.COMPANION.getClass();
            // Opens the stage box. While the composer is inserting (first composition of this
            // spot) a new node is created from the layout factory; otherwise the node already
            // there is reused. Each startReusableNode below must be balanced by end(true) in
            // strict nesting order, or later siblings attach to the wrong parent.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, stagePolicy);
            Nodes.set(setLocals, composer, stageLocals);
            ComposeSteps.setKeyHash(stageHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, stageNode);
            boolean reelsChanged = composer.changed(reelState);
            // Remembered slots are read in call order. Every rememberedValue/updateRememberedValue
            // pair in this body must keep its position across runs, or a call would receive a
            // value stored by a different call.
            Object spin = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            // The spin function is rebuilt only when reelState differs from the last run.
            // Otherwise the stored instance is passed on, so reels receives the same function
            // object from run to run.
            if (reelsChanged || spin == emptySlot) {
                spin = new ReelSpin(reelState, (byte) 2);
                composer.updateRememberedValue(spin);
            }
            // The reels are the first child of the box, so the body row composed after them is
            // laid over them.
            DeckParts.reels((Func0) spin, theme.accent, Mods.fillMaxSize(empty, 1.0F), composer, 384);
            Modifier bodyMod = Mods.fillMaxSize(empty, 1.0F);
            HorizontalArrangement start = DeckCommon.START;
            VerticalAlignment topAlign = LayoutKeys.TOP;
            RowPolicy bodyRow = Rows.policy(start, topAlign, composer, 0);
            int bodyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap bodyLocals = composer.currentLocals();
            Modifier bodyNode = ModifierOps.materialize(composer, bodyMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, bodyRow);
            Nodes.set(setLocals, composer, bodyLocals);
            ComposeSteps.setKeyHash(bodyHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, bodyNode);
            Modifier mainMod = Paddings.paddingMasked(
                    SafeArea.padding(composer, Mods.fillMaxHeight(FlexFill.modifier(), 1.0F)), 6.0F * scale, 0.0F, 2);
            ColumnPolicy mainColumn = Columns.policy(top, centerX, composer, 48);
            int mainHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap mainLocals = composer.currentLocals();
            Modifier mainNode = ModifierOps.materialize(composer, mainMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, mainColumn);
            Nodes.set(setLocals, composer, mainLocals);
            ComposeSteps.setKeyHash(mainHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, mainNode);
            // The 0.3 weighted spacers above and below, with the window's weight of 5, share the
            // main column's leftover height. The brand row and status rows keep their natural
            // height.
            Nodes.spacer(composer, Weight.of(empty, 0.3F));
            Modifier brandMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy brandRow = Rows.policy(start, LayoutKeys.BOTTOM, composer, 48);
            int brandHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap brandLocals = composer.currentLocals();
            Modifier brandNode = ModifierOps.materialize(composer, brandMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, brandRow);
            Nodes.set(setLocals, composer, brandLocals);
            ComposeSteps.setKeyHash(brandHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, brandNode);
            // dirty >> 15 & 0x70 moves onBrandClick's slot (bits 19–21) into bits 4–6, the slot of
            // logo's second parameter. The logo can then reuse the panel's comparison instead of
            // repeating it.
            DeckWidgets.logo(DeckBits.textUnit(8.5F * scale, 4294967296L), onBrandClick, null, 0L, composer,
                    dirty >> 15 & 0x70, 12);
            Nodes.spacer(composer, FlexFill.modifier());
            DeckWidgets.caption("CLEAR \u00b7 FC-8", DeckBits.textUnit(2.8F * scale, 4294967296L), 0.0F, null,
                    composer, 6, 12);
            ComposeSteps.endWithWeightSpacer(composer, true, empty, 0.2F, composer);
            // These flags translate the panel's change bits into TapeWindow's slots. Bits 1–6
            // carry dashEngine and deckState unchanged. Bits 7–9 carry deckConfig, with 0x200
            // added. windowScale moves from bits 16–18 down to bits 10–12 through >> 6. For
            // example, a changed windowScale (131072) becomes 2048. The modifier slot is left
            // empty, so TapeWindow compares its fresh weighted modifier itself.
            TapeWindow(dashEngine, deckState, deckConfig, windowScale, Weight.of(empty, 5.0F), composer,
                    dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            Nodes.spacer(composer, Mods.height(empty, 4.0F * scale));
            RowPolicy statusRow = Rows.policy(start, LayoutKeys.CENTER_VERTICALLY, composer, 48);
            int statusHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap statusLocals = composer.currentLocals();
            Modifier statusNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, statusRow);
            Nodes.set(setLocals, composer, statusLocals);
            ComposeSteps.setKeyHash(statusHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, statusNode);
            // The lamp's look comes from StatusLamps.stateOf applied to the whole deck. The
            // counter beside it shows the position captured at the start of this run.
            StatusLamps.lamp(StatusLamps.stateOf(dashEngine), Mods.size(empty, 4.5F * scale), composer, 0);
            float gap = scale * 5.0F;
            Nodes.spacer(composer, Mods.width(empty, gap));
            Modifier counterMod = Mods.width(empty, 30.0F * scale);
            float smallSize = 10.0F * scale;
            DeckCommon.counter(position, Mods.height(counterMod, smallSize), composer, 0);
            // Closes the status row. The following gap spacer and the keys row are therefore
            // children of the main column again.
            composer.end(true);
            Nodes.spacer(composer, Mods.height(empty, gap));
            // The keys row spaces its children 3·scale apart, using the same spaced arrangement
            // that PocketPanel and the dialog use with other gaps.
            RowPolicy keysRow = Rows.policy(new SpacedArrangement(3.0F * scale, true, new AlignFunctions((byte) 7)),
                    topAlign, composer, 0);
            int keysHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap keysLocals = composer.currentLocals();
            Modifier keysNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, keysRow);
            Nodes.set(setLocals, composer, keysLocals);
            ComposeSteps.setKeyHash(keysHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, keysNode);
            // The loop sits inside a replace group so the four key calls form one unit. The group
            // is closed with end(false) because it is a group, not a node.
            composer.startReplaceGroup(2067237434);
            TransportKey[] keys = new TransportKey[4];
            TransportKey forward = TransportKey.FF;
            TransportKey stopEject = TransportKey.STOP_EJECT;
            keys[0] = TransportKey.REW;
            keys[1] = TransportKey.PLAY;
            keys[2] = forward;
            keys[3] = stopEject;
            // Keys are drawn left to right as REW, PLAY, FF, STOP_EJECT. Each key is a square of
            // 13·scale.
            for (TransportKey key : (List<TransportKey>) ModifierOps.listOf(keys)) {
                float keySize = scale * 13.0F;
                // dirty << 3 & 0x70 moves dashEngine's slot (bits 1–3) to bits 4–6, the second
                // parameter of transportKey. dirty >> 3 & 0x380 moves controller's slot (bits
                // 10–12) to bits 7–9, the third parameter. 0x30200 supplies fixed bits for the
                // remaining literal arguments.
                DeckWidgets.transportKey(key, dashEngine, controller, keySize, keySize, TextStyleKind.SOFT, null, null,
                        composer, dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
            }
            composer.end(false);
            composer.end(true);
            Nodes.spacer(composer, Weight.of(empty, 0.3F));
            composer.end(true);
            // The controls column is 20·scale wide, fills the height and is bevelled with the
            // theme's light and dark colours. The shading below is drawn behind it.
            Modifier controlsBase = DeckParts.bevel(Mods.fillMaxHeight(Mods.width(empty, 20.0F * scale), 1.0F),
                    theme.bevelLight, theme.bevelDark, 0.0F);
            Object shading = composer.rememberedValue();
            // The shading function has no key, so it is built on the first composition only and
            // reused afterwards, whatever the theme or scale.
            if (shading == emptySlot) {
                shading = new DrawBlocks((byte) 26);
                composer.updateRememberedValue(shading);
            }
            Modifier controlsMod = SafeArea.padding(composer, ModifierOps.drawBehind(controlsBase, (Func1) shading));
            ColumnPolicy controlsColumn = Columns.policy(top, centerX, composer, 48);
            int controlsHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap controlsLocals = composer.currentLocals();
            Modifier controlsNode = ModifierOps.materialize(composer, controlsMod);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, controlsColumn);
            Nodes.set(setLocals, composer, controlsLocals);
            ComposeSteps.setKeyHash(controlsHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, controlsNode);
            Nodes.spacer(composer, Weight.of(empty, 0.5F));
            float labelSize = scale * 2.4F;
            DeckWidgets.label("VOLUME", DeckBits.textUnit(labelSize, 4294967296L), null, composer, 6, 4);
            int volume = dashEngine.volume;
            boolean muted = dashEngine.muted;
            float sliderWidth = scale * 14.0F;
            float sliderHeight = scale * 34.0F;
            // controllerBits holds controller's slot. 2048 means the panel already saw it change.
            // Otherwise changedInstance is asked again, so each callback below is rebuilt only
            // when a different controller instance arrives.
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object setVolume = composer.rememberedValue();
            if (volumeChanged != 0 || setVolume == emptySlot) {
                // A bound reference to DeckController.setVolume(int). The slider gets a stable
                // callback that forwards the new volume to the current controller.
                IntMethodRef ref = new IntMethodRef(1, controller, DeckController.class, "setVolume", "setVolume(I)V",
                        0, (byte) 13);
                composer.updateRememberedValue(ref);
                setVolume = ref;
            }
            Func1 onVolume = (Func1) (FunctionRef) setVolume;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object toggleMute = composer.rememberedValue();
            if (muteChanged != 0 || toggleMute == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 2);
                composer.updateRememberedValue(ref);
                toggleMute = ref;
            }
            Func0 onMute = (Func0) (FunctionRef) toggleMute;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detent = composer.rememberedValue();
            if (detentChanged != 0 || detent == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "detent", "detent()V", 0,
                        (byte) 3);
                composer.updateRememberedValue(ref);
                detent = ref;
            }
            // The slider shows volume and the mute state read from the deck in this run. Volume,
            // mute and detent actions go to the controller through the three bound references
            // built just above.
            DeckBits.volumeSlider(volume, muted, sliderWidth, sliderHeight, onVolume, onMute,
                    (Func0) (FunctionRef) detent, null, composer, 0);
            Nodes.spacer(composer, Weight.of(empty, 0.3F));
            DeckBits.lamp(dashEngine.indicator, 8.0F * scale, null, composer, 0, 4);
            DeckWidgets.label("PHONES", DeckBits.textUnit(2.2F * scale, 4294967296L), null, composer, 6, 4);
            Nodes.spacer(composer, Weight.of(empty, 0.3F));
            boolean talkMuted = dashEngine.muted;
            int talkChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object talk = composer.rememberedValue();
            if (talkChanged != 0 || talk == emptySlot) {
                // The talk button is also bound to toggleMute, so pressing it toggles the same
                // mute state the slider uses. Its reference is kept in its own remembered slot.
                talk = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 4);
                composer.updateRememberedValue(talk);
            }
            DeckBits.talkButton(talkMuted, smallSize, (Func0) (FunctionRef) talk, null, composer, 0, 8);
            DeckWidgets.label("TALK", DeckBits.textUnit(labelSize, 4294967296L), null, composer, 6, 4);
            Nodes.spacer(composer, Weight.of(empty, 0.5F));
            // These three end calls close, innermost first, the controls column, the body row and
            // the stage box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this run read state that can invalidate it.
        // The stored block captures the original arguments and $changed so that part of the screen
        // can be recomposed alone.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(dashEngine, deckState, deckConfig, controller, scale, windowScale,
                    onBrandClick, $changed, (byte) 8);
        }
    }

    /**
     * Shows only the tape window, at a 1.5 aspect ratio, on the caller's modifier and scaled by
     * scale. Unlike the panels, it trusts slot bits the caller already set in $changed and
     * compares only the parameters whose slot is empty.
     */
    public static final void TapeDeckHeader(CassetteDeck dashEngine, DeckActions deckState, DeckOptions deckConfig,
            float scale, Modifier modifier, Composer composer, int $changed) {
        dashEngine.getClass();
        deckState.getClass();
        modifier.getClass();
        composer.startRestartGroup(-1454037320);
        int dirty;
        // When the caller left dashEngine's slot empty, bit 3 picks how to compare it: set means
        // by instance through changedInstance, clear means through changed. The same pattern
        // repeats for deckState (0x40) and deckConfig (0x200).
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(dashEngine) : composer.changedInstance(dashEngine)) ? 4
                    : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(deckState) : composer.changedInstance(deckState))
                    ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(deckConfig) : composer.changedInstance(deckConfig))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(scale) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of each of the five slots. 9362 (0x2492) means all
        // five are unchanged and bit 0 is clear, which is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 9 & 0xe moves scale's slot (bits 10–12) to bits 1–3, scaledWindow's first
            // parameter. 0x180 marks the remembered content lambda's slot. The aspect-ratio
            // modifier is built fresh here, so it gets no bits.
            DeckWidgets.scaledWindow(scale, Mods.aspectRatio(modifier, 1.5F, false),
                    ComposableLambdas.remember(-409261865,
                            new WindowBody(dashEngine, deckState, deckConfig, (byte) 2), composer),
                    composer, dirty >> 9 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WindowRestart(dashEngine, deckState, deckConfig, scale, modifier, $changed, (byte) 1);
        }
    }

    /**
     * Lays out one padded column. At the top is a header row: a column with a small title and the
     * logo, then a flexible spacer and a volume knob. Below it comes the tape window at a 1.38
     * aspect ratio between two 0.5 weighted spacers, then a status row, a row of four spread-out
     * transport keys and a footer with the phones lamp and talk button.
     */
    public static final void CompactDeckPanel(CassetteDeck dashEngine, DeckActions deckState,
            DeckOptions deckConfig, DeckController controller, float scale, float windowScale, Func0 onBrandClick,
            Composer composer, int $changed) {
        dashEngine.getClass();
        deckState.getClass();
        composer.startRestartGroup(-1873327757);
        int dirty = $changed | (composer.changed(dashEngine) ? 4 : 2) | (composer.changed(deckState) ? 32 : 16)
                | (composer.changedInstance(deckConfig) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedFloat(scale) ? 16384 : 8192)
                | (composer.changedFloat(windowScale) ? 131072 : 65536)
                | (composer.changedInstance(onBrandClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            DeckTheme theme = (DeckTheme) composer.consume(DeckThemeLocal.CURRENT);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier safeMod = SafeArea.padding(composer, Mods.fillMaxSize(empty, 1.0F));
            float edge = scale * 3.0F;
            Modifier mainMod = Paddings.padding(safeMod, scale * 6.0F, edge);
            HorizontalAlignment centerX = LayoutKeys.CENTER_HORIZONTALLY;
            // TOP arrangement with centred children, so every row of this column is centred
            // horizontally in the safe, padded area.
            VerticalArrangement top = DeckCommon.TOP;
            ColumnPolicy mainColumn = Columns.policy(top, centerX, composer, 48);
            int mainHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap mainLocals = composer.currentLocals();
            Modifier mainNode = ModifierOps.materialize(composer, mainMod);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            Nodes.set(setPolicy, composer, mainColumn);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Nodes.set(setLocals, composer, mainLocals);
            // Unlike the nested nodes, the main column sets its key hash through Nodes.set and
            // then calls Nodes.commitKeyHash. The same happens on the outermost node of
            // PocketPanel, SwatchRow and TapeColorsDialog.
            Integer hashValue = mainHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Nodes.set(setKeyHash, composer, hashValue);
            Nodes.commitKeyHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Nodes.set(setModifier, composer, mainNode);
            Modifier headerMod = Mods.fillMaxWidth(empty, 1.0F);
            VerticalAlignment centerY = LayoutKeys.CENTER_VERTICALLY;
            HorizontalArrangement start = DeckCommon.START;
            RowPolicy headerRow = Rows.policy(start, centerY, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            Modifier headerNode = ModifierOps.materialize(composer, headerMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, headerRow);
            Nodes.set(setLocals, composer, headerLocals);
            ComposeSteps.setKeyHash(headerHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, headerNode);
            ColumnPolicy titleColumn = Columns.policy(top, LayoutKeys.START, composer, 0);
            int titleHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap titleLocals = composer.currentLocals();
            Modifier titleNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, titleColumn);
            Nodes.set(setLocals, composer, titleLocals);
            ComposeSteps.setKeyHash(titleHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, titleNode);
            FontFace displayFont = Fonts.DISPLAY;
            float titleSize = scale * 8.0F;
            long titleUnit = DeckBits.textUnit(titleSize, 4294967296L);
            long labelColor = theme.label;
            // theme.keyStyles is read by index. Index 1 colours the knob and the stop key, index 0
            // the play key, index 2 rewind and index 3 fast-forward. A missing entry yields null
            // at each use.
            List keyStyles = theme.keyStyles;
            Basics.text("my", null,
                    new TextStyle(labelColor, titleUnit, null, null, displayFont, 0L, null, 0, 0L, 16777180), 0,
                    false, 0, 0, null, composer, 6, 1018);
            long logoUnit = DeckBits.textUnit(9.0F * scale, 4294967296L);
            // shifted is dirty moved right by 15 and feeds two calls. Masked with 0x70 it gives
            // onBrandClick's slot for logo. Masked with 0xe it gives windowScale's slot (bits
            // 16–18 → 1–3) for scaledWindow.
            int shifted = dirty >> 15;
            DeckWidgets.logo(logoUnit, onBrandClick, null, 0L, composer, shifted & 0x70, 12);
            composer.end(true);
            Nodes.spacer(composer, FlexFill.modifier());
            int volume = dashEngine.volume;
            boolean muted = dashEngine.muted;
            float knobSize = scale * 24.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object setVolume = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (volumeChanged != 0 || setVolume == emptySlot) {
                IntMethodRef ref = new IntMethodRef(1, controller, DeckController.class, "setVolume", "setVolume(I)V",
                        0, (byte) 14);
                composer.updateRememberedValue(ref);
                setVolume = ref;
            }
            Func1 onVolume = (Func1) (FunctionRef) setVolume;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object toggleMute = composer.rememberedValue();
            if (muteChanged != 0 || toggleMute == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 5);
                composer.updateRememberedValue(ref);
                toggleMute = ref;
            }
            Func0 onMute = (Func0) (FunctionRef) toggleMute;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detent = composer.rememberedValue();
            if (detentChanged != 0 || detent == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "detent", "detent()V", 0,
                        (byte) 6);
                composer.updateRememberedValue(ref);
                detent = ref;
            }
            Func0 onDetent = (Func0) (FunctionRef) detent;
            KeyStyle knobStyle = (KeyStyle) Lists.getOrNull(1, keyStyles);
            // The knob uses the colour of style 1 when the theme has one. Otherwise it falls back
            // to the theme accent, so a theme with fewer than two key styles still draws a
            // coloured knob.
            long knobColor = knobStyle != null ? knobStyle.color : theme.accent;
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, onDetent, null, new Color(knobColor),
                    composer, 0, 64);
            composer.end(true);
            Nodes.spacer(composer, Mods.height(empty, 2.0F * scale));
            Nodes.spacer(composer, Weight.of(empty, 0.5F));
            int none = 0;
            // 0x1b0 fills the slots of the fresh aspect-ratio modifier and of the remembered
            // content lambda. The window body captures theme and scale as well as the deck
            // objects.
            DeckWidgets.scaledWindow(windowScale, Mods.aspectRatio(empty, 1.38F, false),
                    ComposableLambdas.remember(802593022,
                            new ThemedWindowBody(theme, scale, dashEngine, deckState, deckConfig), composer),
                    composer, shifted & 0xe | 0x1b0);
            Nodes.spacer(composer, Weight.of(empty, 0.5F));
            Nodes.spacer(composer, Mods.height(empty, edge));
            RowPolicy statusRow = Rows.policy(start, centerY, composer, 48);
            int statusHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap statusLocals = composer.currentLocals();
            Modifier statusNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, statusRow);
            Nodes.set(setLocals, composer, statusLocals);
            ComposeSteps.setKeyHash(statusHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, statusNode);
            StatusLamps.lamp(StatusLamps.stateOf(dashEngine), Mods.size(empty, 5.0F * scale), composer, 0);
            float gap = 4.0F * scale;
            Nodes.spacer(composer, Mods.width(empty, gap));
            DeckCommon.counter(dashEngine.position, Mods.height(Mods.width(empty, 30.0F * scale), scale * 10.0F),
                    composer, 0);
            ComposeSteps.endWithSpacer(composer, true, empty, gap, composer);
            Modifier keysMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy keysRow = Rows.policy(DeckCommon.SPREAD, LayoutKeys.TOP, composer, 6);
            int keysHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap keysLocals = composer.currentLocals();
            Modifier keysNode = ModifierOps.materialize(composer, keysMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, keysRow);
            Nodes.set(setLocals, composer, keysLocals);
            ComposeSteps.setKeyHash(keysHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, keysNode);
            // Keys are laid out as REW, PLAY, STOP_EJECT, FF, but take their styles from indices
            // 2, 0, 1 and 3. Reordering the calls without moving the indices would move the
            // colours with them.
            KeyStyle rewindStyle = (KeyStyle) Lists.getOrNull(2, keyStyles);
            float keySize = 19.0F * scale;
            TransportKey rewind = TransportKey.REW;
            // Same slot moves as in ClearDeckPanel, plus 6 in bits 1–2 for the constant key
            // argument of each call. Every key is a 19·scale square.
            int keyFlags = dirty << 3 & 0x70 | 0x30206 | dirty >> 3 & 0x380;
            TextStyleKind soft = TextStyleKind.SOFT;
            DeckWidgets.transportKey(rewind, dashEngine, controller, keySize, keySize, soft, null, rewindStyle,
                    composer, keyFlags, 64);
            KeyStyle playStyle = (KeyStyle) Lists.getOrNull(0, keyStyles);
            DeckWidgets.transportKey(TransportKey.PLAY, dashEngine, controller, keySize, keySize, soft, null,
                    playStyle, composer, keyFlags, 64);
            KeyStyle stopStyle = (KeyStyle) Lists.getOrNull(1, keyStyles);
            DeckWidgets.transportKey(TransportKey.STOP_EJECT, dashEngine, controller, keySize, keySize, soft, null,
                    stopStyle, composer, keyFlags, 64);
            KeyStyle forwardStyle = (KeyStyle) Lists.getOrNull(3, keyStyles);
            DeckWidgets.transportKey(TransportKey.FF, dashEngine, controller, keySize, keySize, soft, null,
                    forwardStyle, composer, keyFlags, 64);
            ComposeSteps.endWithWeightSpacer(composer, true, empty, 0.3F, composer);
            Modifier footerMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy footerRow = Rows.policy(start, centerY, composer, 48);
            int footerHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap footerLocals = composer.currentLocals();
            Modifier footerNode = ModifierOps.materialize(composer, footerMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, footerRow);
            Nodes.set(setLocals, composer, footerLocals);
            ComposeSteps.setKeyHash(footerHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, footerNode);
            DeckBits.lamp(dashEngine.indicator, titleSize, null, composer, 0, 4);
            Nodes.spacer(composer, FlexFill.modifier());
            boolean talkMuted = dashEngine.muted;
            float talkSize = scale * 12.0F;
            // The same test as the other callbacks, written the other way round: a changed
            // controller slot or a new controller instance rebuilds the talk reference.
            int talkChanged = controllerBits == 2048 || composer.changedInstance(controller) ? 1 : none;
            Object talk = composer.rememberedValue();
            if (talkChanged != 0 || talk == emptySlot) {
                talk = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 7);
                composer.updateRememberedValue(talk);
            }
            DeckBits.talkButton(talkMuted, talkSize, (Func0) (FunctionRef) talk, null, composer, 0, 8);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(dashEngine, deckState, deckConfig, controller, scale, windowScale,
                    onBrandClick, $changed, (byte) 10);
        }
    }

    /**
     * Draws one key on a canvas: a test-tagged width × height box with semantics and pointer
     * input. Its picture depends on key, shape, the resolved KeyStyle and an animated travel
     * value. Travel rises toward full while a pointer holds the key (or only slightly when
     * shallow) and rests near full when latched.
     */
    public static final void DeckKey(String label, TransportKey key, float width, float height, Modifier modifier,
            boolean latched, boolean highlighted, TextStyleKind shape, boolean shallow, KeyStyle style, String tag,
            Func0 onPress, Func0 onRelease, Composer composer, int $changed, int $changed1, int $default) {
        key.getClass();
        composer.startRestartGroup(974252603);
        int dirty;
        if (($changed & 6) == 0) {
            // label and tag are compared by value. key is compared by ordinal, and a null shape is
            // compared as −1, so changing only these identities still counts as a change.
            dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInt(key.ordinal()) ? 32 : 16;
        }
        int changedBit = 256;
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        // Bits of $default mark arguments the caller omitted: 0x10 modifier, 0x20 latched, 0x40
        // highlighted, 0x80 shape, 0x100 shallow, 0x200 style, 0x400 tag and 0x1000 onRelease. An
        // omitted argument's slot gets both bits (for example 0x6000), so it never makes the body
        // run by itself.
        int defaultModifier = $default & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultLatched = $default & 0x20;
        if (defaultLatched != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(latched) ? 131072 : 65536;
        }
        int defaultHighlighted = $default & 0x40;
        if (defaultHighlighted != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 1048576 : 524288;
        }
        int defaultShape = $default & 0x80;
        if (defaultShape != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInt(shape == null ? -1 : shape.ordinal()) ? 8388608 : 4194304;
        }
        int defaultShallow = $default & 0x100;
        if (defaultShallow != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(shallow) ? 67108864 : 33554432;
        }
        int defaultStyle = $default & 0x200;
        // 805306368 is 0x30000000, the both-bits value for style's slot. It is kept whenever style
        // is defaulted or the caller already filled the slot.
        int styleBits = 805306368;
        if (defaultStyle == 0) {
            if (($changed & 0x30000000) == 0) {
                styleBits = (($changed & 0x40000000) == 0 ? composer.changed(style) : composer.changedInstance(style))
                        ? 536870912 : 268435456;
                dirty |= styleBits;
            }
        } else {
            dirty |= styleBits;
        }
        // dirty1 uses $changed1 for the three trailing parameters. Tag takes bits 1–3 and is
        // compared only when it was supplied; onPress takes bits 4–6 and is always compared, since
        // it has no default.
        int dirty1 = (($changed1 & 6) == 0
                ? $changed1 | (($default & 0x400) == 0 && composer.changed(tag) ? 4 : 2)
                : $changed1) | (composer.changedInstance(onPress) ? 32 : 16);
        int defaultRelease = $default & 0x1000;
        int dirty2;
        if (defaultRelease != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = ($changed1 & 0x180) == 0 ? dirty1 | (!composer.changedInstance(onRelease) ? 128 : changedBit)
                    : dirty1;
        }
        boolean yes = true;
        Modifier keyModifier;
        TextStyleKind keyShape;
        String keyTag;
        KeyStyle keyStyle;
        Func0 releaseAction;
        // The first mask checks the low bit of the ten slots in dirty plus bit 0. The second
        // checks bit 0 and tag, onPress and onRelease in dirty2. The body runs if any of the
        // thirteen parameters changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            EmptySlot emptySlot = Slots.EMPTY;
            // When bit 0 of $changed is set and the stored defaults are still valid, the defaults
            // group is skipped and every parameter keeps the value passed in. Otherwise each
            // omitted parameter is replaced below.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                keyModifier = modifier;
                keyShape = shape;
                keyStyle = style;
                keyTag = tag;
                releaseAction = onRelease;
            } else {
                if (defaultModifier != 0) {
                    keyModifier = EmptyModifier.INSTANCE;
                } else {
                    keyModifier = modifier;
                }
                if (defaultLatched != 0) {
                    latched = false;
                }
                if (defaultHighlighted != 0) {
                    highlighted = false;
                }
                keyShape = defaultShape != 0 ? TextStyleKind.PIANO : shape;
                shallow = defaultShallow != 0 ? false : shallow;
                if (defaultStyle != 0) {
                    keyStyle = null;
                } else {
                    keyStyle = style;
                }
                if (($default & 0x400) != 0) {
                    // A missing tag is derived from the label. For example, "PLAY" becomes
                    // "key_play". Locale.ROOT keeps the lowercasing independent of the device
                    // language.
                    String lower = label.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    keyTag = "key_".concat(lower);
                } else {
                    keyTag = tag;
                }
                if (defaultRelease != 0) {
                    // The default release handler is a no-op kept in a remembered slot, so the
                    // same instance is reused across runs instead of counting as a new callback.
                    Object noOp = composer.rememberedValue();
                    if (noOp == emptySlot) {
                        noOp = new NoOp((byte) 6);
                        composer.updateRememberedValue(noOp);
                    }
                    releaseAction = (Func0) noOp;
                } else {
                    releaseAction = onRelease;
                }
            }
            composer.endDefaults();
            // isDown starts false and lives across runs. The press handler below receives it and
            // is the part that flips it, which in turn changes the travel target.
            Object downHolder = composer.rememberedValue();
            if (downHolder == emptySlot) {
                downHolder = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(downHolder);
            }
            MutableValue isDown = (MutableValue) downHolder;
            DeckTheme theme = (DeckTheme) composer.consume(DeckThemeLocal.CURRENT);
            KeyStyle drawStyle;
            // An explicit style wins. Without one, a highlighted key uses the theme's alternate
            // key style and any other key uses the plain key style.
            if (keyStyle == null) {
                if (highlighted) {
                    drawStyle = theme.altKeyStyle;
                } else {
                    drawStyle = theme.keyStyle;
                }
            } else {
                drawStyle = keyStyle;
            }
            // The callbacks are wrapped in state holders. The semantics and press objects below
            // are rebuilt only when these holders themselves change.
            MutableValue latestPress = States.updated(onPress, composer);
            MutableValue latestRelease = States.updated(releaseAction, composer);
            TouchFeedback feedback = (TouchFeedback) composer.consume(TouchLocals.CURRENT);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == emptySlot) {
                scopeHolder = DeckCommon.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            Scope coroutineScope = (Scope) scopeHolder;
            // Travel targets are: pressed and shallow 0.12, pressed 1.0, latched but not pressed
            // 0.95, otherwise 0. For example, a latched key the user presses moves from 0.95 to
            // 1.0 and back to 0.95 on release.
            AnimatedFloat travel = Animations.animateFloat(
                    ((Boolean) isDown.getValue()).booleanValue() ? shallow ? 0.12F : 1.0F : latched ? 0.95F : 0.0F,
                    DeckCommon.spring(0.45F, 1500.0F, null, 4), "travel", composer, 3120);
            Modifier tagged = Tags.testTag(Mods.sizeWH(keyModifier, width, height), keyTag);
            // (dirty & 0xe) == 4 means label changed, and (dirty & 0x70000) == 131072 means
            // latched changed. Semantics are rebuilt for either, or when a callback holder
            // changes.
            boolean semanticsChanged = (dirty & 0xe) == 4 | (dirty & 0x70000) == 131072
                    | composer.changed(latestPress) | composer.changed(latestRelease);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == emptySlot) {
                semantics = new KeySemantics(label, latched, latestPress, latestRelease, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsMods.semantics(tagged, (Func1) semantics);
            // The pointer handler is rebuilt when the touch feedback, either callback holder or
            // the coroutine scope changes. It receives isDown so it can drive the travel
            // animation.
            boolean pressChanged = composer.changedInstance(feedback) | composer.changed(latestPress)
                    | composer.changed(latestRelease) | composer.changedInstance(coroutineScope);
            Object press = composer.rememberedValue();
            if (pressChanged || press == emptySlot) {
                press = new KeyPress(feedback, coroutineScope, isDown, latestPress, latestRelease, (byte) 1);
                composer.updateRememberedValue(press);
            }
            Modifier touchable = PointerInputs.pointerInput(described, feedback, (PointerInputEventHandler) press);
            // (dirty & 0x1c00000) == 8388608 means shape changed, and (dirty & 0x70) == 32 means
            // key changed. The painter is also rebuilt when travel or the resolved style instance
            // changes. width and height reach the drawing through the canvas size.
            boolean paintChanged = (dirty & 0x1c00000) == 8388608 | composer.changed(travel)
                    | composer.changedInstance(drawStyle) | ((dirty & 0x70) != 32 ? false : yes);
            Object painter = composer.rememberedValue();
            if (paintChanged || painter == emptySlot) {
                TextStyleKind chosenShape;
                painter = new OperationTask(chosenShape = keyShape, drawStyle, key, travel, (byte) 9);
                keyShape = chosenShape;
                composer.updateRememberedValue(painter);
            }
            Basics.canvas(touchable, (Func1) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
            keyModifier = modifier;
            keyShape = shape;
            keyStyle = style;
            keyTag = tag;
            releaseAction = onRelease;
        }
        // The restart block stores the resolved defaults together with the original $default mask,
        // so a restarted run sees the same values.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyRestart(label, key, width, height, keyModifier, latched, highlighted, keyShape,
                    shallow, keyStyle, keyTag, onPress, releaseAction, $changed, $changed1, $default);
        }
    }

    /**
     * Lays out a root column. At the top is a header padded by the top and side window insets,
     * with the logo on the left and two captions aligned right. In the middle is a weighted row
     * with the tape window and a 26·scale progress column. Below it are a status row (lamp,
     * counter, volume knob) and a phones row with the talk button. At the bottom is a bevelled key
     * bar, padded by the bottom insets, holding four captioned keys.
     */
    public static final void RadioCassettePanel(CassetteDeck dashEngine, DeckActions deckState,
            DeckOptions deckConfig, DeckController controller, float scale, float windowScale, Func0 onBrandClick,
            Composer composer, int $changed) {
        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
        NodeSetter setLocals = LayoutKeys.SET_LOCALS;
        NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
        HorizontalAlignment centerX = LayoutKeys.CENTER_HORIZONTALLY;
        VerticalArrangement top = DeckCommon.TOP;
        dashEngine.getClass();
        long position = dashEngine.position;
        deckState.getClass();
        composer.startRestartGroup(710413797);
        int dirty = $changed | (composer.changed(dashEngine) ? 4 : 2) | (composer.changed(deckState) ? 32 : 16)
                | (composer.changedInstance(deckConfig) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedFloat(scale) ? 16384 : 8192)
                | (composer.changedFloat(windowScale) ? 131072 : 65536)
                | (composer.changedInstance(onBrandClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            DeckTheme theme = (DeckTheme) composer.consume(DeckThemeLocal.CURRENT);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rootMod = Mods.fillMaxSize(empty, 1.0F);
            ColumnPolicy rootColumn = Columns.policy(top, LayoutKeys.START, composer, 0);
            int rootHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rootLocals = composer.currentLocals();
            Modifier rootNode = ModifierOps.materialize(composer, rootMod);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, rootColumn);
            Nodes.set(setLocals, composer, rootLocals);
            ComposeSteps.setKeyHash(rootHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, rootNode);
            // The header takes weight 1 of the root column and fills its width. It is padded by a
            // value built from the top and side insets and then by scaled paddings.
            Modifier headerBase = Mods.fillMaxWidth(Weight.of(empty, 1.0F), 1.0F);
            WeakHashMap insetViews = InsetsRegistry.VIEWS;
            Insets topInsets = WindowInsetsAccess.of(composer).top;
            Insets sideInsets = WindowInsetsAccess.of(composer).sides;
            MaxIntrinsicSizer headerInsets = new MaxIntrinsicSizer(topInsets, sideInsets);
            Modifier headerPadded = Paddings.paddingMasked(
                    InsetMods.apply(headerBase, new InsetsPadding(headerInsets, 16)), 5.0F * scale, 0.0F, 2);
            float edge = scale * 3.0F;
            Modifier headerMod = Paddings.paddingEdges(headerPadded, 0.0F, edge, 0.0F, 0.0F, 13);
            ColumnPolicy headerColumn = Columns.policy(top, centerX, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            Modifier headerNode = ModifierOps.materialize(composer, headerMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, headerColumn);
            Nodes.set(setLocals, composer, headerLocals);
            ComposeSteps.setKeyHash(headerHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, headerNode);
            Modifier titleMod = Mods.fillMaxWidth(empty, 1.0F);
            VerticalAlignment centerY = LayoutKeys.CENTER_VERTICALLY;
            HorizontalArrangement start = DeckCommon.START;
            RowPolicy titleRow = Rows.policy(start, centerY, composer, 48);
            int titleHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap titleLocals = composer.currentLocals();
            Modifier titleNode = ModifierOps.materialize(composer, titleMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, titleRow);
            Nodes.set(setLocals, composer, titleLocals);
            ComposeSteps.setKeyHash(titleHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, titleNode);
            DeckWidgets.logo(DeckBits.textUnit(8.0F * scale, 4294967296L), onBrandClick, null, 0L, composer,
                    dirty >> 15 & 0x70, 12);
            Nodes.spacer(composer, FlexFill.modifier());
            // The caption column aligns its children to the end, so both captions hug the right
            // edge after the flexible spacer.
            ColumnPolicy badgeColumn = Columns.policy(top, LayoutKeys.END, composer, 48);
            int badgeHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap badgeLocals = composer.currentLocals();
            Modifier badgeNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, badgeColumn);
            Nodes.set(setLocals, composer, badgeLocals);
            ComposeSteps.setKeyHash(badgeHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, badgeNode);
            DeckWidgets.caption("FM \u00b7 AM \u00b7 TAPE", DeckBits.textUnit(2.8F * scale, 4294967296L), 0.0F, null,
                    composer, 6, 12);
            DeckWidgets.caption("RADIO CASSETTE  FX-8", DeckBits.textUnit(2.2F * scale, 4294967296L), 0.6F, null,
                    composer, 390, 8);
            composer.end(true);
            composer.end(true);
            float gap = 4.0F * scale;
            Nodes.spacer(composer, Mods.height(empty, gap));
            // The middle row also has weight 1, so the header and middle share leftover height
            // equally. The status, phones and key rows keep their natural height.
            Modifier middleMod = Mods.fillMaxWidth(Weight.of(empty, 1.0F), 1.0F);
            VerticalAlignment topAlign = LayoutKeys.TOP;
            RowPolicy middleRow = Rows.policy(start, topAlign, composer, 0);
            int middleHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap middleLocals = composer.currentLocals();
            Modifier middleNode = ModifierOps.materialize(composer, middleMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, middleRow);
            Nodes.set(setLocals, composer, middleLocals);
            ComposeSteps.setKeyHash(middleHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, middleNode);
            TapeWindow(dashEngine, deckState, deckConfig, windowScale, Mods.fillMaxHeight(FlexFill.modifier(), 1.0F),
                    composer, dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            Nodes.spacer(composer, Mods.width(empty, edge));
            float progress;
            // Same clamped fraction as in ClearDeckPanel, computed from the position read before
            // the restart group started. For example, position 90000 out of 60000 gives 1.
            if (dashEngine.totalDuration() > 0L) {
                progress = MathUtil.clamp((float) position / dashEngine.totalDuration(), 0.0F, 1.0F);
            } else {
                progress = 0.0F;
            }
            // sideWidth sets both the progress column and the counter width, so the counter lines
            // up under the progress column.
            float sideWidth = 26.0F * scale;
            DeckParts.tapeProgress(progress, Mods.fillMaxHeight(Mods.width(empty, sideWidth), 1.0F), composer, 0);
            ComposeSteps.endWithSpacer(composer, true, empty, gap, composer);
            Modifier statusMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy statusRow = Rows.policy(start, centerY, composer, 48);
            int statusHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap statusLocals = composer.currentLocals();
            Modifier statusNode = ModifierOps.materialize(composer, statusMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, statusRow);
            Nodes.set(setLocals, composer, statusLocals);
            ComposeSteps.setKeyHash(statusHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, statusNode);
            StatusLamps.lamp(StatusLamps.stateOf(dashEngine), Mods.size(empty, gap), composer, 0);
            Nodes.spacer(composer, Mods.width(empty, edge));
            Modifier counterMod = Mods.width(empty, sideWidth);
            float rowHeight = 9.0F * scale;
            DeckCommon.counter(position, Mods.height(counterMod, rowHeight), composer, 0);
            Nodes.spacer(composer, FlexFill.modifier());
            DeckWidgets.caption("VOLUME", DeckBits.textUnit(2.6F * scale, 4294967296L), 0.0F, null, composer, 6, 12);
            Nodes.spacer(composer, Mods.width(empty, scale * 1.0F));
            int volume = dashEngine.volume;
            boolean muted = dashEngine.muted;
            float knobSize = scale * 18.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object setVolume = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (volumeChanged != 0 || setVolume == emptySlot) {
                setVolume = new IntMethodRef(1, controller, DeckController.class, "setVolume", "setVolume(I)V", 0,
                        (byte) 15);
                composer.updateRememberedValue(setVolume);
            }
            Func1 onVolume = (Func1) (FunctionRef) setVolume;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object toggleMute = composer.rememberedValue();
            if (muteChanged != 0 || toggleMute == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 8);
                composer.updateRememberedValue(ref);
                toggleMute = ref;
            }
            Func0 onMute = (Func0) (FunctionRef) toggleMute;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detent = composer.rememberedValue();
            if (detentChanged != 0 || detent == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "detent", "detent()V", 0,
                        (byte) 9);
                composer.updateRememberedValue(ref);
                detent = ref;
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Func0) (FunctionRef) detent, null, null,
                    composer, 0, 192);
            composer.end(true);
            Modifier phonesMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy phonesRow = Rows.policy(start, centerY, composer, 48);
            int phonesHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap phonesLocals = composer.currentLocals();
            Modifier phonesNode = ModifierOps.materialize(composer, phonesMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, phonesRow);
            Nodes.set(setLocals, composer, phonesLocals);
            ComposeSteps.setKeyHash(phonesHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, phonesNode);
            DeckBits.lamp(dashEngine.indicator, 7.0F * scale, null, composer, 0, 4);
            float smallGap = 2.0F * scale;
            Nodes.spacer(composer, Mods.width(empty, smallGap));
            float labelSize = 2.4F * scale;
            DeckWidgets.caption("PHONES", DeckBits.textUnit(labelSize, 4294967296L), 0.0F, null, composer, 6, 12);
            Nodes.spacer(composer, FlexFill.modifier());
            DeckWidgets.caption("TALK", DeckBits.textUnit(labelSize, 4294967296L), 0.0F, null, composer, 6, 12);
            Nodes.spacer(composer, Mods.width(empty, smallGap));
            boolean talkMuted = dashEngine.muted;
            int talkChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object talk = composer.rememberedValue();
            if (talkChanged != 0 || talk == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 10);
                composer.updateRememberedValue(ref);
                talk = ref;
            }
            DeckBits.talkButton(talkMuted, rowHeight, (Func0) (FunctionRef) talk, null, composer, 0, 8);
            ComposeSteps.endWithSpacer(composer, true, empty, edge, composer);
            composer.end(true);
            Modifier keysBase = DeckParts.bevel(Mods.fillMaxWidth(empty, 1.0F), theme.bevelLight, theme.bevelDark,
                    0.0F);
            Object shading = composer.rememberedValue();
            // Like the other panels' shading, it has no key, so it is built once on first
            // composition and reused.
            if (shading == emptySlot) {
                shading = new DrawBlocks((byte) 27);
                composer.updateRememberedValue(shading);
            }
            Modifier shaded = ModifierOps.drawBehind(keysBase, (Func1) shading);
            Insets bottomInsets = WindowInsetsAccess.of(composer).bottom;
            Modifier keysMod = Paddings.padding(InsetMods.apply(shaded, new InsetsPadding(bottomInsets, 32)), edge,
                    edge);
            RowPolicy keysRow = Rows.policy(DeckCommon.SPREAD, topAlign, composer, 6);
            int keysHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap keysLocals = composer.currentLocals();
            Modifier keysNode = ModifierOps.materialize(composer, keysMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, keysRow);
            Nodes.set(setLocals, composer, keysLocals);
            ComposeSteps.setKeyHash(keysHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, keysNode);
            composer.startReplaceGroup(-412072682);
            // Each entry pairs a key with its printed caption. Captions are separate from the
            // enum, so the stop key reads "STOP/EJ".
            for (PairOf entry : (List<PairOf>) ModifierOps.listOf(new PairOf[]{
                    new PairOf(TransportKey.REW, "REW"), new PairOf(TransportKey.PLAY, "PLAY"),
                    new PairOf(TransportKey.FF, "FF"), new PairOf(TransportKey.STOP_EJECT, "STOP/EJ")})) {
                TransportKey key = (TransportKey) entry.first;
                String caption = (String) entry.second;
                ColumnPolicy keyColumn = Columns.policy(top, centerX, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap keyLocals = composer.currentLocals();
                Modifier keyNode = ModifierOps.materialize(composer, empty);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Nodes.set(setPolicy, composer, keyColumn);
                Nodes.set(setLocals, composer, keyLocals);
                ComposeSteps.setKeyHash(keyHash, composer, setKeyHash, composer);
                Nodes.set(setModifier, composer, keyNode);
                // The caption and the key share one centred column, so each caption sits above its
                // own key.
                DeckWidgets.label(caption, DeckBits.textUnit(labelSize, 4294967296L), null, composer, 0, 4);
                // Keys here are 20·scale wide and 11·scale tall and use the FLAT shape, unlike the
                // square SOFT keys of the other panels.
                DeckWidgets.transportKey(key, dashEngine, controller, scale * 20.0F, scale * 11.0F, TextStyleKind.FLAT,
                        null, null, composer, dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
                composer.end(true);
            }
            Ends.closeGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(dashEngine, deckState, deckConfig, controller, scale, windowScale,
                    onBrandClick, $changed, (byte) 9);
        }
    }

    /**
     * Lays out a full-screen box. A background canvas is drawn first. A safe-area row over it
     * holds two parts. The left column has the logo row, the tape window at weight 6 and a status
     * row with an OPERATION caption and a REMOTE lamp. The right column is 25·scale wide and holds
     * a bevelled display with the brand label and status readout, the transport keys, a volume
     * wheel and a talk button.
     */
    public static final void PocketPanel(CassetteDeck dashEngine, DeckActions deckState, DeckOptions deckConfig,
            DeckController controller, float scale, float windowScale, Func0 onBrandClick, Composer composer,
            int $changed) {
        dashEngine.getClass();
        deckState.getClass();
        composer.startRestartGroup(-1446705652);
        int dirty = $changed | (composer.changed(dashEngine) ? 4 : 2) | (composer.changed(deckState) ? 32 : 16)
                | (composer.changedInstance(deckConfig) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedFloat(scale) ? 16384 : 8192)
                | (composer.changedFloat(windowScale) ? 131072 : 65536)
                | (composer.changedInstance(onBrandClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            DeckTheme theme = (DeckTheme) composer.consume(DeckThemeLocal.CURRENT);
            // Three states link layout to drawing: stage size (starts as a zero PackedSize), the
            // REMOTE lamp's bounds and the display column's bounds (both start as null). Placement
            // callbacks write them and the background canvas reads them.
            Object sizeHolder = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (sizeHolder == emptySlot) {
                sizeHolder = States.mutable(new PackedSize(0L));
                composer.updateRememberedValue(sizeHolder);
            }
            MutableValue stageSize = (MutableValue) sizeHolder;
            Object remoteHolder = composer.rememberedValue();
            if (remoteHolder == emptySlot) {
                remoteHolder = States.mutable(null);
                composer.updateRememberedValue(remoteHolder);
            }
            MutableValue remoteBounds = (MutableValue) remoteHolder;
            Object displayHolder = composer.rememberedValue();
            if (displayHolder == emptySlot) {
                displayHolder = States.mutable(null);
                composer.updateRememberedValue(displayHolder);
            }
            MutableValue displayBounds = (MutableValue) displayHolder;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier stageMod = Mods.fillMaxSize(empty, 1.0F);
            // Like the other writers, it is built once. It records the stage's placed size into
            // stageSize each time the box is placed.
            Object sizeWriter = composer.rememberedValue();
            if (sizeWriter == emptySlot) {
                sizeWriter = new StateWriters(stageSize, (byte) 26);
                composer.updateRememberedValue(sizeWriter);
            }
            Modifier measured = UiHelpers.onPlaced(stageMod, (Func1) sizeWriter);
            LayoutPolicy stagePolicy = BoxPolicies.box(LayoutKeys.TOP_START, false);
            int stageHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap stageLocals = composer.currentLocals();
            Modifier stageNode = ModifierOps.materialize(composer, measured);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            Nodes.set(setPolicy, composer, stagePolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Nodes.set(setLocals, composer, stageLocals);
            Integer hashValue = stageHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Nodes.set(setKeyHash, composer, hashValue);
            Nodes.commitKeyHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Nodes.set(setModifier, composer, stageNode);
            Modifier canvasMod = Mods.fillMaxSize(empty, 1.0F);
            // (dirty & 0xe000) == 16384 means scale changed. The canvas function is rebuilt then,
            // or on first composition, and never because of the three states, which it reads when
            // drawing.
            int scaleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object stage = composer.rememberedValue();
            MutableValue remote;
            MutableValue display;
            if (scaleChanged == 0 && stage != emptySlot) {
                display = displayBounds;
                remote = remoteBounds;
            } else {
                stage = new StageCanvas(scale, remote = remoteBounds, display = displayBounds, stageSize, (byte) 1);
                composer.updateRememberedValue(stage);
            }
            // The canvas is the box's first child, so the body row composed next is drawn on top
            // of it. On its first draw, before any placement, it sees a zero size and two null
            // bounds.
            Basics.canvas(canvasMod, (Func1) stage, composer, 6);
            Modifier bodyMod = SafeArea.padding(composer, Mods.fillMaxSize(empty, 1.0F));
            HorizontalArrangement start = DeckCommon.START;
            VerticalAlignment topAlign = LayoutKeys.TOP;
            RowPolicy bodyRow = Rows.policy(start, topAlign, composer, 0);
            int bodyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap bodyLocals = composer.currentLocals();
            Modifier bodyNode = ModifierOps.materialize(composer, bodyMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, bodyRow);
            Nodes.set(setLocals, composer, bodyLocals);
            ComposeSteps.setKeyHash(bodyHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, bodyNode);
            Modifier leftBase = Mods.fillMaxHeight(FlexFill.modifier(), 1.0F);
            float edge = scale * 3.0F;
            // The left column takes the row's leftover width and padding of 5·scale and 3·scale
            // through paddingEdges.
            Modifier leftMod = Paddings.paddingEdges(leftBase, scale * 5.0F, 0.0F, edge, 0.0F, 10);
            HorizontalAlignment centerX = LayoutKeys.CENTER_HORIZONTALLY;
            VerticalArrangement top = DeckCommon.TOP;
            ColumnPolicy leftColumn = Columns.policy(top, centerX, composer, 48);
            int leftHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap leftLocals = composer.currentLocals();
            Modifier leftNode = ModifierOps.materialize(composer, leftMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, leftColumn);
            Nodes.set(setLocals, composer, leftLocals);
            ComposeSteps.setKeyHash(leftHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, leftNode);
            Nodes.spacer(composer, Weight.of(empty, 0.3F));
            Modifier brandMod = Mods.fillMaxWidth(empty, 1.0F);
            RowPolicy brandRow = Rows.policy(start, LayoutKeys.BOTTOM, composer, 48);
            int brandHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap brandLocals = composer.currentLocals();
            Modifier brandNode = ModifierOps.materialize(composer, brandMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, brandRow);
            Nodes.set(setLocals, composer, brandLocals);
            ComposeSteps.setKeyHash(brandHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, brandNode);
            float logoSize = 8.0F * scale;
            DeckWidgets.logo(DeckBits.textUnit(logoSize, 4294967296L), onBrandClick, null, 0L, composer,
                    dirty >> 15 & 0x70, 12);
            Nodes.spacer(composer, FlexFill.modifier());
            DeckWidgets.caption("FW-8", DeckBits.textUnit(2.8F * scale, 4294967296L), 0.0F, null, composer, 6, 12);
            ComposeSteps.endWithSpacer(composer, true, empty, edge, composer);
            TapeWindow(dashEngine, deckState, deckConfig, windowScale, Weight.of(empty, 6.0F), composer,
                    dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            float gap = 4.0F * scale;
            Modifier statusMod = ComposeSteps.spacerThenFillWidth(empty, gap, composer, empty, 1.0F);
            RowPolicy statusRow = Rows.policy(start, LayoutKeys.CENTER_VERTICALLY, composer, 48);
            int statusHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap statusLocals = composer.currentLocals();
            Modifier statusNode = ModifierOps.materialize(composer, statusMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, statusRow);
            Nodes.set(setLocals, composer, statusLocals);
            ComposeSteps.setKeyHash(statusHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, statusNode);
            StatusLamps.lamp(StatusLamps.stateOf(dashEngine), Mods.size(empty, gap), composer, 0);
            float smallGap = 2.0F * scale;
            Nodes.spacer(composer, Mods.width(empty, smallGap));
            float labelSize = 2.4F * scale;
            DeckWidgets.caption("OPERATION", DeckBits.textUnit(labelSize, 4294967296L), 0.0F, null, composer, 6, 12);
            Nodes.spacer(composer, FlexFill.modifier());
            DeckWidgets.caption("REMOTE", DeckBits.textUnit(labelSize, 4294967296L), 0.0F, null, composer, 6, 12);
            Nodes.spacer(composer, Mods.width(empty, smallGap));
            boolean lit = dashEngine.indicator;
            Object remoteWriter = composer.rememberedValue();
            if (remoteWriter == emptySlot) {
                remoteWriter = new StateWriters(remote, (byte) 24);
                composer.updateRememberedValue(remoteWriter);
            }
            // The REMOTE lamp reports its placement into the remote bounds state, which gives the
            // background canvas the lamp's position.
            DeckBits.lamp(lit, logoSize, UiHelpers.onPlaced(empty, (Func1) remoteWriter), composer, 384, 0);
            ComposeSteps.endWithWeightSpacer(composer, true, empty, 0.5F, composer);
            composer.end(true);
            Modifier rightMod = Paddings.paddingEdges(Mods.fillMaxHeight(Mods.width(empty, 25.0F * scale), 1.0F),
                    0.0F, 0.0F, edge, 0.0F, 11);
            ColumnPolicy rightColumn = Columns.policy(top, centerX, composer, 48);
            int rightHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rightLocals = composer.currentLocals();
            Modifier rightNode = ModifierOps.materialize(composer, rightMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, rightColumn);
            Nodes.set(setLocals, composer, rightLocals);
            ComposeSteps.setKeyHash(rightHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, rightNode);
            Nodes.spacer(composer, Weight.of(empty, 0.4F));
            Modifier displayBase = DeckParts.bevel(Mods.fillMaxWidth(empty, 1.0F), theme.bevelLight,
                    theme.bevelDark, scale * 6.0F);
            // The display column's placement is written to the display bounds state. This is the
            // second position the background canvas receives.
            Object displayWriter = composer.rememberedValue();
            if (displayWriter == emptySlot) {
                displayWriter = new StateWriters(display, (byte) 25);
                composer.updateRememberedValue(displayWriter);
            }
            Modifier displayMod = Paddings.padding(UiHelpers.onPlaced(displayBase, (Func1) displayWriter),
                    2.5F * scale, edge);
            float brandSize = 2.2F * scale;
            // brandSize is used both as the brand label's text size and as the spacing between the
            // display column's children, so the two scale together.
            ColumnPolicy displayColumn = Columns.policy(
                    new SpacedArrangement(brandSize, true, new AlignFunctions((byte) 7)), centerX, composer, 48);
            int displayHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap displayLocals = composer.currentLocals();
            Modifier displayNode = ModifierOps.materialize(composer, displayMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, displayColumn);
            Nodes.set(setLocals, composer, displayLocals);
            ComposeSteps.setKeyHash(displayHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, displayNode);
            DeckWidgets.label("DRAVODOR", DeckBits.textUnit(brandSize, 4294967296L), null, composer, 6, 4);
            long position = dashEngine.position;
            TapeKind kind = dashEngine.tapeKind;
            TransportMode status = dashEngine.mode;
            boolean loaded = dashEngine.tape != null;
            // The readout gets position, tape kind, transport mode, whether a tape is loaded (tape
            // not null) and the mute state, all read from the deck in this run.
            DeckParts.statusDisplay(position, kind, status, loaded, dashEngine.muted,
                    Mods.height(Mods.fillMaxWidth(empty, 1.0F), 13.0F * scale), composer, 0);
            int keyFlags = dirty << 3 & 0x70 | 0x30206 | dirty >> 3 & 0x380;
            float playSize = 15.0F * scale;
            TransportKey play = TransportKey.PLAY;
            TextStyleKind soft = TextStyleKind.SOFT;
            // Key sizes differ: PLAY is 15·scale, REW and FF share a tighter 9·scale row, and
            // STOP_EJECT is 12·scale. All use the SOFT shape and the same change flags.
            DeckWidgets.transportKey(play, dashEngine, controller, playSize, playSize, soft, null, null, composer,
                    keyFlags, 192);
            RowPolicy seekRow = Rows.policy(new SpacedArrangement(1.5F * scale, true, new AlignFunctions((byte) 7)),
                    topAlign, composer, 0);
            int seekHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap seekLocals = composer.currentLocals();
            Modifier seekNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, seekRow);
            Nodes.set(setLocals, composer, seekLocals);
            ComposeSteps.setKeyHash(seekHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, seekNode);
            float seekSize = scale * 9.0F;
            TransportKey rewind = TransportKey.REW;
            int none = 0;
            DeckWidgets.transportKey(rewind, dashEngine, controller, seekSize, seekSize, soft, null, null, composer,
                    keyFlags, 192);
            DeckWidgets.transportKey(TransportKey.FF, dashEngine, controller, seekSize, seekSize, soft, null, null,
                    composer, keyFlags, 192);
            composer.end(true);
            float stopSize = scale * 12.0F;
            DeckWidgets.transportKey(TransportKey.STOP_EJECT, dashEngine, controller, stopSize, stopSize, soft, null,
                    null, composer, keyFlags, 192);
            int volume = dashEngine.volume;
            boolean muted = dashEngine.muted;
            float wheelLength = scale * 28.0F;
            float wheelThickness = scale * 10.0F;
            long knobColor = theme.knobColor;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object setVolume = composer.rememberedValue();
            if (volumeChanged != 0 || setVolume == emptySlot) {
                IntMethodRef ref = new IntMethodRef(1, controller, DeckController.class, "setVolume", "setVolume(I)V",
                        0, (byte) 16);
                composer.updateRememberedValue(ref);
                setVolume = ref;
            }
            Func1 onVolume = (Func1) (FunctionRef) setVolume;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object toggleMute = composer.rememberedValue();
            if (muteChanged != 0 || toggleMute == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 11);
                composer.updateRememberedValue(ref);
                toggleMute = ref;
            }
            Func0 onMute = (Func0) (FunctionRef) toggleMute;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detent = composer.rememberedValue();
            if (detentChanged != 0 || detent == emptySlot) {
                MethodRef ref = new MethodRef(0, controller, DeckController.class, "detent", "detent()V", 0,
                        (byte) 12);
                composer.updateRememberedValue(ref);
                detent = ref;
            }
            // The wheel is 28·scale long and 10·scale thick, coloured with the theme's knobColor.
            // It uses the same three controller references as the knob and slider in the other
            // panels.
            DeckBits.volumeWheel(volume, muted, wheelLength, wheelThickness, true, knobColor, onVolume, onMute,
                    (Func0) (FunctionRef) detent, null, composer, 24576);
            boolean talkMuted = dashEngine.muted;
            int talkChanged = controllerBits == 2048 || composer.changedInstance(controller) ? 1 : none;
            Object talk = composer.rememberedValue();
            if (talkChanged != 0 || talk == emptySlot) {
                talk = new MethodRef(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0,
                        (byte) 13);
                composer.updateRememberedValue(talk);
            }
            DeckBits.talkButton(talkMuted, seekSize, (Func0) (FunctionRef) talk, null, composer, 0, 8);
            ComposeSteps.endWithWeightSpacer(composer, true, empty, 0.6F, composer);
            Ends.closeGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(dashEngine, deckState, deckConfig, controller, scale, windowScale,
                    onBrandClick, $changed, (byte) 7);
        }
    }

    /**
     * Draws a 36-unit circular swatch filled with color, tagged with tag. Its border is 3 wide in
     * the highlight colour when selected, and 1 wide in ink at 30% alpha otherwise. The swatch
     * with its border is passed, together with onClick, to androidx.compose.foundation.a.b.
     */
    public static final void ColorSwatch(String name, ColorValue color, boolean selected, String tag,
            Func0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-345174623);
        int dirty0;
        if (($changed & 6) == 0) {
            dirty0 = $changed | (composer.changed(name) ? 4 : 2);
        } else {
            dirty0 = $changed;
        }
        // Slots are: name (bits 1–3), color (4–6), selected (7–9), tag (10–12) and onClick
        // (13–15). name and color are compared only when the caller left their slot empty. The
        // other three are always compared.
        int dirty = (($changed & 0x30) == 0 ? dirty0 | (composer.changed(color) ? 32 : 16) : dirty0)
                | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changed(tag) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier tagged = Tags.testTag(Mods.size(EmptyModifier.INSTANCE, 36.0F), tag);
            // Semantics are rebuilt when name or selected changes; a changed colour does not touch
            // them.
            int semanticsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (semanticsChanged != 0 || semantics == emptySlot) {
                semantics = new SwatchSemantics(selected, name, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsMods.semantics(tagged, (Func1) semantics);
            CornerShape circle = Shapes.CIRCLE;
            Modifier clickable = androidx.compose.foundation.a.b(DeckWidgets.border(
                    ComposableLambdas.clip(described, circle), selected ? 3.0F : 1.0F,
                    selected ? Palette.HIGHLIGHT : ColorValue.withAlpha(Palette.INK, 0.3F, 0.0F, 0.0F, 0.0F, 14),
                    circle), false, null, onClick, 15);
            // (dirty & 0x70) != 32 means color did not change. The painter is rebuilt only for a
            // new colour, since the border already follows selected through the modifier chain.
            int colorChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object painter = composer.rememberedValue();
            if (colorChanged != 0 || painter == emptySlot) {
                painter = new SwatchPainter(color, (byte) 9);
                composer.updateRememberedValue(painter);
            }
            Basics.canvas(clickable, (Func1) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwatchRestart(name, color, selected, tag, onClick, $changed);
        }
    }

    /**
     * Shows a titled flow of swatches, wrapping at 8-unit gaps in both directions. The body lambda
     * marks the option equal to selected and reports picks through onSelect.
     */
    public static final void SwatchRow(String title, List options, String selected, String tagPrefix,
            Func1 onSelect, Composer composer, int $changed) {
        composer.startRestartGroup(-196391600);
        // Only options, selected and onSelect are compared. title (bits 1–3) and tagPrefix (bits
        // 10–12) take their bits from the caller alone. The dialog passes 3078 (0xC06), which
        // fills both slots for its literal strings.
        int dirty = $changed | (composer.changed(options) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColumnPolicy column = Columns.policy(DeckCommon.TOP, LayoutKeys.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnNode = ModifierOps.materialize(composer, empty);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Nodes.set(LayoutKeys.SET_MEASURE_POLICY, composer, column);
            Nodes.set(LayoutKeys.SET_LOCALS, composer, columnLocals);
            Integer hashValue = columnHash;
            Nodes.set(LayoutKeys.SET_KEY_HASH, composer, hashValue);
            Nodes.commitKeyHash(composer);
            Nodes.set(LayoutKeys.SET_MODIFIER, composer, columnNode);
            FontFace font = Fonts.REGULAR;
            long titleSize = DeckBits.sp(12);
            // The title is ink at 70% alpha, 12 sp, with 1.5 em letter spacing.
            long titleColor = ColorValue.withAlpha(Palette.INK, 0.7F, 0.0F, 0.0F, 0.0F, 14);
            long letterSpacing = DeckBits.em(1.5);
            Basics.text(title, null,
                    new TextStyle(titleColor, titleSize, null, null, font, letterSpacing, null, 0, 0L, 16777052),
                    0, false, 0, 0, null, composer, 6, 1018);
            Nodes.spacer(composer, Mods.height(empty, 6.0F));
            Paddings.flowRow(null, new SpacedArrangement(8.0F, true, new AlignFunctions((byte) 7)),
                    new SpacedArrangement(8.0F, true, new AlignFunctions((byte) 7)), null, 0, 0,
                    ComposableLambdas.remember(739860117,
                            new SwatchRowBody(selected, tagPrefix, onSelect, options, (byte) 3), composer),
                    composer, 1573296, 57);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestart(title, options, selected, tagPrefix, onSelect, $changed);
        }
    }

    /**
     * Shows a modal colour editor over a 72%-black scrim; a click on the scrim dismisses it. Two
     * saveable hex strings start from the tape's current colours. Picks in the shell and case rows
     * update a cassette preview and a case preview. SAVE passes the parsed pair to onSave, and
     * CANCEL, like the scrim, calls onDismiss.
     */
    public static final void TapeColorsDialog(Tape tape, TapeColors colors, SensorListenerHolder cover, Func1 onSave,
            Func0 onDismiss, Composer composer, int $changed) {
        // tape.id is read before the other null checks, so a null tape fails first, with
        // NullPointerException.
        String tapeId = tape.id;
        colors.getClass();
        onSave.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1075166253);
        int dirty = $changed | (composer.changed(tape) ? 4 : 2) | (composer.changed(colors) ? 32 : 16)
                | (composer.changedInstance(cover) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Both saveable states are keyed on the tape id alone, so editing another tape gets
            // fresh entries.
            Object[] shellKeys = {tapeId};
            int colorsBits = dirty & 0x70;
            // The seeding functions read from colors and are rebuilt whenever colors changes (slot
            // bits 4–6 equal 32). Index 0 seeds the shell and index 1 the case.
            int shellChanged = colorsBits != 32 ? 0 : 1;
            Object shellSeed = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (shellChanged != 0 || shellSeed == emptySlot) {
                shellSeed = new ColorSeeds(colors, (byte) 0);
                composer.updateRememberedValue(shellSeed);
            }
            MutableValue shellHex = (MutableValue) Saveables.remember(shellKeys, (Func0) shellSeed, composer, 0);
            Object[] caseKeys = {tapeId};
            int caseChanged = colorsBits != 32 ? 0 : 1;
            Object caseSeed = composer.rememberedValue();
            if (caseChanged != 0 || caseSeed == emptySlot) {
                caseSeed = new ColorSeeds(colors, (byte) 1);
                composer.updateRememberedValue(caseSeed);
            }
            MutableValue caseHex = (MutableValue) Saveables.remember(caseKeys, (Func0) caseSeed, composer, 0);
            ColorValue shellColor;
            ColorValue caseColor;
            // The current hex strings are parsed on every run. The previews and the SAVE action
            // therefore always reflect the latest picks, even before saving.
            TapeColors chosen = new TapeColors(shellColor = Nodes.parseColor((String) shellHex.getValue()),
                    caseColor = Nodes.parseColor((String) caseHex.getValue()));
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier scrimBase = Mods.fillMaxSize(empty, 1.0F);
            long black = ColorValue.BLACK;
            long scrimColor = ColorValue.withAlpha(black, 0.72F, 0.0F, 0.0F, 0.0F, 14);
            AreaShape rect = Backgrounds.RECT;
            Modifier scrim = Backgrounds.of(scrimBase, scrimColor, rect);
            Object scrimSource = composer.rememberedValue();
            Modifier dismissable = androidx.compose.foundation.a.a(scrim,
                    (InteractionSource) (scrimSource == emptySlot ? ComposeSteps.newInteractionSource(composer)
                            : scrimSource),
                    onDismiss);
            WeakHashMap insetViews = InsetsRegistry.VIEWS;
            // Window safe-area insets pad the scrim's content, and the whole overlay is tagged
            // "tape_colors".
            Modifier rootMod = Tags.testTag(InsetMods.apply(dismissable, WindowInsetsAccess.of(composer).safe),
                    "tape_colors");
            LayoutPolicy rootPolicy = BoxPolicies.box(LayoutKeys.CENTER, false);
            int rootHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rootLocals = composer.currentLocals();
            Modifier rootNode = ModifierOps.materialize(composer, rootMod);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            Nodes.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Nodes.set(setLocals, composer, rootLocals);
            Integer hashValue = rootHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Nodes.set(setKeyHash, composer, hashValue);
            Nodes.commitKeyHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Nodes.set(setModifier, composer, rootNode);
            // The card is at most 560 wide and 90% of the available width, with a 24-unit shadow
            // and 3-unit rounded corners in the panel colour.
            Modifier card = Backgrounds.of(WindowInsetsAccess.shadow(Mods.fillMaxWidth(Mods.maxWidth(560.0F), 0.9F),
                    24.0F, Shapes.rounded(3.0F)), Palette.PANEL, Shapes.rounded(3.0F));
            Object cardSource = composer.rememberedValue();
            InteractionSource cardInteractions = (InteractionSource) (cardSource == emptySlot
                    ? ComposeSteps.newInteractionSource(composer) : cardSource);
            Object swallowClick = composer.rememberedValue();
            if (swallowClick == emptySlot) {
                swallowClick = new NoOp((byte) 0);
                composer.updateRememberedValue(swallowClick);
            }
            // Clicks on the card are consumed so they do not reach the dismissing scrim.
            Modifier cardMod = Paddings.paddingAll(Paddings.verticalScroll(
                    androidx.compose.foundation.a.a(card, cardInteractions, (Func0) swallowClick),
                    Paddings.rememberScroll(composer)), 24.0F);
            ColumnPolicy cardColumn = Columns.policy(new SpacedArrangement(12.0F, true, new AlignFunctions((byte) 7)),
                    LayoutKeys.START, composer, 6);
            int cardHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            Modifier cardNode = ModifierOps.materialize(composer, cardMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, cardColumn);
            Nodes.set(setLocals, composer, cardLocals);
            ComposeSteps.setKeyHash(cardHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, cardNode);
            FontFace font = Fonts.REGULAR;
            long titleSize = DeckBits.sp(18);
            long titleColor = Palette.HIGHLIGHT;
            long letterSpacing = DeckBits.sp(2);
            Basics.text("TAPE COLOURS", null,
                    new TextStyle(titleColor, titleSize, null, null, font, letterSpacing, null, 0, 0L, 16777052),
                    0, false, 0, 0, null, composer, 6, 1018);
            // Reels with speed 0 and progress 0 keep the preview cassette still. It is drawn at
            // 72% width, centred, with the shell colour being edited.
            OffsetPair stillReels = CassetteArt.rememberReelState(0.0F, 0.0F, composer, 54);
            Modifier previewBase = Mods.aspectRatio(Mods.fillMaxWidth(empty, 0.72F), 1.5673982F, false);
            HorizontalAlignment centerX = LayoutKeys.CENTER_HORIZONTALLY;
            Modifier previewMod = previewBase.then(new AlignModifier(centerX));
            int tapeBits = dirty & 0xe;
            CassetteArt.drawCassette(tape, TapeKind.STANDARD, 0.35F, stillReels, 0.0F, previewMod, null, null,
                    shellColor, null, composer, 0x61b0 | tapeBits, 704);
            // The case preview sits in a 52-unit-tall, full-width, rounded box at 60% black with 2
            // units of padding, and is drawn with the case colour being edited.
            Modifier caseMod = Paddings.paddingAll(Backgrounds.of(
                    ComposableLambdas.clip(Mods.height(Mods.fillMaxWidth(empty, 1.0F), 52.0F), Shapes.rounded(3.0F)),
                    ColorValue.withAlpha(black, 0.6F, 0.0F, 0.0F, 0.0F, 14), rect), 2.0F);
            LayoutPolicy casePolicy = BoxPolicies.box(LayoutKeys.TOP_START, false);
            int caseHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap caseLocals = composer.currentLocals();
            Modifier caseNode = ModifierOps.materialize(composer, caseMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, casePolicy);
            Nodes.set(setLocals, composer, caseLocals);
            ComposeSteps.setKeyHash(caseHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, caseNode);
            CasePreview.render(tape, cover, null, null, caseColor, composer, tapeBits | 0x40 | dirty >> 3 & 0x70, 12);
            composer.end(true);
            List shellOptions = TapeColors.SHELL_OPTIONS;
            String shellValue = (String) shellHex.getValue();
            // Each row writes its pick into its own hex state. The writer is rebuilt only if a
            // different state object is returned.
            boolean shellHexChanged = composer.changed(shellHex);
            Object shellSetter = composer.rememberedValue();
            if (shellHexChanged || shellSetter == emptySlot) {
                shellSetter = new StateWriters(shellHex, (byte) 20);
                composer.updateRememberedValue(shellSetter);
            }
            SwatchRow("SHELL", shellOptions, shellValue, "shell", (Func1) shellSetter, composer, 3078);
            List caseOptions = TapeColors.CASE_OPTIONS;
            String caseValue = (String) caseHex.getValue();
            boolean caseHexChanged = composer.changed(caseHex);
            Object caseSetter = composer.rememberedValue();
            if (caseHexChanged || caseSetter == emptySlot) {
                caseSetter = new StateWriters(caseHex, (byte) 21);
                composer.updateRememberedValue(caseSetter);
            }
            SwatchRow("CASE", caseOptions, caseValue, "case", (Func1) caseSetter, composer, 3078);
            Nodes.spacer(composer, Mods.height(empty, 4.0F));
            RowPolicy buttonRow = Rows.policy(new SpacedArrangement(10.0F, true, new AlignFunctions((byte) 7)),
                    LayoutKeys.CENTER_VERTICALLY, composer, 54);
            int buttonHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap buttonLocals = composer.currentLocals();
            Modifier buttonNode = ModifierOps.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setPolicy, composer, buttonRow);
            Nodes.set(setLocals, composer, buttonLocals);
            ComposeSteps.setKeyHash(buttonHash, composer, setKeyHash, composer);
            Nodes.set(setModifier, composer, buttonNode);
            // chosen is a new object on every run, so changedInstance reports it as changed and
            // the save action is rebuilt each time the body runs. It always carries the colours
            // parsed in that run.
            boolean saveChanged = (dirty & 0x1c00) == 2048;
            boolean saveDirty = composer.changedInstance(chosen) | saveChanged;
            Object save = composer.rememberedValue();
            if (saveDirty || save == emptySlot) {
                save = new SaveColors(onSave, chosen, (byte) 2);
                composer.updateRememberedValue(save);
            }
            UiHelpers.dialogButton("SAVE", "colors_save", (Func0) save, composer, 54);
            UiHelpers.dialogButton("CANCEL", "colors_cancel", onDismiss, composer, 438);
            Ends.closeGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestart(tape, colors, cover, onSave, onDismiss, $changed, (byte) 5);
        }
    }

    /**
     * Wraps the window body in a scaled window on the caller's modifier. It compares a parameter
     * only when the caller left its slot empty, which is how the panels pass their own change bits
     * for dashEngine, deckState, deckConfig and scale.
     */
    public static final void TapeWindow(CassetteDeck dashEngine, DeckActions deckState, DeckOptions deckConfig,
            float scale, Modifier modifier, Composer composer, int $changed) {
        dashEngine.getClass();
        deckState.getClass();
        modifier.getClass();
        composer.startRestartGroup(-1095562388);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(dashEngine) : composer.changedInstance(dashEngine)) ? 4
                    : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(deckState) : composer.changedInstance(deckState))
                    ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(deckConfig) : composer.changedInstance(deckConfig))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(scale) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The content lambda is remembered under its own key and captures the three deck
            // objects. scale and modifier go straight to scaledWindow.
            ComposableBlock content = ComposableLambdas.remember(-1817976595,
                    new WindowBody(dashEngine, deckState, deckConfig, (byte) 1), composer);
            int shifted = dirty >> 9;
            // shifted moves scale's slot (bits 10–12) and modifier's slot (bits 13–15) down by
            // nine, into scaledWindow's first two slots. 0x180 fills the slot of the content
            // lambda.
            DeckWidgets.scaledWindow(scale, modifier, content, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WindowRestart(dashEngine, deckState, deckConfig, scale, modifier, $changed, (byte) 0);
        }
    }

    /**
     * Sets span over start..end with Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A span of the
     * same class with exactly this range and those flags is removed first, so repeated calls do
     * not stack duplicates. Overlapping spans with other ranges or flags stay.
     */
    public static void append(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // getSpans returns every span of the same class touching the range, including partial
        // overlaps. The exact-range, exact-flag test keeps those others in place.
        for (Object obj : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj) == start && spannableStringBuilder.getSpanEnd(obj) == end
                    && spannableStringBuilder.getSpanFlags(obj) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(obj);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns a boolean state, false at first, that the collector effect updates from source's
     * interactions. Callers read it as a pressed flag.
     */
    public static final MutableValue rememberPressed(InteractionSource source, Composer composer) {
        Object pressedHolder = composer.rememberedValue();
        EmptySlot emptySlot = Slots.EMPTY;
        if (pressedHolder == emptySlot) {
            pressedHolder = States.mutable(Boolean.FALSE);
            composer.updateRememberedValue(pressedHolder);
        }
        MutableValue pressed = (MutableValue) pressedHolder;
        // The collector is rebuilt whenever source changes, with that source and the pressed
        // state; the effect itself is keyed on source.
        boolean sourceChanged = composer.changed(source);
        Object collector = composer.rememberedValue();
        if (sourceChanged || collector == emptySlot) {
            collector = new PressCollector(source, pressed, null, (byte) 6);
            composer.updateRememberedValue(collector);
        }
        DeckCommon.launchedEffect((Func2) collector, composer, source);
        return pressed;
    }

    // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    public static final void drawTransportIcon(DrawSurface surface, TransportKey key, long center, float size,
            float maxWidth, long color) {
        // Draws a transport icon inside a 2h × h box centred on center, with h the icon height.
        // The shape is picked by key ordinal. The divisor caps h so the drawn width fits maxWidth.
        // Ordinals 0 and 2 draw double triangles about 1.6h wide (divisor 1.7). Ordinal 4 spans
        // 2.1h (divisor 2.1). The others stay within the box at divisor 1. For example, size 20
        // with maxWidth 30 at ordinal 0 gives h = min(20, 17.6) = 17.6.
        int ordinal = key.ordinal();
        float iconHeight = Math.min(size,
                maxWidth / (ordinal != 0 && ordinal != 2 ? ordinal != 4 ? 1.0F : 2.1F : 1.7F));
        // The box starts h left of and h/2 above the centre. For example, center (100, 50) with h
        // = 10 gives top-left (90, 45), a 20 × 10 box, and midX = 90 + 20/2 = 100, the centre x
        // again.
        float left = Float.intBitsToFloat((int) (center >> 32)) - iconHeight;
        float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - iconHeight / 2.0F;
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long box = (long) Float.floatToRawIntBits(iconHeight * 2.0F) << 32
                | Float.floatToRawIntBits(iconHeight) & 0xffffffffL;
        float boxHeight = Float.intBitsToFloat((int) (box & 0xffffffffL));
        float boxLeft = Float.intBitsToFloat((int) (topLeft >> 32));
        float midX = Float.intBitsToFloat((int) (box >> 32)) / 2.0F + boxLeft;
        int kind = key.ordinal();
        // Ordinal 0 draws two left-pointing triangles, 1 one right-pointing triangle, 2 two
        // right-pointing triangles, 3 a square, 4 a bar with an upward arrow and ledge, and 5 a
        // circle. Any other ordinal reaches Errors.noWhenBranch.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind == 5) {
                                float midY = boxHeight / 2.0F + Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                                // The circle has radius 0.42h around the box centre, so its 0.84h
                                // diameter fits inside the box height.
                                DrawSurface.circle(surface, color, boxHeight * 0.42F,
                                        (long) Float.floatToRawIntBits(midX) << 32
                                        | Float.floatToRawIntBits(midY) & 0xffffffffL, null, 120);
                                return;
                            }
                            Errors.noWhenBranch();
                            return;
                        }
                        // Ordinal 4 draws a 0.7h square bar from midX − 1.05h, an upward triangle
                        // from midX + 0.15h to midX + 1.05h, and a 0.16h-tall ledge under the
                        // triangle at 0.72h. The whole icon spans 2.1h, which matches its divisor.
                        int topBits = (int) (topLeft & 0xffffffffL);
                        float boxTop = Float.intBitsToFloat(topBits);
                        float inset = 0.15F * boxHeight;
                        long barOrigin = (long) Float.floatToRawIntBits(midX - 1.05F * boxHeight) << 32
                                | Float.floatToRawIntBits(boxTop + inset) & 0xffffffffL;
                        float barSide = 0.7F * boxHeight;
                        DrawSurface.rect(surface, color, barOrigin,
                                (long) Float.floatToRawIntBits(barSide) << 32
                                | Float.floatToRawIntBits(barSide) & 0xffffffffL,
                                null, 120);
                        float arrowLeft = midX + inset;
                        PathShape arrow = Paths.create();
                        float arrowTop = Float.intBitsToFloat(topBits);
                        float arrowBase = 0.6F * boxHeight;
                        arrow.moveTo(arrowLeft, arrowTop + arrowBase);
                        arrow.lineTo(0.45F * boxHeight + arrowLeft, 0.1F * boxHeight + Float.intBitsToFloat(topBits));
                        float arrowWidth = 0.9F * boxHeight;
                        arrow.lineTo(arrowLeft + arrowWidth, Float.intBitsToFloat(topBits) + arrowBase);
                        arrow.close();
                        DrawSurface.path(surface, arrow, color, null, 60);
                        float ledgeTop = 0.72F * boxHeight + Float.intBitsToFloat(topBits);
                        long ledgeOrigin = (long) Float.floatToRawIntBits(arrowLeft) << 32
                                | Float.floatToRawIntBits(ledgeTop) & 0xffffffffL;
                        long ledgeWidth = Float.floatToRawIntBits(arrowWidth);
                        DrawSurface.rect(surface, color, ledgeOrigin,
                                0xffffffffL & Float.floatToRawIntBits(boxHeight * 0.16F) | ledgeWidth << 32, null,
                                120);
                        return;
                    }
                    // The square is 0.8h on each side, centred on midX and placed 0.1h below the
                    // box top, which leaves equal 0.1h margins above and below.
                    float squareTop = 0.1F * boxHeight + Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                    long squareOrigin = (long) Float.floatToRawIntBits(midX - 0.4F * boxHeight) << 32
                            | Float.floatToRawIntBits(squareTop) & 0xffffffffL;
                    float squareSide = boxHeight * 0.8F;
                    long squareWidth = Float.floatToRawIntBits(squareSide);
                    DrawSurface.rect(surface, color, squareOrigin,
                            0xffffffffL & Float.floatToRawIntBits(squareSide) | squareWidth << 32, null, 120);
                    return;
                }
                // Two right-pointing triangles: one from midX − 0.8h to midX, and one from midX to
                // midX + 0.8h.
                float forwardStep = 0.8F * boxHeight;
                DrawSurface.path(surface, triangle(topLeft, boxHeight, midX - forwardStep, midX), color, null, 60);
                DrawSurface.path(surface, triangle(topLeft, boxHeight, midX, forwardStep + midX), color, null, 60);
                return;
            }
            // One right-pointing triangle with its base at midX − 0.4h and its tip at midX + 0.5h.
            DrawSurface.path(surface,
                    triangle(topLeft, boxHeight, midX - 0.4F * boxHeight, 0.5F * boxHeight + midX), color, null, 60);
            return;
        }
        // Mirror of ordinal 2: each triangle has its base on the right and its tip 0.8h to the
        // left.
        float rewindStep = 0.8F * boxHeight;
        DrawSurface.path(surface, triangle(topLeft, boxHeight, midX, midX - rewindStep), color, null, 60);
        DrawSurface.path(surface, triangle(topLeft, boxHeight, rewindStep + midX, midX), color, null, 60);
    }

    /**
     * Builds a closed triangle with a vertical base at baseX, running from the box top to top +
     * height, and its tip at tipX at mid-height. A tip right of the base points right, a tip left
     * of it points left. Only the y half of topLeft is used.
     */
    public static PathShape triangle(long topLeft, float height, float baseX, float tipX) {
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float bottom = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + height;
        PathShape shape = Paths.create();
        shape.moveTo(baseX, top);
        shape.lineTo(tipX, (top + bottom) / 2.0F);
        shape.lineTo(baseX, bottom);
        shape.close();
        return shape;
    }

    /**
     * A detached node yields Bounds.ZERO. Otherwise inRoot gives the coordinator's bounds in the
     * root. Without inRoot, the bounds come from localBounds against the root coordinator, with
     * clip passed through.
     */
    public static final Bounds boundsOf(ModNode node, boolean inRoot, boolean clip) {
        if (!node.node.attached) {
            return Bounds.ZERO;
        }
        if (!inRoot) {
            Coordinator coordinator = DeckWidgets.coordinatorOf(node, 8);
            return UiHelpers.rootOf(coordinator).localBounds(coordinator, clip);
        }
        return DeckWidgets.coordinatorOf(node, 8).boundsInRoot();
    }

    /**
     * Returns the view's real parent when it has one. For a view without a parent, it returns a
     * ViewParent stored under the view_tree_disjoint_parent tag. It returns null when neither
     * exists.
     */
    public static final ViewParent parentOf(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final void invalidateSemantics(SemanticsModNode node) {
        // Semantics are invalidated on the layout node that owns the modifier node, not on the
        // node itself.
        DeckWidgets.layoutNodeOf(node).invalidateSemantics();
    }

    /**
     * The childKinds test on the first child skips the walk when no later node has a kind in mask.
     * The walk follows the child chain and returns null at the first node with kind bit 2 set,
     * even if that node also matches mask. Otherwise it returns the first node whose kinds
     * intersect mask.
     */
    public static final ModNode firstChildOfKind(NodeRef ref, int mask) {
        ModNode child = ((ModNode) ref).node.child;
        if (child != null && (child.childKinds & mask) != 0) {
            for (; child != null; child = child.child) {
                int kinds = child.kinds;
                if ((kinds & 2) != 0) {
                    return null;
                }
                if ((kinds & mask) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Reads four bytes as a little-endian int. For example, bytes 01 02 03 04 give 0x04030201. The
     * & 0xff masks stop sign extension of negative bytes. offset + 3 must be inside the array, or
     * access throws ArrayIndexOutOfBoundsException.
     */
    public static int readIntLE(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return (bytes[offset + 3] & 0xff) << 24 | low;
    }

    public static final TextMeasure rememberTextMeasure(Composer composer) {
        FontResolver fonts = (FontResolver) composer.consume(UiLocals.FONTS);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
        Direction direction = (Direction) composer.consume(UiLocals.DIRECTION);
        // The measurer is rebuilt when the font resolver, density or layout direction changes. The
        // constant passed to changedInt still takes its own slot, so it must stay in this order.
        boolean changed = composer.changed(fonts) | composer.changed(density)
                | composer.changedInt(direction.ordinal()) | composer.changedInt(8);
        Object measure = composer.rememberedValue();
        if (changed || measure == Slots.EMPTY) {
            measure = new TextLayouter(fonts, density, direction);
            composer.updateRememberedValue(measure);
        }
        return (TextMeasure) measure;
    }

    public static int mixHash(int seed, int value) {
        // The value is multiplied, the seed added, the result rotated left by 13 bits and
        // multiplied again. All int arithmetic wraps on overflow, so the result is deterministic
        // for a given pair but changes with argument order.
        return Integer.rotateLeft(value * -2048144777 + seed, 13) * -1640531535;
    }

    public static final long sizeOf(Bounds bounds) {
        // Packs width into the high 32 bits and height into the low 32 bits, the same layout
        // drawTransportIcon uses. For example, bounds left 10, top 20, right 50, bottom 80 give
        // width 40 and height 60. Inverted bounds give negative sizes unchanged.
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static final boolean checkReflection(String message, Func0 check) {
        try {
            // Java rejects a catch clause for a checked exception that the try body cannot throw.
            // These never-taken throws make the three catch clauses legal around a Func0 call that
            // declares none.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            // A false result is logged with message and returned. Any of the three reflection
            // exceptions is logged with its name prefixed and yields false. Other exceptions,
            // including a failed unboxing of a null result, propagate.
            boolean passed = (Boolean) check.invoke();
            if (!passed) {
                Log.e("ReflectionGuard", message);
            }
            return passed;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(message));
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(message));
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(message));
        }
        return false;
    }

    public EntryList decode(TimedNode timedNode) {
        // The buffer must be at position 0, backed by an accessible array and start at array
        // offset 0. Index 0 of the backing array is then the buffer's first byte, and decodeImpl
        // receives the buffer unchanged.
        ByteBuffer buffer = timedNode.data;
        buffer.getClass();
        Checks.require(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeImpl(timedNode, buffer);
    }

    /**
     * Subclasses turn the node's byte data into an EntryList. decode has already checked the
     * buffer's position, backing array and offset.
     */
    public abstract EntryList decodeImpl(TimedNode timedNode, ByteBuffer byteBuffer);

    // The bodies PlacedSlotContent picks by cover model (FC-8, FX-8, FW-8 with its REMOTE, and the
    // coloured-key deck whose finishes carry the key palettes) and the shared pieces the other
    // panel files call under these names.
    public static void TapeDeckPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller,
            float scale, float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        // Adapts the ActionCallback to the Func0 that ClearDeckPanel takes, through a method
        // reference, and passes ComposerImpl on as Composer. The other three panel wrappers differ
        // only in which panel they forward to.
        ClearDeckPanel(deck, actions, options, controller, scale, windowScale, onBrandClick::invoke, (Composer) composer, changed);
    }

    public static void RadioPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller,
            float scale, float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        RadioCassettePanel(deck, actions, options, controller, scale, windowScale, onBrandClick::invoke, (Composer) composer, changed);
    }

    public static void RemotePanel(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller,
            float scale, float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        PocketPanel(deck, actions, options, controller, scale, windowScale, onBrandClick::invoke, (Composer) composer, changed);
    }

    public static void TapeDeckLeftPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller,
            float scale, float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        CompactDeckPanel(deck, actions, options, controller, scale, windowScale, onBrandClick::invoke, (Composer) composer, changed);
    }

    /** The tape window of the other panel files (same parameters as TapeWindow). */
    public static void VolumeMeter(CassetteDeck deck, DeckActions actions, DeckOptions options, float windowScale,
            Modifier modifier, Composer composer, int changed) {
        // Arguments go to TapeWindow in the same order. windowScale lands in TapeWindow's scale
        // slot, and the caller's change bits pass through untouched.
        TapeWindow(deck, actions, options, windowScale, modifier, composer, changed);
    }

    public static TextLayouter rememberLocalState(Composer composer) {
        // rememberTextMeasure stores only TextLayouter instances, so the cast holds for any value
        // it returns.
        return (TextLayouter) rememberTextMeasure(composer);
    }

    /** A titled row of swatches (SwatchRow) as ComposeDispatchLambda calls it. */
    public static void ColorSelectorRow(String title, List options, String selected, String tagPrefix, OneArgFunction onSelect,
            ComposerImpl composer, int changed) {
        // OneArgFunction is adapted to Func1 through a method reference. title, options, selected,
        // tagPrefix and the change bits pass to SwatchRow unchanged.
        SwatchRow(title, options, selected, tagPrefix, onSelect::invoke, (Composer) composer, changed);
    }
}
