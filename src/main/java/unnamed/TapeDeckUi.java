/*
 * Draws a cassette-deck panel. tapeDeckPanel builds the layout tree on a UiComposer, nesting box,
 * column and row nodes, and calls backlight, buttonRow and tapeHeads, which each remember one draw
 * callback and hand it to GraphicsKit.canvas, while rememberSpin supplies rotation readers. Each
 * of these four composable methods packs per-parameter change state into three-bit slots of an
 * int, may skip its body when no slot reads changed, and registers a restart block with its
 * arguments. drawTick, drawHub and drawSpokeWheel are PaintScope helpers that pass points and
 * sizes as two floats packed into one long.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

public abstract class TapeDeckUi {

    /**
     * Three-color list built in the static block; drawTick, drawHub and drawSpokeWheel use it as
     * their gradient colors.
     */
    public static final List reelColors;

    public static final long ledColor;

    public static final long labelColor;

    /**
     * Draws the backlight through a remembered BacklightDraw over the two callbacks and the color.
     */
    public static final void backlight(ActionCallback onPress, ActionCallback onRelease, long color, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(2067753281);
        // Each parameter gets a three-bit slot: the first at bits 1-3 (4 changed, 2 unchanged),
        // the second at bits 4-6 (32 or 16), the third at bits 7-9 (256 or 128), with the caller's
        // flags OR-ed in. For example, a new color with the same callbacks gives 2 | 16 | 256 plus
        // the caller's bits.
        int changed2 = (composer.changedInstance(onPress) ? 4 : 2) | changed | (composer.changedInstance(onRelease) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        // 0x493 keeps bit 0 and the low bit of the first four slots; it equals 1170 (2 + 16 + 128
        // + 1024) only when all four read unchanged and bit 0 is clear, and only then may
        // shouldExecute let the body be skipped.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x493) != 1170)) {
            // The draw is rebuilt only when one of the three captured values reads changed, or on
            // first run while the slot still holds EMPTY; a modifier change alone reuses it.
            boolean changed3 = (changed2 & 0xe) == 4 | (changed2 & 0x70) == 32 | (changed2 & 0x380) == 256;
            Object k = composer.rememberedValue();
            if (changed3 || k == ComposerStatics.EMPTY) {
                k = new BacklightDraw(onPress, onRelease, color);
                composer.updateRememberedValue(k);
            }
            GraphicsKit.canvas(modifier, (UnaryCallback) k, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original arguments and the caller's changed value rather
        // than changed2, so the slots are worked out again on restart.
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new BacklightRestart(onPress, onRelease, color, modifier, changed);
        }
    }

    /**
     * Same pattern as backlight for a ButtonRowDraw over the two callbacks; the skip check uses
     * 0x93 against 146, covering three slots instead of four.
     */
    public static final void buttonRow(ActionCallback onPress, ActionCallback onRelease, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1305975641);
        int changed2 = (composer.changedInstance(onPress) ? 4 : 2) | changed | (composer.changedInstance(onRelease) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);

        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            boolean flag1 = (changed2 & 0x70) == 32 | (changed2 & 0xe) == 4;

            Object k = composer.rememberedValue();
            if (flag1 || k == ComposerStatics.EMPTY) {
                // ButtonRowDraw takes onRelease first and onPress second.
                k = new ButtonRowDraw(onRelease, onPress, (byte) 0);
                composer.updateRememberedValue(k);
            }

            // Shifting right by 6 moves the modifier slot (bits 7-9) to bits 1-3, the slot of
            // canvas's first argument, the modifier; a changed modifier's 256 becomes 4.
            GraphicsKit.canvas(modifier, (UnaryCallback) k, composer, changed2 >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new MultiRestart(onPress, onRelease, modifier, changed, (byte) 8);
        }
    }

    /**
     * Reads the deck's position and mode, derives spin and head animations, then emits nested
     * nodes: a full-size box with a palette background, a padded column holding a header box, a
     * weighted row of reel strip, screen and heads, a controls row, and finally a volume-driven
     * overlay canvas. deck and actions are null-checked through getClass before the restart group
     * starts.
     */
    public static final void tapeDeckPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller,
            float scale, float volume, ActionCallback onPress, UiComposer composer, int changed) {
        deck.getClass();
        long position = deck.position;
        actions.getClass();
        composer.startRestartGroup(-163256816);
        // Seven slots, one per parameter in order, from bits 1-3 up to bits 19-21; each takes the
        // larger value of its pair when changed, e.g. 16384 for a new scale.
        int changed2 = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16)
                | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedFloat(scale) ? 16384 : 8192) | (composer.changedFloat(volume) ? 131072 : 65536)
                | (composer.changedInstance(onPress) ? 1048576 : 524288);

        // 599186 is the unchanged pattern of all seven slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288) and 599187 adds bit 0, so the body may be skipped only when nothing reads
        // changed.
        if (composer.shouldExecute(changed2 & 1, (599187 & changed2) != 599186)) {
            ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);

            TransportMode transport = deck.mode;

            boolean playing = transport == TransportMode.PLAYING;

            boolean winding = transport == TransportMode.FF || transport == TransportMode.REW;

            // Progress is position over total duration clamped to 0..1, e.g. 30000 of 120000 gives
            // 0.25; a total of zero or less yields 0, so there is no division by zero.
            OffsetPair progress = WaveRenderer.rememberScale(deck.reelSpeed, deck.totalDuration() > 0L ? MathUtils.coerceIn((float) position / deck.totalDuration(), 0.0F, 1.0F) : 0.0F, composer, 0);

            // onScrub turns at 2400 while winding either way, 900 while playing, else 0;
            // reelRotation at 140 playing and 420 winding. Each rememberSpin call takes its own
            // remembered slots, so these two calls must keep their order.
            ActionCallback onScrub = rememberSpin(winding ? 2400.0F : playing ? 900.0F : 0.0F, composer);

            ActionCallback reelRotation = rememberSpin(playing ? 140.0F : winding ? 420.0F : 0.0F, composer);

            // Head position animates toward 1 while playing and toward 0 otherwise on a spring;
            // its current value is read later for tapeHeads.
            AnimatedValue heads = Animations.animateFloat(playing ? 1.0F : 0.0F, UiKit.spring(0.6F, 300.0F, null, 4), "heads", composer, 3120);
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier modifier = Sizing.fillMaxSize(base, 1.0F);
            Alignment2D topStart = LayoutNodes.topStart;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            // Every node below follows one sequence: take the key hash and current locals,
            // materialize the modifier, start a reusable node, create it when inserting or reuse
            // it otherwise, then set policy, locals, key hash and modifier; each node is later
            // closed with endGroup(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);

            LocalsMap group = composer.currentLocals();
            UiModifier modifier2 = Helpers.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();

            composer.startReusableNode();
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodes.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutNodes.SET_LOCALS;
            Updater.set(setLocals, composer, group);
            Integer value = keyHash;
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, value);
            Updater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
            Updater.set(setModifier, composer, modifier2);

            LayoutNodes boxScopeInstance = LayoutNodes.BOX_SCOPE;
            UiModifier onColor = Sizing.fillMaxSize(base, 1.0F);

            // The background draw is rebuilt only when the palette instance reads changed.
            boolean changed3 = composer.changedInstance(palette);

            Object k = composer.rememberedValue();
            Object empty = ComposerStatics.EMPTY;
            if (changed3 || k == empty) {
                k = new ThemedDraw(palette, (byte) 7);
                composer.updateRememberedValue(k);
            }
            GraphicsKit.canvas(onColor, (UnaryCallback) k, composer, 6);
            UiModifier shadow = Surfaces.decorate(composer, Sizing.fillMaxSize(base, 1.0F));

            // labelSize, 2 * scale, is both the column's second padding value and the caption text
            // size; with scale 10 that is 20, against 25 for the first padding value.
            float labelSize = 2.0F * scale;
            UiModifier modifier3 = Paddings.padding(shadow, 2.5F * scale, labelSize);

            ColumnPolicy column = ColumnLayout.columnPolicy(UiKit.TOP, LayoutNodes.centerHorizontally, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);

            LocalsMap display = composer.currentLocals();
            UiModifier glassEffect = Helpers.materialize(composer, modifier3);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, column);
            Updater.set(setLocals, composer, display);
            Shared.setKeyHash(keyHash1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, glassEffect);
            // Header box: full width and 16 * scale high, holding the backlight canvas, the logo
            // at top center and the caption at bottom end.
            UiModifier fillWidth = Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 16.0F * scale);

            LayoutPolicy headerPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);

            LocalsMap group2 = composer.currentLocals();
            UiModifier toggle = Helpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, group2);
            Shared.setKeyHash(keyHash2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, toggle);

            // The backlight is driven by the two spin readers, onScrub and reelRotation, with the
            // palette accent as its color.
            backlight(onScrub, reelRotation, palette.accent, Sizing.fillMaxSize(base, 1.0F), composer, 3072);

            // Shifting changed2 right by 15 moves the onPress slot (bits 19-21) to bits 4-6, the
            // slot of logo's second argument, which is onPress.
            DeckWidgets.logo(Units.textUnit(5.5F * scale, 4294967296L), onPress, boxScopeInstance.align(base, LayoutNodes.topCenter), 0L, composer, changed2 >> 15 & 0x70, 8);
            DeckWidgets.caption("FZ-90 GLASS", Units.textUnit(labelSize, 4294967296L), 0.7F, boxScopeInstance.align(base, LayoutNodes.bottomEnd), composer, 390, 0);

            // Closes the header box.
            composer.endGroup(true);

            // The middle row spans the full width and takes the remaining column height through a
            // weight of 1.
            UiModifier fill = Sizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);

            HorizontalSpec start = UiKit.START;
            RowPolicy rowPolicy = RowLayout.rowPolicy(start, LayoutNodes.top, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localEvent = composer.currentLocals();
            UiModifier rowModifier = Helpers.materialize(composer, fill);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, localEvent);
            Shared.setKeyHash(keyHash3, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);

            boolean changed6 = composer.changed(progress);

            Object k1 = composer.rememberedValue();
            if (changed6 || k1 == empty) {
                // Both readers wrap the same progress pair and differ only in the byte argument, 0
                // for the left and 1 for the right; each is rebuilt when progress reads changed.
                k1 = new ProgressReader(progress, (byte) 0);
                composer.updateRememberedValue(k1);
            }

            ActionCallback leftProgress = (ActionCallback) k1;

            boolean changed7 = composer.changed(progress);

            Object k2 = composer.rememberedValue();
            if (changed7 || k2 == empty) {
                k2 = new ProgressReader(progress, (byte) 1);
                composer.updateRememberedValue(k2);
            }

            ActionCallback rightProgress = (ActionCallback) k2;

            // reelWidth, 11 * scale, sizes the reel strip, the heads strip and each transport key.
            float reelWidth = scale * 11.0F;

            buttonRow(leftProgress, rightProgress, Sizing.fillMaxHeight(Sizing.width(base, reelWidth), 1.0F), composer, 0);

            UiModifier modifier4 = Sizing.fillMaxHeight(FlexModifiers.flexible(), 1.0F);

            LayoutPolicy screenPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);

            LocalsMap screenLocals = composer.currentLocals();
            UiModifier screenModifier = Helpers.materialize(composer, modifier4);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, screenPolicy);
            Updater.set(setLocals, composer, screenLocals);
            Shared.setKeyHash(keyHash4, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, screenModifier);

            // Deck, actions and options slots pass through at bits 1-9, and the volume slot (bits
            // 16-18) is shifted right by 6 into bits 10-12, the slot of screen's fourth argument,
            // volume.
            DeckDisplay.screen(deck, actions, options, volume, Sizing.fillMaxSize(base, 1.0F), composer,
                    changed2 & 0xe | 0x6000 | changed2 & 0x70 | 0x200 | changed2 & 0x380 | changed2 >> 6 & 0x1c00);
            // Closes the screen box.
            composer.endGroup(true);

            // tapeHeads gets the current head animation value and reelRotation, in a strip as wide
            // as the reel strip.
            tapeHeads(((Number) heads.getValue()).floatValue(), reelRotation, Sizing.fillMaxHeight(Sizing.width(base, reelWidth), 1.0F), composer, 0);

            Shared.endWithSpacer(composer, true, base, labelSize, composer);
            UiModifier controlsRow = Sizing.fillMaxWidth(base, 1.0F);

            // Controls row, centered vertically: status lamp, time display, flexible gap,
            // transport keys, flexible gap, indicator and volume knob.
            RowPolicy controlsPolicy = RowLayout.rowPolicy(start, LayoutNodes.centerVertically, composer, 48);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);

            LocalsMap controlsLocals = composer.currentLocals();
            UiModifier controlsModifier = Helpers.materialize(composer, controlsRow);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, controlsPolicy);
            Updater.set(setLocals, composer, controlsLocals);
            Shared.setKeyHash(keyHash5, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, controlsModifier);
            StatusLamps.lamp(StatusLamps.stateOf(deck), Sizing.size(base, 3.0F * scale), composer, 0);
            float smallGap = scale * 1.5F;

            Updater.spacer(composer, Sizing.width(base, smallGap));
            float width = 17.0F * scale;
            float gap = 6.0F * scale;

            // The time display is 17 * scale wide and 6 * scale high.
            UiKit.timeDisplay(position, Sizing.height(Sizing.width(base, width), gap), composer, 0);
            Updater.spacer(composer, FlexModifiers.flexible());
            // The transport keys sit in their own replace group, closed by endGroup(false) after
            // the loop.
            composer.startReplaceGroup(2076290092);
            TransportKey[] buttons = new TransportKey[4];
            TransportKey ff = TransportKey.FF;
            TransportKey stop = TransportKey.STOP_EJECT;
            buttons[0] = TransportKey.REW;
            buttons[1] = TransportKey.PLAY;
            buttons[2] = ff;
            buttons[3] = stop;

            // Keys are emitted as REW, PLAY, FF, STOP_EJECT, each followed by a 1.2 * scale
            // spacer.
            for (TransportKey key : (List<TransportKey>) Helpers.listOf(buttons)) {
                // The deck slot (bits 1-3) is shifted left by 3 into bits 4-6 and the controller
                // slot (bits 10-12) right by 3 into bits 7-9, matching deck and controller as
                // transportKey's second and third arguments.
                DeckWidgets.transportKey(key, deck, controller, reelWidth, scale * 8.0F, TextStyleKind.SOFT, null, null, composer, changed2 << 3 & 0x70 | 0x30200 | changed2 >> 3 & 0x380, 192);
                Updater.spacer(composer, Sizing.width(base, 1.2F * scale));
            }

            composer.endGroup(false);
            Updater.spacer(composer, FlexModifiers.flexible());
            Units.indicator(deck.indicator, 5.0F * scale, null, composer, 0, 4);
            Updater.spacer(composer, Sizing.width(base, smallGap));
            int count = deck.volume;

            boolean muted = deck.muted;
            float knobSize = scale * 10.0F;

            // controllerBits equal to 2048 means the caller marked controller changed; otherwise
            // changedInstance compares it directly. The three bound references to setVolume,
            // toggleMute and detent are rebuilt when either says changed.
            int controllerBits = changed2 & 0x1c00;
            boolean flag10 = controllerBits == 2048 || composer.changedInstance(controller);

            Object k3 = composer.rememberedValue();
            if (flag10 || k3 == empty) {
                BoundRef1 setVolume = new BoundRef1(1, controller, DeckController.class, "setVolume", "setVolume(I)V", 0, (byte) 11);
                composer.updateRememberedValue(setVolume);
                k3 = setVolume;
            }

            UnaryCallback onVolume = (UnaryCallback) (CallableRef) k3;

            boolean flag11 = controllerBits == 2048 || composer.changedInstance(controller);

            Object k4 = composer.rememberedValue();
            if (flag11 || k4 == empty) {
                k4 = new BoundRef0(0, controller, DeckController.class, "toggleMute", "toggleMute()V", 0, (byte) 6);
                composer.updateRememberedValue(k4);
            }

            ActionCallback onMute = (ActionCallback) (CallableRef) k4;
            boolean flag12 = controllerBits == 2048 || composer.changedInstance(controller);

            Object k5 = composer.rememberedValue();
            if (flag12 || k5 == empty) {
                k5 = new BoundRef0(0, controller, DeckController.class, "detent", "detent()V", 0, (byte) 7);
                composer.updateRememberedValue(k5);
            }

            ActionCallback onDetent = (ActionCallback) (CallableRef) k5;
            DeckBits.volumeKnob(count, muted, knobSize, onVolume, onMute, onDetent, null, null, composer, 0, 192);

            // The first endGroup closes the controls row, the second the column.
            composer.endGroup(true);

            composer.endGroup(true);

            UiModifier overlay = Sizing.fillMaxSize(base, 1.0F);

            // True only when the volume slot (bits 16-18) reads changed; then the graphics-layer
            // block is rebuilt with the new volume.
            boolean volumeChanged = (changed2 & 0x70000) == 131072;

            Object k6 = composer.rememberedValue();
            if (volumeChanged || k6 == empty) {
                k6 = new FloatBlock(volume, (byte) 3);
                composer.updateRememberedValue(k6);
            }

            UiModifier modifier5 = Modifiers.graphicsLayer(overlay, (UnaryCallback) k6);

            // The overlay draw has no inputs, so it is created on first run and reused afterwards.
            Object overlayDraw = composer.rememberedValue();
            if (overlayDraw == empty) {
                overlayDraw = new SimpleBlock((byte) 12);
                composer.updateRememberedValue(overlayDraw);
            }

            GraphicsKit.canvas(modifier5, (UnaryCallback) overlayDraw, composer, 48);
            // Closes the outer full-size box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();

        if (scope != null) {
            // Restart block holding all seven arguments and the caller's original changed value.
            scope.block = new ComposableRestart(deck, actions, options, controller, scale, volume, onPress, changed, (byte) 12);
        }
    }

    /**
     * Draws the tape heads through a FloatDraw over position and onClick, with the same slot
     * layout and 0x93 against 146 check as buttonRow; a modifier change only reaches canvas, never
     * the remembered draw.
     */
    public static final void tapeHeads(float position, ActionCallback onClick, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-956362751);
        int changed2 = (composer.changedFloat(position) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);

        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            boolean changed3 = (changed2 & 0xe) == 4 | (changed2 & 0x70) == 32;
            Object k = composer.rememberedValue();
            if (changed3 || k == ComposerStatics.EMPTY) {
                k = new FloatDraw(position, onClick, (byte) 1);
                composer.updateRememberedValue(k);
            }
            GraphicsKit.canvas(modifier, (UnaryCallback) k, composer, changed2 >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new HeadsRestart(position, onClick, modifier, changed);
        }
    }

    /**
     * Draws one tick as a gradient rounded bar with a line across it. With s 100, width 50, left
     * 10, centerY 40 and major true: tickLen is 10, the bar sits at (20, 35) sized 15 by 10 with
     * corner radius 3 and a gradient from x 20 to 35, and the line runs from (20, 40) to (23.5,
     * 40) with stroke 0.4. A minor tick is 0.06 * s, so 6 high.
     */
    public static final void drawTick(float s, PaintScope drawScope, float width, float left, float centerY, boolean major) {
        float tickLen = (major ? 0.1F : 0.06F) * s;
        float y1 = centerY - tickLen / 2.0F;
        float x1 = 0.2F * width + left;

        PaintBrush brush = BrushSupport.linearGradient(x1, 0.5F * width + left, 8, reelColors);
        // Each pair goes into one long with the first float's raw bits in the high 32 bits and the
        // second's in the low 32; masking the low half stops a negative int from filling the high
        // bits with ones.
        long l1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL;
        long l2 = (long) Float.floatToRawIntBits(0.3F * width) << 32 | Float.floatToRawIntBits(tickLen) & 0xffffffffL;
        float r1 = 0.06F * width;
        long l3 = (long) Float.floatToRawIntBits(r1) << 32 | Float.floatToRawIntBits(r1) & 0xffffffffL;
        PaintScope.roundRect(drawScope, brush, l1, l2, l3, null, 240);

        long tickColor = ColorValue.copy(ColorValue.base, 0.7F, 0.0F, 0.0F, 0.0F, 14);

        l1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        l2 = (long) Float.floatToRawIntBits(0.27F * width + left) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;

        PaintScope.line(drawScope, tickColor, l1, l2, s * 0.004F, 496);
    }

    /**
     * Returns a reader over a remembered FloatHolder that starts at 0. A SpinEffect over the rate
     * and holder is rebuilt when the rate reads changed and launched with the rate as its key. The
     * rememberedValue reads happen in a fixed order, so each call site must run this on every pass
     * in the same position.
     */
    public static final ActionCallback rememberSpin(float rate, UiComposer composer) {
        Object o = composer.rememberedValue();
        Object empty = ComposerStatics.EMPTY;
        if (o == empty) {
            o = new FloatHolder(0.0F);
            composer.updateRememberedValue(o);
        }
        FloatHolder holder = (FloatHolder) o;
        Float key = rate;
        boolean changed = composer.changedFloat(rate);
        Object k2 = composer.rememberedValue();
        if (changed || k2 == empty) {
            k2 = new SpinEffect(rate, holder, null);
            composer.updateRememberedValue(k2);
        }
        UiKit.launchedEffect((Function2) k2, composer, key);
        Object k3 = composer.rememberedValue();
        if (k3 == empty) {
            k3 = new HolderReader(holder, (byte) 17);
            composer.updateRememberedValue(k3);
        }
        return (ActionCallback) k3;
    }

    public static final void drawHub(PaintScope drawScope, long center, float radius) {
        float highlight = radius * 0.3F;
        long l1 = Offsets.minus(center, (long) Float.floatToRawIntBits(highlight) << 32 | Float.floatToRawIntBits(highlight) & 0xffffffffL);

        PaintScope.brushCircle(drawScope, new Gradient(reelColors, l1, 1.4F * radius), radius, center, null, 120);

        long l3 = ColorValue.copy(ColorValue.base, 0.5F, 0.0F, 0.0F, 0.0F, 14);
        float dx = 0.6F * radius;
        float dy = -radius * 0.3F;
        long lineStart = Offsets.minus(center, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        long dxBits = Float.floatToRawIntBits(dx);
        PaintScope.line(drawScope, l3, lineStart, Offsets.plus(center, Float.floatToRawIntBits(dy) & 0xffffffffL | dxBits << 32), radius * 0.25F, 496);
    }

    /**
     * Draws a wheel rotated by spinRot about center: spokeCount tabs on the rim, a filled disc of
     * baseR, a thin outline, a hub disc of 0.62 * baseR with four bars, and a small gradient
     * center. A spokeCount of 0 draws no tabs because the loop does not run.
     */
    public static final void drawSpokeWheel(PaintScope drawScope, long center, float baseR, int spokeCount, float spinRot, long spokeCol) {
        DrawContext drawContext = drawScope.context();
        long savedSize = drawContext.size();
        // Canvas state and size are saved here and restored in the outer finally, so the spinRot
        // rotation does not carry over to later drawing even when a draw call throws.
        drawContext.canvas().save();

        try {
            ((TransformWriter) drawContext.transform).rotate(spinRot, center);

            float spokeW = baseR * 0.16F;

            for (int i = 0; i < spokeCount; i++) {
                // Spokes are spaced evenly: with 5 spokes the angles are 0, 72, 144, 216 and 288
                // degrees.
                float angle = i * 360.0F / spokeCount;
                DrawContext spokeContext = drawScope.context();

                long spokeSize = spokeContext.size();
                // Each spoke saves and restores on its own, so its rotation sits on top of spinRot
                // alone and does not add to the previous spoke's angle.
                spokeContext.canvas().save();

                try {
                    ((TransformWriter) spokeContext.transform).rotate(angle, center);

                    // The tab is centered on the x of center and straddles the rim: with baseR 50,
                    // spokeW is 8, so the rect starts at x center - 3.6 and y center - 55.6 and is
                    // 7.2 by 9.6, ending at y center - 46.
                    float r2 = Float.intBitsToFloat((int) (center >> 32)) - 0.45F * spokeW;
                    float r5 = Float.intBitsToFloat((int) (center & 0xffffffffL)) - baseR - 0.7F * spokeW;

                    long l2 = (long) Float.floatToRawIntBits(r2) << 32 | Float.floatToRawIntBits(r5) & 0xffffffffL;
                    long l3 = (long) Float.floatToRawIntBits(0.9F * spokeW) << 32 | Float.floatToRawIntBits(1.2F * spokeW) & 0xffffffffL;

                    PaintScope.rect(drawScope, spokeCol, l2, l3, null, 120);
                } finally {
                    spokeContext.canvas().restore();
                    spokeContext.setSize(spokeSize);
                }
            }

            // The disc, outline and hub are drawn after the tabs, so they paint over the tabs'
            // inner ends.
            PaintScope.circle(drawScope, spokeCol, baseR, center, null, 120);

            long colors = ColorValue.base;

            PaintScope.circle(drawScope, ColorValue.copy(colors, 0.25F, 0.0F, 0.0F, 0.0F, 14), baseR, center, new StrokeStyle(baseR * 0.06F, 0.0F, 0, 0, null, 30), 104);

            long hubColor = ColorValue.copy(colors, 0.35F, 0.0F, 0.0F, 0.0F, 14);
            float hubR = baseR * 0.62F;
            PaintScope.circle(drawScope, hubColor, hubR, center, null, 120);
            for (int j = 0; j < 4; j++) {
                float angle = j * 90.0F;
                DrawContext hubContext = drawScope.context();

                long hubSize = hubContext.size();

                hubContext.canvas().save();

                try {
                    ((TransformWriter) hubContext.transform).rotate(angle, center);

                    // Each hub bar is spokeW wide and hubR long, running from the hub edge to
                    // center; with baseR 50, hubR is 31 and the bar spans x center - 4 to center +
                    // 4.
                    float r2 = Float.intBitsToFloat((int) (center >> 32)) - 0.08F * baseR;

                    float r5 = Float.intBitsToFloat((int) (center & 0xffffffffL)) - hubR;

                    long l2 = (long) Float.floatToRawIntBits(r2) << 32 | Float.floatToRawIntBits(r5) & 0xffffffffL;

                    long l3 = (long) Float.floatToRawIntBits(spokeW) << 32 | Float.floatToRawIntBits(hubR) & 0xffffffffL;

                    PaintScope.rect(drawScope, spokeCol, l2, l3, null, 120);
                } finally {
                    hubContext.canvas().restore();
                    hubContext.setSize(hubSize);
                }
            }

            List gradient = TapeDeckUi.reelColors;
            PaintScope.brushCircle(drawScope, new Gradient(gradient, center, 0.3F * baseR), 0.2F * baseR, center, null, 120);
        } finally {

            // Restores the canvas and the saved size once every nested save has been restored.
            Shared.restoreCanvas(drawContext, savedSize);
        }
    }

    static {

        // The three reel colors, ledColor and labelColor are built once through GraphicsKit.color
        // when the class loads.
        ColorValue[] colors = new ColorValue[3];
        colors[0] = new Color(GraphicsKit.color(4294112245L));
        colors[1] = new Color(GraphicsKit.color(4288586407L));
        colors[2] = new Color(GraphicsKit.color(4284112483L));

        reelColors = Helpers.listOf(colors);

        ledColor = GraphicsKit.color(4292260970L);
        labelColor = GraphicsKit.color(4279505941L);
    }
}
