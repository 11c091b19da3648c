/*
 * Draws a family of cassette-deck front panels, each a static function that emits a tree of rows,
 * columns and boxes through the composer and sizes every dimension as a multiple of its scale
 * argument. The ten panel functions take the same inputs. Deck fields such as position, volume,
 * muted and batteryLevel are read for display, and deck, actions, options and reelRotation go to
 * the shared VolumeMeter. The controller is bound into remembered setVolume, toggleMute and detent
 * references and handed to the transport keys. The panels share the transportButtons list,
 * transportButtonRow, volumeSection, tapeProgressBar, labelText and the numeric helpers at the
 * end. Every composable folds per-argument change results into a dirty bitmask, runs its body only
 * when that mask or bit 0 calls for it, hands shifted slices of the mask to its children, and
 * registers a restart block that re-invokes it with its original arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: the shared transportButtons list, the panel composables, the
 * sub-panels they reuse and three small numeric helpers. Panels differ mainly in layout, sizes and
 * which sub-panels they combine.
 */
public abstract class TapeDeckScreensKt {
    // Transport keys in front-panel order, paired with their printed labels.
    public static final List transportButtons = Lists.listOf(new LabeledButton[]{new LabeledButton(TransportKey.REW, "REW"), new LabeledButton(TransportKey.PLAY, "PLAY"),
            new LabeledButton(TransportKey.FF, "FF"), new LabeledButton(TransportKey.STOP_EJECT, "STOP")});

    /**
     * Lays out a scrolling column: header text, then a weighted deck row with the VolumeMeter
     * beside a keys column that stacks the staggered labelled keys, the route and battery status
     * and the volume knob. A footer with the tape counter and STEREO text follows, and the brand
     * logo comes last.
     */
    public static final void cassettePlayerPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        // The four node setters are read once and reused for every layout node this panel emits.
        // Each node receives them in the same order: measure policy, composition locals, key hash,
        // modifier.
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        HorizontalArrangement rowStart = DeckStyles.rowStart;
        HorizontalAlignment start = DeckColors.start;
        VerticalArrangement columnTop = DeckStyles.columnTop;
        // Opens the restart group that endRestartGroup closes at the bottom. Both branches must
        // leave the composer balanced, which is why the skip branch only calls skipToGroupEnd.
        composer.startRestartGroup(1650266018);
        // Each argument owns a three-bit slot in dirty. The slot gets its upper value when the
        // composer reports a change and its lower value otherwise: deck gives 4 or 2, actions 32
        // or 16, up to onLogoClick with 1048576 or 524288. With all seven unchanged and nothing
        // extra in changed, dirty is 2+16+128+1024+8192+65536+524288 = 599186.
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lower bit of each slot. The masked value equals 599186 only
        // when bit 0 is clear and every slot holds its unchanged bit, and only then does
        // shouldExecute receive false. A changed argument contributes its upper bit instead, so
        // the match fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // The color scheme is read before any node is emitted. Its bezel color later paints
            // every key cap in the loop.
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // fillMaxSize comes first and verticalScroll wraps it, so the whole panel scrolls when
            // its content is taller than the space it is given.
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            // padV is 3 × scale, e.g. 6 at scale 2. It is the panel's vertical padding and also
            // the spacer between the meter and the keys column, so changing it moves both.
            float padV = scale * 3.0F;
            // The horizontal inset is 5 × scale. Other panels in this class name the same pair
            // padH and padV.
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, scale * 5.0F, padV);
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(columnTop, start, composer, 0);
            // The key hash, composition locals and materialized modifier are all read before
            // startReusableNode, so they belong to the position where the node is about to be
            // emitted. The same reads precede every node in this class.
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            // Every startReusableNode is matched later by an end(true) or by one of the
            // NodeHelpers or GroupEnds ending calls. Adding or moving a child node means keeping
            // that count balanced, or later children attach to the wrong parent.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // When the composer reports inserting, a fresh node is built with
            // LayoutNodes.CONSTRUCTOR. Otherwise useNode takes the node already at this position,
            // and the setters below only update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, then locals, then key hash, then
            // modifier. Each uses the setter reference hoisted at the top of the method.
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            // Header text size is scaledSize(scale, 2.4), so at scale 2 the text is 4.8 units.
            LabelKt.text("STEREO CASSETTE PLAYER  FM-82", scaledSize(scale, 2.4F), 0.8F, null, composer, 390, 8);
            // gap is 2 × scale and is this panel's standard spacing. It separates the header from
            // the deck row and the route icon from the battery, and it appears again around the
            // status row and above the footer.
            float gap = 2.0F * scale;
            Updater.spacer(composer, SizeKt.height(base, gap));
            // ColumnWeights.weight gives the deck row all the column height left after the header,
            // the spacers, the footer and the logo, so the meter and keys grow with the panel.
            Modifier deckRowModifier = SizeKt.fillMaxWidth(ColumnWeights.weight(base, 1.0F), 1.0F);
            RowPolicy deckRowPolicy = Rows.rowMeasurePolicy(rowStart, DeckColors.top, composer, 0);
            int deckRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap deckRowLocals = composer.currentCompositionLocalMap();
            Modifier deckRowNode = Lists.materializeModifier(composer, deckRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, deckRowPolicy);
            Updater.set(setLocals, composer, deckRowLocals);
            NodeHelpers.applyKeyHash(deckRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, deckRowNode);
            // The meter's flags reuse dirty. dirty & 0x7e keeps the deck and actions slots in
            // place, dirty & 0x380 keeps options, and dirty >> 6 & 0x1c00 moves reelRotation from
            // bits 16–18 down to bits 10–12, its fourth-argument slot. With weight 1 and full
            // height, the meter takes the row width the keys column leaves.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxHeight(new LayoutWeight(1.0F, true), 1.0F), composer,
                    dirty >> 6 & 0x1c00 | (dirty & 0x7e | 0x200 | dirty & 0x380));
            // A padV-wide spacer separates the meter from the keys column.
            Updater.spacer(composer, SizeKt.width(base, padV));
            // The keys column has a fixed width of 30 × scale and fills the row's height.
            Modifier keysModifier = SizeKt.fillMaxHeight(SizeKt.width(base, 30.0F * scale), 1.0F);
            ColumnPolicy keysPolicy = Columns.columnMeasurePolicy(columnTop, start, composer, 0);
            int keysHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap keysLocals = composer.currentCompositionLocalMap();
            Modifier keysNode = Lists.materializeModifier(composer, keysModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, keysPolicy);
            Updater.set(setLocals, composer, keysLocals);
            NodeHelpers.applyKeyHash(keysHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, keysNode);
            // The key loop runs inside its own replace group, which keeps the loop's emitted nodes
            // grouped apart from the siblings before and after it.
            composer.startReplaceGroup(695612331);
            // Iterates transportButtons in list order, REW, PLAY, FF, STOP, which is also
            // top-to-bottom order here. The index drives each key's indentation.
            Iterator iterator = transportButtons.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if the counter wraps past Integer.MAX_VALUE, which a
                // four-entry list cannot reach.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                LabeledButton button = (LabeledButton) next;
                TransportKey key = (TransportKey) button.first;
                String label = (String) button.second;
                // Keys are staggered: each one is indented less than the one before it.
                Modifier keyModifier = TapeDeckKt.paddingWithDefaults(TapeDeckKt.paddingWithDefaults(base, (8.0F - index * 2.6F) * scale, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0.0F, 0.0F, scale * 1.5F, 7);
                ColumnPolicy keyPolicy = Columns.columnMeasurePolicy(columnTop, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap keyLocals = composer.currentCompositionLocalMap();
                Modifier keyNode = Lists.materializeModifier(composer, keyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, keyPolicy);
                Updater.set(setLocals, composer, keyLocals);
                NodeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, keyNode);
                // Each key is a column with its 2.2 × scale label above a cap box.
                LabelKt.text(label, scaledSize(scale, 2.2F), 0.0F, null, composer, 0, 12);
                // The clip to a 1.2 × scale rounded corner comes before the bezel background, so
                // the background follows the rounded outline. The 0.8 × scale padding after it
                // insets the key inside the cap.
                Modifier capModifier = TapeDeckKt.padding(Borders.background(Clips.clip(base, Shapes.roundedCorner(1.2F * scale)), colors.bezel, 0.3F, 0.0F), 0.8F * scale);
                BoxPolicy capPolicy = Boxes.boxMeasurePolicy(DeckColors.topStart, false);
                int capHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap capLocals = composer.currentCompositionLocalMap();
                Modifier capNode = Lists.materializeModifier(composer, capModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, capPolicy);
                Updater.set(setLocals, composer, capLocals);
                NodeHelpers.applyKeyHash(capHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, capNode);
                // transportKey's flags come from dirty. dirty << 3 & 0x70 moves deck from bits 1–3
                // to 4–6, and dirty >> 3 & 0x380 moves controller from bits 10–12 to 7–9, matching
                // deck and controller as its second and third arguments. The key is 20 × 9 scaled
                // units.
                LabelKt.transportKey(key, deck, controller, 20.0F * scale, 9.0F * scale, TextStyleKind.FLAT, null, null, composer, dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380,
                        192);
                // Closes the cap box, and the next end closes the key column. Both must finish
                // before the next iteration opens its own column.
                composer.end(true);
                composer.end(true);
                // The counter advances only after the key's nodes are closed, so the stagger for
                // the next key uses the next index.
                index = nextIndex;
            }
            // After the loop this helper closes out the key section. The status row and knob that
            // follow are closed by the end calls after volumeKnob, which keeps the start and end
            // counts equal.
            NodeHelpers.endGroupNodeAndSpacer(composer, false, base, 1.0F, composer);
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            // The status row centres its children vertically, so the 4 × scale route icon and the
            // battery indicator line up despite different heights.
            RowPolicy statusPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, statusPolicy);
            Updater.set(setLocals, composer, statusLocals);
            NodeHelpers.applyKeyHash(statusHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, statusNode);
            // The icon shows the route that AudioRoutes.audioRoute derives from the deck, and is
            // sized 4 × scale square.
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, scale * 4.0F), composer, 0);
            Updater.spacer(composer, SizeKt.width(base, gap));
            // The battery indicator reads deck.batteryLevel at a 7 × scale size.
            FontWeights.batteryIndicator(deck.batteryLevel, 7.0F * scale, null, composer, 0, 4);
            NodeHelpers.endNodeAndSpacer(composer, true, base, gap, composer);
            // volume and muted are read from the deck each time the body runs, so the knob shows
            // the deck's state on every recomposition rather than a remembered copy.
            int volume = deck.volume;
            boolean muted = deck.muted;
            float knobSize = scale * 16.0F;
            // controllerBits is the controller's slot, bits 10–12. 2048 is the value it holds when
            // changedInstance reported a new controller.
            int controllerBits = dirty & 0x1c00;
            // Because && short-circuits, a slot already at 2048 rebuilds without asking again, and
            // any other slot value falls back to changedInstance. 1 means build a new reference
            // and 0 means keep the stored one.
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            // Remembered values come back in the order they were stored. The volume, mute and
            // detent blocks must therefore keep this order, or each callback would receive another
            // one's stored object.
            Object volumeRef = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (volumeChanged != 0 || volumeRef == empty) {
                // A stored reference to the controller's setVolume, whose descriptor (I)V names
                // one int parameter and a void return. Rebuilding it when the controller changes
                // keeps the knob calling the current controller.
                VolumeSetterRef setVolumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 5);
                composer.updateRememberedValue(setVolumeRef);
                volumeRef = setVolumeRef;
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                // toggleMute takes no arguments, hence the ()V descriptor and the Action type it
                // is cast to below.
                muteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 15);
                composer.updateRememberedValue(muteRef);
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                // The detent reference is bound the same way and becomes the knob's third
                // callback.
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 16);
                composer.updateRememberedValue(detentRef);
            }
            // The knob receives a size of 16 × scale and the three stored callbacks. Its changed
            // flags are 0, so it does its own comparisons of volume, muted and size.
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            // These two ends return emission to the panel column, so the spacer and footer row
            // below become its direct children.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, gap));
            // The footer row spans the full width so the weight spacer inside it can push STEREO
            // to the far end.
            Modifier footerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy footerPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerNode = Lists.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, footerPolicy);
            Updater.set(setLocals, composer, footerLocals);
            NodeHelpers.applyKeyHash(footerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, footerNode);
            // The tape counter shows deck.position in a box 24 × scale wide and 8 × scale tall.
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 24.0F * scale), scale * 8.0F), composer, 0);
            // A weight-1 spacer takes all the remaining footer width, which pushes the STEREO text
            // to the end of the row.
            Updater.spacer(composer, new LayoutWeight(1.0F, true));
            LabelKt.text("STEREO", scaledSize(scale, 3.0F), 0.0F, null, composer, 6, 12);
            composer.end(true);
            // A 1 × scale spacer separates the footer from the logo below it.
            Updater.spacer(composer, SizeKt.height(base, scale * 1.0F));
            // dirty >> 15 & 0x70 moves the onLogoClick slot from bits 19–21 to bits 4–6,
            // brandLogo's second argument. At 14.5 × scale, the logo is the largest text size this
            // panel passes.
            LabelKt.brandLogo(scaledSize(scale, 14.5F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            // Closes the panel column opened at the top of the body.
            composer.end(true);
        } else {
            // When the body is skipped, nothing is emitted or updated, and the composer keeps what
            // the previous run produced.
            composer.skipToGroupEnd();
        }
        // The restart block is installed only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed argument, not dirty, so a re-run starts its
            // comparisons from the caller's flags again.
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 2);
        }
    }

    /**
     * Stacks a canvas cabinet background under a scrolling column in a full-size box. The column
     * holds a header row with logo and route icon, the model text, the weighted meter, a
     * transportButtonRow of 18 × 12 soft keys, and a footer with counter, battery and volume knob.
     */
    public static final void fg88AutoReversePanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        composer.startRestartGroup(-162364766);
        // Slot layout shared by every panel: deck in bits 1–3, actions 4–6, options 7–9,
        // controller 10–12, scale 13–15, reelRotation 16–18, onLogoClick 19–21.
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        // The body is skipped only when bit 0 is clear and the masked value is 599186, meaning all
        // seven slots report unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The root box stacks its children from topStart. The background canvas is emitted
            // first and is drawn under the scrolling panel that follows.
            Modifier rootModifier = SizeKt.fillMaxSize(base, 1.0F);
            BoxPolicy rootPolicy = Boxes.boxMeasurePolicy(DeckColors.topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootNode = Lists.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DeckColors.setMeasurePolicy;
            Updater.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = DeckColors.setCompositionLocals;
            Updater.set(setLocals, composer, rootLocals);
            // The root node's key hash is boxed and set directly, then commitKeyHash runs. Later
            // nodes in this method use NodeHelpers.applyKeyHash at this point in the sequence.
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, rootHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = DeckColors.setModifier;
            Updater.set(setModifier, composer, rootNode);
            Modifier backgroundModifier = SizeKt.fillMaxSize(base, 1.0F);
            // The cabinet painter captures colors, so it is rebuilt when changedInstance reports a
            // new scheme or when the slot is still empty. Otherwise the stored painter is reused.
            boolean colorsChanged = composer.changedInstance(colors);
            Object backgroundDraw = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (colorsChanged || backgroundDraw == empty) {
                backgroundDraw = new CabinetPainter(colors, (byte) 12);
                composer.updateRememberedValue(backgroundDraw);
            }
            // The background canvas fills the root box and draws the cabinet beneath everything
            // else in it.
            ListUtils.canvas(backgroundModifier, (Callback) backgroundDraw, composer, 6);
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            // padV, 3 × scale, is the panel's vertical padding and also the spacer height above
            // the key row and above the footer.
            float padV = 3.0F * scale;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, 5.0F * scale, padV);
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, DeckColors.start, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            HorizontalArrangement rowStart = DeckStyles.rowStart;
            // The header row centres its children vertically so the 8 × scale logo and the smaller
            // route icon share a centre line.
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerNode = Lists.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            NodeHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerNode);
            LabelKt.brandLogo(scaledSize(scale, 8.0F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            // RowWeights.weight makes this spacer take the free header width, which pushes the
            // route icon to the right edge.
            Updater.spacer(composer, RowWeights.weight());
            AudioRoute route = AudioRoutes.audioRoute(deck);
            // smallGap, 4 × scale, is both the route icon's square size and the spacer height
            // under the model text.
            float smallGap = 4.0F * scale;
            AudioRoutes.audioRouteIcon(route, SizeKt.size(base, smallGap), composer, 0);
            composer.end(true);
            LabelKt.text("FG-88  AUTO REVERSE", scaledSize(scale, 2.3F), 0.8F, null, composer, 390, 8);
            Updater.spacer(composer, SizeKt.height(base, smallGap));
            // The meter takes the column height left by the header, key row and footer.
            Modifier meterModifier = SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
            int shifted = dirty >> 6;
            // shifted is dirty >> 6. Here it moves reelRotation into bits 10–12 for the meter, and
            // later controller and scale into the key row's slots.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, meterModifier, composer, dirty & 0x7e | 0x200 | dirty & 0x380 | shifted & 0x1c00);
            Updater.spacer(composer, SizeKt.height(base, padV));
            // dirty & 0xe keeps deck in bits 1–3, shifted & 0x70 brings controller from bits 10–12
            // to 4–6, and shifted & 0x380 brings scale from 13–15 to 7–9. Those shifted slots
            // always carry 16 or 32 and 128 or 256, so the row reuses them instead of comparing
            // controller and scale again.
            transportButtonRow(deck, controller, scale, 18.0F * scale, scale * 12.0F, TextStyleKind.SOFT, composer, 0x30040 | dirty & 0xe | shifted & 0x70 | shifted & 0x380);
            Modifier footerModifier = NodeHelpers.spacerThenFillMaxWidth(base, padV, composer, base, 1.0F);
            RowPolicy footerPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerNode = Lists.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, footerPolicy);
            Updater.set(setLocals, composer, footerLocals);
            NodeHelpers.applyKeyHash(footerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, footerNode);
            // A fixed 26 × scale spacer indents the tape counter from the footer's left edge.
            Updater.spacer(composer, SizeKt.width(base, 26.0F * scale));
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 22.0F * scale), scale * 8.0F), composer, 0);
            // The weight spacer pushes the battery indicator and knob to the right end of the
            // footer.
            Updater.spacer(composer, RowWeights.weight());
            FontWeights.batteryIndicator(deck.batteryLevel, 6.0F * scale, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.width(base, 2.0F * scale));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // This panel's knob is 14 × scale, slightly smaller than the 16 × scale knob in
            // cassettePlayerPanel.
            float knobSize = scale * 14.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            if (volumeChanged != 0 || volumeRef == empty) {
                volumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 6);
                composer.updateRememberedValue(volumeRef);
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                ControllerActionRef toggleMuteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 17);
                composer.updateRememberedValue(toggleMuteRef);
                muteRef = toggleMuteRef;
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 18);
                composer.updateRememberedValue(detentRef);
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            // Closes the footer row, the panel column and the root box in one call, which matches
            // the three nodes still open at this point.
            GroupEnds.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this panel with all seven original arguments and the
            // caller's changed flags.
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 1);
        }
    }

    /**
     * Draws the four transportButtons across the full width, each as a centred column with a 2.3 ×
     * scale label over a key of the given width, height and style. fg88AutoReversePanel and
     * fx85MetalPanel both call it.
     */
    public static final void transportButtonRow(CassetteDeck deck, Controller controller, float scale, float keyWidth, float keyHeight, TextStyleKind style, Composer composer, int changed) {
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        composer.startRestartGroup(-1658950729);
        // deck is always compared, and its result is ORed into the caller's flags.
        int partial = (composer.changed(deck) ? 4 : 2) | changed;
        // The controller is compared only when the caller left bits 0x30 empty. Callers that
        // already pass its state, as both panels do, skip this comparison.
        if ((changed & 0x30) == 0) {
            partial |= composer.changedInstance(controller) ? 32 : 16;
        }
        // scale follows the same rule using bits 0x180. keyWidth and keyHeight are always
        // compared, while style is never compared here, so its slot bits can come only from the
        // caller.
        int dirty = ((changed & 0x180) == 0 ? partial | (composer.changed(scale) ? 256 : 128) : partial) | (composer.changed(keyWidth) ? 2048 : 1024)
                | (composer.changed(keyHeight) ? 16384 : 8192);
        // 74898 is the all-unchanged sum 2+16+128+1024+8192+65536. Its 65536 bit lies in the style
        // slot, and both callers supply it through their constant 0x30040.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // spaceBetween puts the first key at the start and the last at the end, then splits
            // the remaining width equally between neighbours.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(DeckStyles.spaceBetween, DeckColors.top, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowNode = Lists.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            // The row's key hash is set directly and then committed before the modifier is
            // applied.
            Updater.set(setKeyHash, composer, rowHash);
            Updater.commitKeyHash(composer);
            Updater.set(setModifier, composer, rowNode);
            composer.startReplaceGroup(-432234964);
            // The order of transportButtons fixes the left-to-right order of the keys.
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                TransportKey key = (TransportKey) button.first;
                String label = (String) button.second;
                HorizontalAlignment centerHorizontally = DeckColors.centerHorizontally;
                // Each key column centres its children horizontally, so the label sits centred
                // above its key.
                ColumnPolicy keyPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, centerHorizontally, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap keyLocals = composer.currentCompositionLocalMap();
                Modifier keyNode = Lists.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, keyPolicy);
                Updater.set(setLocals, composer, keyLocals);
                Updater.set(setKeyHash, composer, keyHash);
                Updater.commitKeyHash(composer);
                Updater.set(setModifier, composer, keyNode);
                LabelKt.text(label, scaledSize(scale, 2.3F), 0.0F, null, composer, 0, 12);
                // shifted = dirty << 3 lines deck (bits 1–3 to 4–6) and controller (4–6 to 7–9) up
                // with transportKey's second and third arguments. keyWidth (bits 10–12) and
                // keyHeight (13–15) already sit in its fourth and fifth slots and pass unshifted,
                // and 0x30000 fills the sixth slot, for style.
                int shifted = dirty << 3;
                LabelKt.transportKey(key, deck, controller, keyWidth, keyHeight, style, null, null, composer,
                        shifted & 0x380 | (shifted & 0x70 | 0x200) | dirty & 0x1c00 | 0xe000 & dirty | 0x30000, 192);
                // Each iteration closes its own key column, so the loop emits exactly one node per
                // button.
                composer.end(true);
            }
            // end(false) closes the replace group, which is not a node, and end(true) then closes
            // the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block also captures style, which the dirty comparisons above never
            // check.
            scope.block = new TransportButtonRowRestart(deck, controller, scale, keyWidth, keyHeight, style, changed);
        }
    }

    /**
     * Paints the tape progress strip on a canvas through a remembered TapeProgressBarDrawer built
     * from progress, playing and color. ff12Panel feeds it tapeProgress(deck) and whether the deck
     * mode is PLAYING.
     */
    public static final void tapeProgressBar(float progress, boolean playing, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1593682947);
        // Slots: progress in bits 1–3, playing 4–6, color 7–9, modifier 10–12.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed | (composer.changed(playing) ? 32 : 16) | (composer.changed(color) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        int unchanged = 0;
        // 1170 is 2+16+128+1024, all four slots unchanged, and the mask 0x493 adds bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The drawer is rebuilt when progress, playing or color holds its changed value of 4,
            // 32 or 256. For example, a new progress with the same playing and color gives (dirty
            // & 0xe) == 4 and a fresh drawer. The modifier is not part of this test because it
            // only goes to the canvas.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object draw = composer.rememberedValue();
            if (inputsChanged != 0 || draw == RememberSlots.EMPTY) {
                draw = new TapeProgressBarDrawer(progress, playing, color);
                composer.updateRememberedValue(draw);
            }
            // dirty >> 9 & 0xe moves the modifier slot from bits 10–12 to bits 1–3, the canvas's
            // first argument.
            ListUtils.canvas(modifier, (Callback) draw, composer, dirty >> 9 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the four values and the caller's flags, not dirty.
            scope.block = new TapeProgressBarRestart(progress, playing, color, modifier, changed);
        }
    }

    /**
     * Centres a column on a scrolling panel: a start-aligned logo, then a rounded bezel window
     * around a 0.66-aspect tape box. That box stacks the meter, a rim canvas in a layer built from
     * reelRotation, and faded brand text. Below come volumeSection, a transportButtonRow of 19 × 9
     * flat keys and the model line.
     */
    public static final void fx85MetalPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        composer.startRestartGroup(-1168653608);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            // padH, 5 × scale, insets the panel and also lifts the brand text off the bottom of
            // the tape box.
            float padH = scale * 5.0F;
            float padV = scale * 3.0F;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, padH, padV);
            HorizontalAlignment centerHorizontally = DeckColors.centerHorizontally;
            // The panel column centres its children horizontally, so the window, volume row and
            // key row are centred unless a child sets its own alignment.
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, centerHorizontally, composer, 48);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DeckColors.setMeasurePolicy;
            Updater.set(setPolicy, composer, panelPolicy);
            NodeSetter setLocals = DeckColors.setCompositionLocals;
            Updater.set(setLocals, composer, panelLocals);
            Integer panelHashValue = panelHash;
            NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, panelHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = DeckColors.setModifier;
            Updater.set(setModifier, composer, panelNode);
            long logoSize = scaledSize(scale, 7.0F);
            HorizontalAlignment start = DeckColors.start;
            // HorizontalAlign(start) places the logo at the start edge even though the surrounding
            // column centres its children.
            LabelKt.brandLogo(logoSize, onLogoClick, new HorizontalAlign(start), 0L, composer, dirty >> 15 & 0x70, 8);
            float gap = scale * 2.0F;
            Updater.spacer(composer, SizeKt.height(base, gap));
            // The window takes the height left in the column. It is clipped to a 4 × scale rounded
            // corner before the bezel background is drawn, then padded by 2.5 × scale inside.
            Modifier windowModifier = TapeDeckKt.padding(Borders.background(Clips.clip(SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), Shapes.roundedCorner(4.0F * scale)), colors.bezel, 0.25F, 0.0F), 2.5F * scale);
            // The window box centres its child, so the aspect-locked tape box sits in the middle
            // when the window's proportions differ from 0.66.
            BoxPolicy windowPolicy = Boxes.boxMeasurePolicy(DeckColors.center, false);
            int windowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap windowLocals = composer.currentCompositionLocalMap();
            Modifier windowNode = Lists.materializeModifier(composer, windowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, windowPolicy);
            Updater.set(setLocals, composer, windowLocals);
            NodeHelpers.applyKeyHash(windowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, windowNode);
            DeckColors boxScope = DeckColors.boxScope;
            // aspectRatio 0.66 keeps the tape box's width-to-height ratio fixed as the window
            // resizes.
            Modifier tapeModifier = SizeKt.aspectRatio(base, 0.66F, true);
            BoxAlignment topStart = DeckColors.topStart;
            int unchanged = 0;
            BoxPolicy tapePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int tapeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tapeLocals = composer.currentCompositionLocalMap();
            Modifier tapeNode = Lists.materializeModifier(composer, tapeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, tapePolicy);
            Updater.set(setLocals, composer, tapeLocals);
            NodeHelpers.applyKeyHash(tapeHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, tapeNode);
            Modifier meterModifier = SizeKt.fillMaxSize(base, 1.0F);
            // deckBits and shifted are computed once and reused for the meter, volumeSection and
            // the key row.
            int deckBits = dirty & 0xe;
            int shifted = dirty >> 6;
            // The meter fills the tape box. Its flags combine deck, actions and options in place,
            // reelRotation moved to bits 10–12, and constant bits 0x6000 and 0x200.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, meterModifier, composer, 0x6000 | deckBits | dirty & 0x70 | 0x200 | dirty & 0x380 | shifted & 0x1c00);
            // matchParentSize sizes the overlay to the tape box after the box is measured, so the
            // overlay does not change the box's size.
            Modifier overlayModifier = boxScope.matchParentSize();
            // The layer block captures reelRotation, so it is rebuilt only when that slot, bits
            // 16–18, holds 131072, its changed value, or the slot is empty.
            int rotationChanged = (0x70000 & dirty) == 131072 ? 1 : unchanged;
            Object rotationLayer = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (rotationChanged != 0 || rotationLayer == empty) {
                // The block carries the reel rotation into the graphics layer applied over the
                // meter.
                rotationLayer = new OverlayLayerBlock(reelRotation, (byte) 14);
                composer.updateRememberedValue(rotationLayer);
            }
            // graphicsLayer applies the stored block to the overlay modifier before the canvas
            // draws with it.
            Modifier layered = Layers.graphicsLayer(overlayModifier, (Callback) rotationLayer);
            // No input is compared here, so the rim drawer is created on the first pass and reused
            // afterwards.
            Object overlayDraw = composer.rememberedValue();
            if (overlayDraw == empty) {
                overlayDraw = new TapeWindowRimDrawer((byte) 24);
                composer.updateRememberedValue(overlayDraw);
            }
            // The rim canvas is emitted after the meter, so it draws on top of the meter inside
            // the tape box.
            ListUtils.canvas(layered, (Callback) overlayDraw, composer, 48);
            // The brand text is aligned to the tape box's bottom centre and padded by padH as its
            // fourth padding value.
            Modifier brandModifier = TapeDeckKt.paddingWithDefaults(boxScope.align(base, DeckColors.bottomCenter), 0.0F, 0.0F, 0.0F, padH, 7);
            FontFamily fontFamily = Typography.fontFamily;
            // The brand is drawn letter-spaced at 6 × scale, with spacing scaledSize(scale, 1), in
            // Colors.dark passed through withAlpha with 0.55.
            ListUtils.text("DRAVODOR", brandModifier, Typography.spacedStyle(scaledSize(scale, 6.0F), Colors.withAlpha(Colors.dark, 0.55F, 0.0F, 0.0F, 0.0F, 14), scaledSize(scale, 1.0F)), 0, false, 0,
                    0, null, composer, 6, 1016);
            // Closes the tape box and then the window box, returning to the centred panel column.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, padV));
            int controllerBits = shifted & 0x70;
            int scaleBits = shifted & 0x380;
            // With bit 0 of the flags clear, as here, defaults bit 8 makes volumeSection replace
            // the 0.0F knob size with 15 × scale, e.g. 30 at scale 2. deck, controller and scale
            // slots are placed in its first three positions.
            volumeSection(deck, controller, scale, 0.0F, composer, deckBits | 0x40 | controllerBits | scaleBits, 8);
            Updater.spacer(composer, SizeKt.height(base, gap));
            // The key row uses 19 × 9 scaled flat keys and receives the same deck, controller and
            // scale slices as volumeSection.
            transportButtonRow(deck, controller, scale, scale * 19.0F, scale * 9.0F, TextStyleKind.FLAT, composer, 0x30040 | deckBits | controllerBits | scaleBits);
            Updater.spacer(composer, SizeKt.height(base, scale * 1.0F));
            // The model line is the last child of the column, below the keys.
            LabelKt.text("FX-85  METAL  AUTO REVERSE", scaledSize(scale, 2.3F), 0.7F, null, composer, 390, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the seven arguments and the caller's flags.
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 0);
        }
    }

    /**
     * Paints a rounded body background and lays a scrolling two-column row over it. The left
     * column holds logo, model text, the weighted meter and a route/counter row. The right column,
     * as wide as the counter, stacks the labelled keys, the AUTO REVERSE text, battery and knob.
     */
    public static final void fp87StereoPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        composer.startRestartGroup(237504761);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeKt.fillMaxSize(base, 1.0F);
            BoxPolicy rootPolicy = Boxes.boxMeasurePolicy(DeckColors.topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootNode = Lists.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DeckColors.setMeasurePolicy;
            Updater.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = DeckColors.setCompositionLocals;
            Updater.set(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, rootHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = DeckColors.setModifier;
            Updater.set(setModifier, composer, rootNode);
            Modifier backgroundModifier = SizeKt.fillMaxSize(base, 1.0F);
            // The outline builder takes no inputs, so it is remembered without any comparison and
            // built only once.
            Object shapeBlock = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (shapeBlock == empty) {
                shapeBlock = new BodyOutlineBuilder((byte) 5);
                composer.updateRememberedValue(shapeBlock);
            }
            ShapeBuilder builder = (ShapeBuilder) shapeBlock;
            // The rounded outline clips the full-size background, which is then tinted with the
            // bezel color using 0.15.
            Modifier tinted = Borders.background(Clips.clip(backgroundModifier, new RoundedShape(builder)), colors.bezel, 0.15F, 0.0F);
            // The cabinet painter is rebuilt when colors is a new instance or its slot is empty.
            boolean colorsChanged = composer.changedInstance(colors);
            Object backgroundDraw = composer.rememberedValue();
            if (colorsChanged || backgroundDraw == empty) {
                backgroundDraw = new CabinetPainter(colors, (byte) 11);
                composer.updateRememberedValue(backgroundDraw);
            }
            // This childless box carries the clipped tint and the cabinet painter, and it sits
            // under the scrolling row that the root box stacks next.
            Boxes.box(Lists.drawBehind(tinted, (Callback) backgroundDraw), composer, 0);
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            float padV = 3.0F * scale;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, 5.0F * scale, padV);
            HorizontalArrangement rowStart = DeckStyles.rowStart;
            // The panel itself is a top-aligned row, so the two columns start at the same height.
            RowPolicy panelPolicy = Rows.rowMeasurePolicy(rowStart, DeckColors.top, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            // The left column takes all the row width the fixed-width right column and its spacer
            // leave, and fills the full height.
            Modifier leftModifier = SizeKt.fillMaxHeight(new LayoutWeight(1.0F, true), 1.0F);
            VerticalArrangement columnTop = DeckStyles.columnTop;
            ColumnPolicy leftPolicy = Columns.columnMeasurePolicy(columnTop, DeckColors.start, composer, 0);
            int leftHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap leftLocals = composer.currentCompositionLocalMap();
            Modifier leftNode = Lists.materializeModifier(composer, leftModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, leftPolicy);
            Updater.set(setLocals, composer, leftLocals);
            NodeHelpers.applyKeyHash(leftHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, leftNode);
            LabelKt.brandLogo(scaledSize(scale, 8.0F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            LabelKt.text("FP-87 STEREO", scaledSize(scale, 2.4F), 0.8F, null, composer, 390, 8);
            // A 14 × scale spacer separates the model text from the meter.
            Updater.spacer(composer, SizeKt.height(base, 14.0F * scale));
            // Within the left column, the meter takes the height left over after the text and the
            // status row.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxWidth(ColumnWeights.weight(base, 1.0F), 1.0F), composer, dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            Updater.spacer(composer, SizeKt.height(base, padV));
            RowPolicy statusPolicy = Rows.rowMeasurePolicy(rowStart, DeckColors.centerVertically, composer, 48);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, statusPolicy);
            Updater.set(setLocals, composer, statusLocals);
            NodeHelpers.applyKeyHash(statusHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, statusNode);
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, 4.0F * scale), composer, 0);
            float gap = 2.0F * scale;
            Updater.spacer(composer, SizeKt.width(base, gap));
            long position = deck.position;
            // counterWidth, 24 × scale, sizes both the counter and the right column, so that
            // column is exactly as wide as the counter.
            float counterWidth = 24.0F * scale;
            DeckStyles.tapeCounter(position, SizeKt.height(SizeKt.width(base, counterWidth), scale * 8.0F), composer, 0);
            // Closes the status row and then the left column before the spacer and right column
            // are emitted.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.width(base, padV));
            Modifier rightModifier = SizeKt.fillMaxHeight(SizeKt.width(base, counterWidth), 1.0F);
            ColumnPolicy rightPolicy = Columns.columnMeasurePolicy(columnTop, DeckColors.centerHorizontally, composer, 48);
            int rightHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rightLocals = composer.currentCompositionLocalMap();
            Modifier rightNode = Lists.materializeModifier(composer, rightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rightPolicy);
            Updater.set(setLocals, composer, rightLocals);
            NodeHelpers.applyKeyHash(rightHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rightNode);
            Updater.spacer(composer, SizeKt.height(base, gap));
            composer.startReplaceGroup(-73700120);
            // Each key forms a vertical group of label, 20 × 10 key and gap spacer. The four
            // groups are stacked in the right column rather than spread across a row.
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                TransportKey key = (TransportKey) button.first;
                LabelKt.text((String) button.second, scaledSize(scale, 2.2F), 0.0F, null, composer, 0, 12);
                LabelKt.transportKey(key, deck, controller, 20.0F * scale, 10.0F * scale, TextStyleKind.FLAT, null, null, composer,
                        dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
                Updater.spacer(composer, SizeKt.height(base, gap));
            }
            NodeHelpers.endGroupNodeAndSpacer(composer, false, base, 1.0F, composer);
            FontFamily fontFamily = Typography.fontFamily;
            // The embedded newline breaks the text onto two lines at 3.4 × scale.
            ListUtils.text("AUTO\nREVERSE", null, Typography.plainStyle(scaledSize(scale, 3.4F), colors.text), 0, false, 0, 0, null, composer, 6, 1018);
            Updater.spacer(composer, SizeKt.height(base, padV));
            FontWeights.batteryIndicator(deck.batteryLevel, 7.0F * scale, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.height(base, gap));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // The knob is 16 × scale, the same size as in cassettePlayerPanel.
            float knobSize = scale * 16.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            if (volumeChanged != 0 || volumeRef == empty) {
                volumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 7);
                composer.updateRememberedValue(volumeRef);
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                muteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 19);
                composer.updateRememberedValue(muteRef);
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 20);
                composer.updateRememberedValue(detentRef);
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            // Closes the right column, the panel row and the root box, the three nodes still open
            // here.
            GroupEnds.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This panel installs a DeckPanelRecomposer rather than a PanelRestartBlock, with the
            // same captured arguments.
            scope.block = new DeckPanelRecomposer(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 29);
        }
    }

    /**
     * Draws a full-width status row of route icon, tape counter, battery and volume knob, binding
     * the controller's setVolume, toggleMute and detent. knobSize is optional through bit 8 of
     * defaults, and then becomes 15 × scale.
     */
    public static final void volumeSection(CassetteDeck deck, Controller controller, float scale, float knobSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-767605249);
        // deck is always compared and ORed into the caller's flags.
        int dirty = (composer.changed(deck) ? 4 : 2) | changed;
        // The controller is compared only if the caller left bits 0x30 empty. The panels always
        // fill them from their own controller slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(controller) ? 32 : 16;
        }
        // scale is compared only if the caller left bits 0x180 empty.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        int knobBits;
        // When knobSize is defaulted, it is not compared and its slot gets the unchanged value
        // 1024. Otherwise a real change gives 2048.
        if ((defaults & 8) == 0 && composer.changed(knobSize)) {
            knobBits = 2048;
        } else {
            knobBits = 1024;
        }
        int flags = dirty | knobBits;
        // 1170 is the all-unchanged sum for deck, controller, scale and knobSize.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // startDefaults and endDefaults bracket the computation of default argument values.
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and knobSize is not recomputed. The knobSize slot bits are still cleared
            // when that argument is defaulted.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Default knob size follows the panel scale.
                knobSize = 15.0F * scale;
                // Clearing bits 10–12 leaves no known state for the computed size. At scale 2 the
                // default gives knobSize 30.
                flags &= ~0x1c00;
            }
            // Default handling ends here, and the rest of the body runs with whichever knobSize
            // was settled above.
            composer.endDefaults();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            // The row centres its children vertically so icon, counter, battery and knob share a
            // centre line.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(DeckStyles.rowStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowNode = Lists.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(DeckColors.setMeasurePolicy, composer, rowPolicy);
            Updater.set(DeckColors.setCompositionLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Updater.set(DeckColors.setCompositeKeyHash, composer, rowHashValue);
            Updater.commitKeyHash(composer);
            Updater.set(DeckColors.setModifier, composer, rowNode);
            // The route icon is 4 × scale square, the counter 24 × 8, and the battery indicator 7
            // × scale, matching cassettePlayerPanel's sizes.
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, 4.0F * scale), composer, 0);
            Updater.spacer(composer, SizeKt.width(base, 2.0F * scale));
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 24.0F * scale), 8.0F * scale), composer, 0);
            // The weight spacer splits the row into a left cluster of icon and counter and a right
            // cluster of battery and knob.
            Updater.spacer(composer, new LayoutWeight(1.0F, true));
            FontWeights.batteryIndicator(deck.batteryLevel, scale * 7.0F, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.width(base, 2.5F * scale));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // Here the controller slot is bits 4–6, so its changed value is 32, unlike the panels'
            // 2048.
            int controllerBits = flags & 0x70;
            int volumeChanged = controllerBits != 32 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (volumeChanged != 0 || volumeRef == empty) {
                VolumeSetterRef setVolumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 8);
                composer.updateRememberedValue(setVolumeRef);
                volumeRef = setVolumeRef;
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 32 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                ControllerActionRef toggleMuteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 21);
                composer.updateRememberedValue(toggleMuteRef);
                muteRef = toggleMuteRef;
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 32 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 22);
                composer.updateRememberedValue(detentRef);
            }
            // flags >> 3 & 0x380 moves the knobSize slot from bits 10–12 to bits 7–9, the knob's
            // third argument. The volume and muted slots are left 0.
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, flags >> 3 & 0x380, 192);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures both changed and defaults, so a re-run applies the same
            // default rule for knobSize.
            scope.block = new VolumeSectionRestart(deck, controller, scale, knobSize, changed, defaults, (byte) 1);
        }
    }

    /**
     * A scrolling column: logo, a 40 × scale key strip laid out by boxWithConstraints, the four
     * key labels spread across a row, and the weighted meter. volumeSection with the default knob
     * follows, then a bottom-aligned brand row ending in a mute button.
     */
    public static final void ddPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        composer.startRestartGroup(-1839529424);
        int dirty;
        // dirty is assigned inside this condition, so needsRun and the later flag slices read the
        // same value. 599186 is the all-unchanged sum.
        boolean needsRun = (0x92493 & (dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128)
                | (composer.changedInstance(controller) ? 2048 : 1024) | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536)
                | (composer.changedInstance(onLogoClick) ? 1048576 : 524288))) != 599186;
        if (composer.shouldExecute(dirty & 1, needsRun)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Scroll wrapping, 5 × scale horizontal and 3 × scale vertical padding are applied in
            // one expression for the panel column.
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F)), scale * 5.0F, scale * 3.0F);
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, DeckColors.start, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            LabelKt.brandLogo(scaledSize(scale, 7.0F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            // The strip's content is a remembered composable lambda with key -589630748 that
            // captures scale, controller, colors and deck. boxWithConstraints gives that content
            // the strip's constraints when it runs.
            Wrap.boxWithConstraints(SizeKt.height(SizeKt.fillMaxWidth(base, 1.0F), 40.0F * scale), null, Clips.rememberComposableLambda(-589630748, new KeyStripContent(scale, controller, colors, deck), composer), composer, 3072, 6);
            Modifier labelRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // spaceBetween spreads the four labels across the full width with the first at the
            // start and the last at the end.
            RowPolicy labelRowPolicy = Rows.rowMeasurePolicy(DeckStyles.spaceBetween, DeckColors.top, composer, 6);
            int labelRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap labelRowLocals = composer.currentCompositionLocalMap();
            Modifier labelRowNode = Lists.materializeModifier(composer, labelRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, labelRowPolicy);
            Updater.set(setLocals, composer, labelRowLocals);
            NodeHelpers.applyKeyHash(labelRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, labelRowNode);
            composer.startReplaceGroup(-1549409736);
            Iterator iterator = transportButtons.iterator();
            // Only the labels are drawn in this loop, at 2.2 × scale.
            while (iterator.hasNext()) {
                LabelKt.text((String) ((LabeledButton) iterator.next()).second, scaledSize(scale, 2.2F), 0.6F, null, composer, 384, 8);
            }
            // Closes the label loop's group and then the label row.
            composer.end(false);
            composer.end(true);
            float gap = scale * 2.0F;
            Updater.spacer(composer, SizeKt.height(base, gap));
            // The meter takes the column height left over after the strip, labels, status row and
            // brand row.
            Modifier meterModifier = SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
            int shifted = dirty >> 6;
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, meterModifier, composer, dirty & 0x7e | 0x200 | dirty & 0x380 | shifted & 0x1c00);
            Updater.spacer(composer, SizeKt.height(base, gap));
            // Passes deck, controller and scale slots with defaults bit 8. With bit 0 clear, the
            // knob size becomes 15 × scale.
            volumeSection(deck, controller, scale, 0.0F, composer, dirty & 0xe | 0x40 | shifted & 0x70 | shifted & 0x380, 8);
            Updater.spacer(composer, SizeKt.height(base, scale * 1.0F));
            Modifier brandRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The brand row aligns children to the bottom, so the 9 × scale brand, 11 × scale DD
            // text and mute button share a bottom edge.
            VerticalAlignment bottom = DeckColors.bottom;
            RowPolicy brandRowPolicy = Rows.rowMeasurePolicy(DeckStyles.rowStart, bottom, composer, 48);
            int brandRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap brandRowLocals = composer.currentCompositionLocalMap();
            Modifier brandRowNode = Lists.materializeModifier(composer, brandRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, brandRowPolicy);
            Updater.set(setLocals, composer, brandRowLocals);
            NodeHelpers.applyKeyHash(brandRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, brandRowNode);
            FontFamily brandFamily = Typography.fontFamily;
            // The brand is letter-spaced with scaledSize(scale, 1.4), in the scheme's label color
            // at 9 × scale.
            ListUtils.text("DRAVODOR", null, Typography.spacedStyle(scaledSize(scale, 9.0F), colors.label, scaledSize(scale, 1.4F)), 0, false, 0, 0, null, composer, 6, 1018);
            FontFamily modelFamily = Typography.fontFamily;
            long modelSize = scaledSize(scale, 11.0F);
            Weights modelWeight = Weights.bold;
            long labelColor = colors.label;
            // DD is drawn bold at 11 × scale in the same label color.
            ListUtils.text("DD", null, new TextStyle(labelColor, modelSize, modelWeight, null, modelFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
            // The weight spacer pushes the mute button to the right end of the brand row.
            Updater.spacer(composer, new LayoutWeight(1.0F, true));
            boolean muted = deck.muted;
            float muteSize = scale * 8.0F;
            // Only toggleMute is bound here, so this block reads a single remembered slot. It is
            // rebuilt when the controller slot holds 2048 or changedInstance reports a new
            // controller.
            int muteChanged = (dirty & 0x1c00) != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == RememberSlots.EMPTY) {
                muteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 23);
                composer.updateRememberedValue(muteRef);
            }
            // The mute button is 8 × scale and shows deck.muted.
            FontWeights.muteButton(muted, muteSize, (Action) muteRef, null, composer, 0, 8);
            // Closes the brand row and then the panel column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This panel also installs a DeckPanelRecomposer with the original arguments.
            scope.block = new DeckPanelRecomposer(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 27);
        }
    }

    /**
     * A scrolling row with a weighted bezel window on the left, holding the meter and a narrow
     * AUTO REVERSE label. On the right, a 34 × scale controls column holds logo, route icon, keys
     * beside their labels, counter, a battery/knob row and the model name.
     */
    public static final void quartzFq89Panel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        VerticalAlignment centerVertically = DeckColors.centerVertically;
        HorizontalArrangement rowStart = DeckStyles.rowStart;
        composer.startRestartGroup(570380219);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            // padH, 4 × scale, also sizes the route icon, the AUTO REVERSE canvas width and the
            // spacer between window and controls.
            float padH = scale * 4.0F;
            float padV = scale * 3.0F;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, padH, padV);
            RowPolicy panelPolicy = Rows.rowMeasurePolicy(rowStart, DeckColors.top, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            // The window takes the row width left by the controls column and fills the height. It
            // is clipped to a padV rounded corner, then given the bezel background with 0.2.
            Modifier windowFrame = Borders.background(Clips.clip(SizeKt.fillMaxHeight(new LayoutWeight(1.0F, true), 1.0F), Shapes.roundedCorner(padV)), colors.bezel, 0.2F, 0.0F);
            float gap = scale * 2.0F;
            // A gap, 2 × scale, of inner padding keeps the meter off the bezel edge.
            Modifier windowModifier = TapeDeckKt.padding(windowFrame, gap);
            BoxAlignment topStart = DeckColors.topStart;
            BoxPolicy windowPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int windowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap windowLocals = composer.currentCompositionLocalMap();
            Modifier windowNode = Lists.materializeModifier(composer, windowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, windowPolicy);
            Updater.set(setLocals, composer, windowLocals);
            NodeHelpers.applyKeyHash(windowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, windowNode);
            DeckColors boxScope = DeckColors.boxScope;
            // The meter fills the window box, and the AUTO REVERSE canvas emitted next draws over
            // its top-start corner.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxSize(base, 1.0F), composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            FontFamily fontFamily = Typography.fontFamily;
            // labelText draws on a canvas padH wide and 30 × scale tall at the box's top start.
            // The style fades colors.text through withAlpha with 0.7.
            labelText("AUTO REVERSE", Typography.plainStyle(scaledSize(scale, 2.6F), Colors.withAlpha(colors.text, 0.7F, 0.0F, 0.0F, 0.0F, 14)),
                    SizeKt.widthAndHeight(boxScope.align(base, topStart), padH, 30.0F * scale), composer, 6);
            // Closes the window box before the spacer and the controls column.
            composer.end(true);
            Updater.spacer(composer, SizeKt.width(base, padH));
            Modifier controlsModifier = SizeKt.fillMaxHeight(SizeKt.width(base, 34.0F * scale), 1.0F);
            HorizontalAlignment centerHorizontally = DeckColors.centerHorizontally;
            ColumnPolicy controlsPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, centerHorizontally, composer, 48);
            int controlsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocals = composer.currentCompositionLocalMap();
            Modifier controlsNode = Lists.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, controlsPolicy);
            Updater.set(setLocals, composer, controlsLocals);
            NodeHelpers.applyKeyHash(controlsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, controlsNode);
            LabelKt.brandLogo(scaledSize(scale, 6.5F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            Updater.spacer(composer, SizeKt.height(base, gap));
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, padH), composer, 0);
            // This weight spacer takes the free column height above the keys, pushing the key
            // list, counter, volume row and model name toward the bottom.
            Updater.spacer(composer, ColumnWeights.weight(base, 1.0F));
            composer.startReplaceGroup(-1395607281);
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                TransportKey key = (TransportKey) button.first;
                String label = (String) button.second;
                // Each key gets its own vertically centred row: the 18 × 11 soft key, a gap, then
                // its label.
                RowPolicy keyRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int keyRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap keyRowLocals = composer.currentCompositionLocalMap();
                Modifier keyRowNode = Lists.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, keyRowPolicy);
                Updater.set(setLocals, composer, keyRowLocals);
                NodeHelpers.applyKeyHash(keyRowHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, keyRowNode);
                LabelKt.transportKey(key, deck, controller, 18.0F * scale, 11.0F * scale, TextStyleKind.SOFT, null, null, composer,
                        dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
                Updater.spacer(composer, SizeKt.width(base, gap));
                // The label has a fixed 10 × scale width, so labels of different lengths take the
                // same space in every key row.
                LabelKt.text(label, scaledSize(scale, 2.3F), 0.0F, SizeKt.width(base, 10.0F * scale), composer, 0, 4);
                composer.end(true);
                // 2.5 × scale of space separates consecutive key rows.
                Updater.spacer(composer, SizeKt.height(base, 2.5F * scale));
            }
            NodeHelpers.endGroupNodeAndSpacer(composer, false, base, 1.0F, composer);
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 24.0F * scale), 8.0F * scale), composer, 0);
            Updater.spacer(composer, SizeKt.height(base, padV));
            RowPolicy volumeRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int volumeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap volumeRowLocals = composer.currentCompositionLocalMap();
            Modifier volumeRowNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, volumeRowPolicy);
            Updater.set(setLocals, composer, volumeRowLocals);
            NodeHelpers.applyKeyHash(volumeRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, volumeRowNode);
            FontWeights.batteryIndicator(deck.batteryLevel, 7.0F * scale, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.width(base, padV));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // This panel's knob is 15 × scale.
            float knobSize = scale * 15.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (volumeChanged != 0 || volumeRef == empty) {
                VolumeSetterRef setVolumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 9);
                composer.updateRememberedValue(setVolumeRef);
                volumeRef = setVolumeRef;
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                muteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 24);
                composer.updateRememberedValue(muteRef);
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 25);
                composer.updateRememberedValue(detentRef);
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            // Closes the battery/knob row and adds a padV spacer before the model name.
            NodeHelpers.endNodeAndSpacer(composer, true, base, padV, composer);
            LabelKt.text("QUARTZ  FQ-89", scaledSize(scale, 2.4F), 0.8F, null, composer, 390, 8);
            // Closes the controls column and then the panel row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 5);
        }
    }

    /**
     * Full-size box with a canvas cabinet under a scrolling row. A weighted left column stacks a
     * header, a centred tape window with rim, a counter/battery/knob row and a key row. An italic
     * sports label drawn by labelText follows the column.
     */
    public static final void sportsPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        composer.startRestartGroup(-592222658);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeKt.fillMaxSize(base, 1.0F);
            BoxAlignment topStart = DeckColors.topStart;
            BoxPolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootNode = Lists.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DeckColors.setMeasurePolicy;
            Updater.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = DeckColors.setCompositionLocals;
            Updater.set(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, rootHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = DeckColors.setModifier;
            Updater.set(setModifier, composer, rootNode);
            Modifier backgroundModifier = SizeKt.fillMaxSize(base, 1.0F);
            boolean colorsChanged = composer.changedInstance(colors);
            Object backgroundDraw = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (colorsChanged || backgroundDraw == empty) {
                // The painter for the canvas cabinet is stored and reused until colors changes.
                backgroundDraw = new CabinetPainter(colors, (byte) 10);
                composer.updateRememberedValue(backgroundDraw);
            }
            ListUtils.canvas(backgroundModifier, (Callback) backgroundDraw, composer, 6);
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            float padH = 4.0F * scale;
            float padV = scale * 3.0F;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, padH, padV);
            HorizontalArrangement rowStart = DeckStyles.rowStart;
            VerticalAlignment top = DeckColors.top;
            RowPolicy panelPolicy = Rows.rowMeasurePolicy(rowStart, top, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            // The left column takes the row width the sports label leaves and fills the height.
            Modifier leftModifier = SizeKt.fillMaxHeight(RowWeights.weight(), 1.0F);
            HorizontalAlignment centerHorizontally = DeckColors.centerHorizontally;
            ColumnPolicy leftPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, centerHorizontally, composer, 48);
            int leftHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap leftLocals = composer.currentCompositionLocalMap();
            Modifier leftNode = Lists.materializeModifier(composer, leftModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, leftPolicy);
            Updater.set(setLocals, composer, leftLocals);
            NodeHelpers.applyKeyHash(leftHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, leftNode);
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerNode = Lists.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            NodeHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerNode);
            LabelKt.brandLogo(scaledSize(scale, 7.0F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            Updater.spacer(composer, RowWeights.weight());
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, padH), composer, 0);
            composer.end(true);
            // A padH-tall spacer, 4 × scale, separates the header from the tape window.
            Updater.spacer(composer, SizeKt.height(base, padH));
            // The window box fills the width and takes the left column's leftover height, centring
            // the aspect-locked tape box inside it.
            Modifier windowModifier = SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
            BoxPolicy windowPolicy = Boxes.boxMeasurePolicy(DeckColors.center, false);
            int windowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap windowLocals = composer.currentCompositionLocalMap();
            Modifier windowNode = Lists.materializeModifier(composer, windowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, windowPolicy);
            Updater.set(setLocals, composer, windowLocals);
            NodeHelpers.applyKeyHash(windowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, windowNode);
            Modifier tapeModifier = SizeKt.aspectRatio(base, 0.66F, true);
            // The rim drawer has no inputs, so it is built once and reused.
            Object frameDraw = composer.rememberedValue();
            if (frameDraw == empty) {
                frameDraw = new TapeWindowRimDrawer((byte) 23);
                composer.updateRememberedValue(frameDraw);
            }
            // drawBehind sits before padding in the chain, so the rim covers the box's full bounds
            // while the content is inset by 1.6 × scale.
            Modifier framed = TapeDeckKt.padding(Lists.drawBehind(tapeModifier, (Callback) frameDraw), 1.6F * scale);
            RoundedShape circleShape = Shapes.circleShape;
            // CornerSize 22 is not multiplied by scale, so this rounding stays the same at every
            // panel scale.
            CornerSize corner = new CornerSize(22.0F);
            // The clip comes after the padding, so only the inset content area is rounded and the
            // rim drawn outside it is not clipped.
            Modifier clipped = Clips.clip(framed, new RoundedShape(corner, corner, corner, corner));
            BoxPolicy tapePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int tapeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tapeLocals = composer.currentCompositionLocalMap();
            Modifier tapeNode = Lists.materializeModifier(composer, clipped);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, tapePolicy);
            Updater.set(setLocals, composer, tapeLocals);
            NodeHelpers.applyKeyHash(tapeHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, tapeNode);
            // The meter fills the clipped tape box. Its flags use the same slices as
            // fx85MetalPanel.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxSize(base, 1.0F), composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            // Closes the tape box and the window box.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, padV));
            Modifier volumeRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy volumeRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int volumeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap volumeRowLocals = composer.currentCompositionLocalMap();
            Modifier volumeRowNode = Lists.materializeModifier(composer, volumeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, volumeRowPolicy);
            Updater.set(setLocals, composer, volumeRowLocals);
            NodeHelpers.applyKeyHash(volumeRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, volumeRowNode);
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, scale * 22.0F), 8.0F * scale), composer, 0);
            Updater.spacer(composer, RowWeights.weight());
            FontWeights.batteryIndicator(deck.batteryLevel, 6.0F * scale, null, composer, 0, 4);
            float gap = scale * 2.0F;
            Updater.spacer(composer, SizeKt.width(base, gap));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // This panel's knob is 13 × scale.
            float knobSize = scale * 13.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            if (volumeChanged != 0 || volumeRef == empty) {
                volumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 10);
                composer.updateRememberedValue(volumeRef);
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                muteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 26);
                composer.updateRememberedValue(muteRef);
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 27);
                composer.updateRememberedValue(detentRef);
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            // Closes the counter/battery/knob row and adds a gap spacer above the key row.
            NodeHelpers.endNodeAndSpacer(composer, true, base, gap, composer);
            Modifier keysRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // spaceBetween spreads the four keys across the full width of the left column.
            RowPolicy keysRowPolicy = Rows.rowMeasurePolicy(DeckStyles.spaceBetween, top, composer, 6);
            int keysRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap keysRowLocals = composer.currentCompositionLocalMap();
            Modifier keysRowNode = Lists.materializeModifier(composer, keysRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, keysRowPolicy);
            Updater.set(setLocals, composer, keysRowLocals);
            NodeHelpers.applyKeyHash(keysRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, keysRowNode);
            composer.startReplaceGroup(1260007829);
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                // The keys are drawn 15 × 12 and soft, with no labels on this panel.
                LabelKt.transportKey((TransportKey) button.first, deck, controller, scale * 15.0F, scale * 12.0F, TextStyleKind.SOFT, null, null, composer,
                        dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
            }
            // Closes the loop group (false), the key row and the left column, leaving the panel
            // row open for the spacer and sports label.
            GroupEnds.endGroups(composer, false, true, true);
            Updater.spacer(composer, SizeKt.width(base, gap));
            FontFamily fontFamily = Typography.fontFamily;
            long sportsSize = scaledSize(scale, 12.0F);
            Weights sportsWeight = Weights.extraBold;
            long accent = colors.accent;
            // The label is drawn in the accent color, extraBold and italic at 12 × scale, on a
            // canvas 15 × scale wide that fills the row height.
            labelText("sports", new TextStyle(accent, sportsSize, sportsWeight, new FontStyle(1), fontFamily, 0L, null, 0, 0L, 16777168), SizeKt.fillMaxHeight(SizeKt.width(base, scale * 15.0F), 1.0F),
                    composer, 6);
            // Closes the panel row and then the root box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeckPanelRecomposer(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 28);
        }
    }

    /**
     * Full-size box with a cabinet canvas under a scrolling row. An 11 × scale-wide strip of brand
     * text comes first, then a weighted column. The column stacks a dial box (six frequency labels
     * over a progress bar), a logo row, the meter, a counter/battery/knob row, evenly spaced keys
     * and a STEREO/FF-12 footer.
     */
    public static final void ff12Panel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        VerticalAlignment top = DeckColors.top;
        HorizontalArrangement rowStart = DeckStyles.rowStart;
        composer.startRestartGroup(728588441);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeKt.fillMaxSize(base, 1.0F);
            BoxAlignment topStart = DeckColors.topStart;
            BoxPolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootNode = Lists.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rootPolicy);
            Updater.set(setLocals, composer, rootLocals);
            NodeHelpers.applyKeyHash(rootHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rootNode);
            Modifier backgroundModifier = SizeKt.fillMaxSize(base, 1.0F);
            boolean colorsChanged = composer.changedInstance(colors);
            Object backgroundDraw = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (colorsChanged || backgroundDraw == empty) {
                backgroundDraw = new CabinetPainter(colors, (byte) 13);
                composer.updateRememberedValue(backgroundDraw);
            }
            ListUtils.canvas(backgroundModifier, (Callback) backgroundDraw, composer, 6);
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            float padH = 4.0F * scale;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, padH, 3.0F * scale);
            RowPolicy panelPolicy = Rows.rowMeasurePolicy(rowStart, top, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            FontFamily fontFamily = Typography.fontFamily;
            // labelText draws the brand text on a canvas 11 × scale wide that fills the row
            // height, letter-spaced with scaledSize(scale, 0.8).
            labelText("DRAVODOR  FM/AM", Typography.spacedStyle(scaledSize(scale, 7.0F), colors.label, scaledSize(scale, 0.8F)), SizeKt.fillMaxHeight(SizeKt.width(base, 11.0F * scale), 1.0F), composer, 6);
            float gap = scale * 2.0F;
            Updater.spacer(composer, SizeKt.width(base, gap));
            // The centre column takes all the row width the brand strip and spacer leave.
            Modifier centerModifier = SizeKt.fillMaxHeight(RowWeights.weight(), 1.0F);
            VerticalArrangement columnTop = DeckStyles.columnTop;
            HorizontalAlignment start = DeckColors.start;
            ColumnPolicy centerPolicy = Columns.columnMeasurePolicy(columnTop, start, composer, 0);
            int centerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap centerLocals = composer.currentCompositionLocalMap();
            Modifier centerNode = Lists.materializeModifier(composer, centerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, centerPolicy);
            Updater.set(setLocals, composer, centerLocals);
            NodeHelpers.applyKeyHash(centerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, centerNode);
            // The dial box is clipped to a 1.5 × scale rounded corner.
            Modifier dialClip = Clips.clip(SizeKt.fillMaxWidth(base, 1.0F), Shapes.roundedCorner(1.5F * scale));
            Object dialDraw = composer.rememberedValue();
            // The dial's rim drawer takes no inputs and is built once.
            if (dialDraw == empty) {
                dialDraw = new TapeWindowRimDrawer((byte) 25);
                composer.updateRememberedValue(dialDraw);
            }
            // The rim is drawn behind the dial content, which is inset by gap, 2 × scale.
            Modifier dialModifier = TapeDeckKt.padding(Lists.drawBehind(dialClip, (Callback) dialDraw), gap);
            BoxPolicy dialPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int dialHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap dialLocals = composer.currentCompositionLocalMap();
            Modifier dialNode = Lists.materializeModifier(composer, dialModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, dialPolicy);
            Updater.set(setLocals, composer, dialLocals);
            NodeHelpers.applyKeyHash(dialHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, dialNode);
            // The inner column stacks the frequency row above the progress bar.
            ColumnPolicy dialColumnPolicy = Columns.columnMeasurePolicy(columnTop, start, composer, 0);
            int dialColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap dialColumnLocals = composer.currentCompositionLocalMap();
            Modifier dialColumnNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, dialColumnPolicy);
            Updater.set(setLocals, composer, dialColumnLocals);
            NodeHelpers.applyKeyHash(dialColumnHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, dialColumnNode);
            Modifier frequencyRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy frequencyRowPolicy = Rows.rowMeasurePolicy(rowStart, top, composer, 0);
            int frequencyRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap frequencyRowLocals = composer.currentCompositionLocalMap();
            Modifier frequencyRowNode = Lists.materializeModifier(composer, frequencyRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, frequencyRowPolicy);
            Updater.set(setLocals, composer, frequencyRowLocals);
            NodeHelpers.applyKeyHash(frequencyRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, frequencyRowNode);
            composer.startReplaceGroup(-520878614);
            // Six fixed labels, 88 to 108 in steps of 4, each get an equal weight, so they share
            // the row width evenly at 2 × scale.
            Iterator iterator = Lists.listOf(new String[]{"88", "92", "96", "100", "104", "108"}).iterator();
            while (iterator.hasNext()) {
                LabelKt.text((String) iterator.next(), scaledSize(scale, 2.0F), 0.6F, RowWeights.weight(), composer, 384, 0);
            }
            // Closes the label loop's group and then the frequency row.
            composer.end(false);
            composer.end(true);
            // Progress is tapeProgress(deck), e.g. position 60 of 240 gives 0.25. playing is true
            // only in TransportMode.PLAYING, and the bar is 12 × scale tall in the indicator
            // color.
            tapeProgressBar(tapeProgress(deck), deck.mode == TransportMode.PLAYING, colors.indicator, SizeKt.height(SizeKt.fillMaxWidth(base, 1.0F), 12.0F * scale), composer, 0);
            // Closes the inner column and the dial box.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, gap));
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            RowPolicy logoRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int logoRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap logoRowLocals = composer.currentCompositionLocalMap();
            Modifier logoRowNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, logoRowPolicy);
            Updater.set(setLocals, composer, logoRowLocals);
            NodeHelpers.applyKeyHash(logoRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, logoRowNode);
            // The logo is 6 × scale, and a weight spacer pushes the route icon to the far end.
            LabelKt.brandLogo(scaledSize(scale, 6.0F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            Updater.spacer(composer, RowWeights.weight());
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, padH), composer, 0);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, gap));
            // The meter takes the centre column's leftover height.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), composer,
                    dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            Updater.spacer(composer, SizeKt.height(base, gap));
            RowPolicy volumeRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int volumeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap volumeRowLocals = composer.currentCompositionLocalMap();
            Modifier volumeRowNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, volumeRowPolicy);
            Updater.set(setLocals, composer, volumeRowLocals);
            NodeHelpers.applyKeyHash(volumeRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, volumeRowNode);
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 22.0F * scale), 8.0F * scale), composer, 0);
            Updater.spacer(composer, RowWeights.weight());
            FontWeights.batteryIndicator(deck.batteryLevel, scale * 6.0F, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.width(base, gap));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // This panel's knob is 14 × scale.
            float knobSize = scale * 14.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            if (volumeChanged != 0 || volumeRef == empty) {
                volumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 11);
                composer.updateRememberedValue(volumeRef);
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                ControllerActionRef toggleMuteRef = new ControllerActionRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 28);
                composer.updateRememberedValue(toggleMuteRef);
                muteRef = toggleMuteRef;
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                ControllerActionRef detentMethodRef = new ControllerActionRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 29);
                composer.updateRememberedValue(detentMethodRef);
                detentRef = detentMethodRef;
            }
            DeckBits.volumeKnob(volume, muted, knobSize, onVolume, onMute, (Action) detentRef, null, null, composer, 0, 192);
            NodeHelpers.endNodeAndSpacer(composer, true, base, gap, composer);
            Modifier keysRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // spaceEvenly leaves equal gaps before the first key, between keys and after the last.
            RowPolicy keysRowPolicy = Rows.rowMeasurePolicy(DeckStyles.spaceEvenly, top, composer, 6);
            int keysRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap keysRowLocals = composer.currentCompositionLocalMap();
            Modifier keysRowNode = Lists.materializeModifier(composer, keysRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, keysRowPolicy);
            Updater.set(setLocals, composer, keysRowLocals);
            NodeHelpers.applyKeyHash(keysRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, keysRowNode);
            composer.startReplaceGroup(-1041802697);
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                // The keys are 17 × 9 and flat. Their flags are the same deck and controller
                // slices as the other panels, ORed in a different order.
                LabelKt.transportKey((TransportKey) button.first, deck, controller, 17.0F * scale, 9.0F * scale, TextStyleKind.FLAT, null, null, composer,
                        dirty >> 3 & 0x380 | (dirty << 3 & 0x70 | 0x30200), 192);
            }
            composer.end(false);
            composer.end(true);
            // The footer row spans the full width and has 1 × scale of space above it.
            Modifier footerModifier = NodeHelpers.spacerThenFillMaxWidth(base, scale * 1.0F, composer, base, 1.0F);
            RowPolicy footerPolicy = Rows.rowMeasurePolicy(rowStart, top, composer, 0);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerNode = Lists.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, footerPolicy);
            Updater.set(setLocals, composer, footerLocals);
            NodeHelpers.applyKeyHash(footerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, footerNode);
            FontFamily footerFamily = Typography.fontFamily;
            // STEREO and a star are drawn in the accent color at 3.4 × scale.
            ListUtils.text("STEREO \u2605", null, Typography.plainStyle(scaledSize(scale, 3.4F), colors.accent), 0, false, 0, 0, null, composer, 6, 1018);
            // The weight spacer pushes the model name to the right end of the footer.
            Updater.spacer(composer, new LayoutWeight(1.0F, true));
            LabelKt.text("FF-12", scaledSize(scale, 2.4F), 0.7F, null, composer, 390, 8);
            // Four ends close the footer row, the centre column, the panel row and the root box,
            // in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 3);
        }
    }

    /**
     * A scrolling column: band text, a tvScreen showing tape progress, and a rounded bezel window
     * around a 0.66-aspect box with the meter under a rotation-layered cabinet overlay. A
     * logo/title row, volumeSection with an explicit 14 × scale knob, and a key row ending in a
     * blank panel follow.
     */
    public static final void cassetteTvPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        composer.startRestartGroup(616016629);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            float padH = scale * 5.0F;
            float padV = scale * 3.0F;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, padH, padV);
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(DeckStyles.columnTop, DeckColors.start, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DeckColors.setMeasurePolicy;
            Updater.set(setPolicy, composer, panelPolicy);
            NodeSetter setLocals = DeckColors.setCompositionLocals;
            Updater.set(setLocals, composer, panelLocals);
            Integer panelHashValue = panelHash;
            NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, panelHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = DeckColors.setModifier;
            Updater.set(setModifier, composer, panelNode);
            Modifier bandRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = DeckColors.centerVertically;
            HorizontalArrangement rowStart = DeckStyles.rowStart;
            RowPolicy bandRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int bandRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bandRowLocals = composer.currentCompositionLocalMap();
            Modifier bandRowNode = Lists.materializeModifier(composer, bandRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, bandRowPolicy);
            Updater.set(setLocals, composer, bandRowLocals);
            NodeHelpers.applyKeyHash(bandRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, bandRowNode);
            // The band text is drawn at 2.3 × scale in its own vertically centred full-width row.
            LabelKt.text("VHF 1\u201312   UHF 13\u201362", scaledSize(scale, 2.3F), 0.8F, null, composer, 390, 8);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, scale * 1.0F));
            // tvScreen receives tapeProgress(deck), a value in [0, 1], and is 13 × scale tall
            // across the full width.
            TvScreens.tvScreen(tapeProgress(deck), SizeKt.height(SizeKt.fillMaxWidth(base, 1.0F), 13.0F * scale), composer, 0);
            Updater.spacer(composer, SizeKt.height(base, padV));
            // The window takes the column height left over. It is clipped with a padH corner,
            // given the bezel background with 0.25, then padded by padV inside.
            Modifier windowModifier = TapeDeckKt.padding(Borders.background(Clips.clip(SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), Shapes.roundedCorner(padH)), colors.bezel, 0.25F, 0.0F), padV);
            BoxPolicy windowPolicy = Boxes.boxMeasurePolicy(DeckColors.center, false);
            int windowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap windowLocals = composer.currentCompositionLocalMap();
            Modifier windowNode = Lists.materializeModifier(composer, windowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, windowPolicy);
            Updater.set(setLocals, composer, windowLocals);
            NodeHelpers.applyKeyHash(windowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, windowNode);
            DeckColors boxScope = DeckColors.boxScope;
            Modifier tapeModifier = SizeKt.aspectRatio(base, 0.66F, true);
            BoxPolicy tapePolicy = Boxes.boxMeasurePolicy(DeckColors.topStart, false);
            int tapeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tapeLocals = composer.currentCompositionLocalMap();
            Modifier tapeNode = Lists.materializeModifier(composer, tapeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, tapePolicy);
            Updater.set(setLocals, composer, tapeLocals);
            NodeHelpers.applyKeyHash(tapeHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, tapeNode);
            Modifier meterModifier = SizeKt.fillMaxSize(base, 1.0F);
            int deckBits = dirty & 0xe;
            int shifted = dirty >> 6;
            // The meter flags have the same content as fx85MetalPanel's, ORed in another order.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, meterModifier, composer, shifted & 0x1c00 | (0x6000 | deckBits | dirty & 0x70 | 0x200 | dirty & 0x380));
            Modifier overlayModifier = boxScope.matchParentSize();
            // The layer block is rebuilt only when the reelRotation slot holds 131072, its changed
            // value, or the slot is empty.
            int rotationChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object rotationLayer = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (rotationChanged != 0 || rotationLayer == empty) {
                rotationLayer = new OverlayLayerBlock(reelRotation, (byte) 15);
                composer.updateRememberedValue(rotationLayer);
            }
            Modifier layered = Layers.graphicsLayer(overlayModifier, (Callback) rotationLayer);
            // Here the overlay canvas uses a CabinetPainter keyed on colors rather than the rim
            // drawer used by fx85MetalPanel.
            boolean colorsChanged = composer.changedInstance(colors);
            Object overlayDraw = composer.rememberedValue();
            if (colorsChanged || overlayDraw == empty) {
                overlayDraw = new CabinetPainter(colors, (byte) 14);
                composer.updateRememberedValue(overlayDraw);
            }
            // The overlay canvas is emitted after the meter, so it draws on top of the meter
            // within the tape box.
            ListUtils.canvas(layered, (Callback) overlayDraw, composer, 0);
            // Closes the tape box and the window box.
            composer.end(true);
            composer.end(true);
            float gap = 2.0F * scale;
            // The logo row has a gap above it and aligns children to their bottom edges.
            Modifier logoRowModifier = NodeHelpers.spacerThenFillMaxWidth(base, gap, composer, base, 1.0F);
            RowPolicy logoRowPolicy = Rows.rowMeasurePolicy(rowStart, DeckColors.bottom, composer, 48);
            int logoRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap logoRowLocals = composer.currentCompositionLocalMap();
            Modifier logoRowNode = Lists.materializeModifier(composer, logoRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, logoRowPolicy);
            Updater.set(setLocals, composer, logoRowLocals);
            NodeHelpers.applyKeyHash(logoRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, logoRowNode);
            LabelKt.brandLogo(scaledSize(scale, 6.5F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            Updater.spacer(composer, RowWeights.weight());
            FontFamily fontFamily = Typography.fontFamily;
            long titleSize = scaledSize(scale, 5.5F);
            Weights titleWeight = Weights.extraBold;
            long labelColor = colors.label;
            // The title is drawn extraBold and italic at 5.5 × scale in the label color.
            ListUtils.text("CASSETTE TV", null, new TextStyle(labelColor, titleSize, titleWeight, new FontStyle(1), fontFamily, 0L, null, 0, 0L, 16777168), 0, false, 0, 0,
                    null, composer, 6, 1018);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, gap));
            // knobSize 14 × scale is passed with defaults 0, so volumeSection compares it and uses
            // it as given, e.g. 28 at scale 2.
            volumeSection(deck, controller, scale, 14.0F * scale, composer, deckBits | 0x40 | shifted & 0x70 | shifted & 0x380, 0);
            Modifier keysRowModifier = NodeHelpers.spacerThenFillMaxWidth(base, gap, composer, base, 1.0F);
            RowPolicy keysRowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int keysRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap keysRowLocals = composer.currentCompositionLocalMap();
            Modifier keysRowNode = Lists.materializeModifier(composer, keysRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, keysRowPolicy);
            Updater.set(setLocals, composer, keysRowLocals);
            NodeHelpers.applyKeyHash(keysRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, keysRowNode);
            composer.startReplaceGroup(-59618449);
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                LabelKt.transportKey((TransportKey) button.first, deck, controller, scale * 15.0F, scale * 9.0F, TextStyleKind.FLAT, null, null, composer,
                        dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
                // A gap spacer follows every key, including the last, before the blank panel.
                Updater.spacer(composer, SizeKt.width(base, gap));
            }
            composer.end(false);
            // The blank panel takes the remaining row width and is 9 × scale tall, the same height
            // as the keys.
            DeckBits.blankPanel(SizeKt.height(RowWeights.weight(), 9.0F * scale), composer, 0);
            // Closes the key row and then the panel column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 4);
        }
    }

    /**
     * Draws text on a canvas instead of as a text node, measuring it with the TextLayouter from
     * DeckPanels.rememberLocalState. quartzFq89Panel, sportsPanel and ff12Panel use it for labels
     * that must fit a fixed box.
     */
    public static final void labelText(String text, TextStyle style, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1609618977);
        // Only style (bits 4–6) and modifier (bits 7–9) are compared. text has no comparison, so
        // its slot bits come from changed, and every caller passes 6.
        int dirty = (composer.changed(style) ? 32 : 16) | changed | (composer.changed(modifier) ? 256 : 128);
        boolean unchanged = false;
        // 146 is 2+16+128, all three slots unchanged, and the mask 0x93 adds bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The measurer is obtained before the draw lambda so that a new measurer can trigger a
            // rebuild.
            TextLayouter measurer = DeckPanels.rememberLocalState(composer);
            // The draw lambda is rebuilt when the measurer changed or the style slot holds 32, its
            // changed value.
            boolean inputsChanged = composer.changed(measurer) | ((dirty & 0x70) == 32 ? true : unchanged);
            Object draw = composer.rememberedValue();
            if (inputsChanged || draw == RememberSlots.EMPTY) {
                // The lambda captures measurer, text and style. The canvas calls it to measure and
                // paint the string inside the modifier's bounds.
                draw = new TripleCaptureLambda(measurer, text, style);
                composer.updateRememberedValue(draw);
            }
            // dirty >> 6 & 0xe moves the modifier slot from bits 7–9 to bits 1–3, the canvas's
            // first argument.
            ListUtils.canvas(modifier, (Callback) draw, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeOrScrollLambda(text, style, modifier, changed, (byte) 12);
        }
    }

    /**
     * A scrolling column: a header with logo and end-aligned model lines, and a weighted body row
     * with a 28 × scale speaker grille beside the meter. A spread key row and a status row ending
     * in a volume slider instead of a knob follow.
     */
    public static final void fm88MegaBassPanel(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale, float reelRotation, Action onLogoClick, Composer composer, int changed) {
        NodeSetter setModifier = DeckColors.setModifier;
        NodeSetter setKeyHash = DeckColors.setCompositeKeyHash;
        NodeSetter setLocals = DeckColors.setCompositionLocals;
        NodeSetter setPolicy = DeckColors.setMeasurePolicy;
        HorizontalArrangement rowStart = DeckStyles.rowStart;
        VerticalAlignment centerVertically = DeckColors.centerVertically;
        composer.startRestartGroup(-922514975);
        int dirty = changed | (composer.changed(deck) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changed(reelRotation) ? 131072 : 65536) | (composer.changedInstance(onLogoClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemePresets.defaultShape);
            // The measurer and text color are taken once at the top and captured by the speaker
            // grille drawer below.
            TextLayouter measurer = DeckPanels.rememberLocalState(composer);
            long textColor = colors.text;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrolled = Wrap.verticalScroll(composer, SizeKt.fillMaxSize(base, 1.0F));
            float padV = scale * 3.0F;
            Modifier panelModifier = TapeDeckKt.tapeDeckPanel(scrolled, scale * 5.0F, padV);
            VerticalArrangement columnTop = DeckStyles.columnTop;
            ColumnPolicy panelPolicy = Columns.columnMeasurePolicy(columnTop, DeckColors.start, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelNode = Lists.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, panelPolicy);
            Updater.set(setLocals, composer, panelLocals);
            NodeHelpers.applyKeyHash(panelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, panelNode);
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerNode = Lists.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            NodeHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerNode);
            LabelKt.brandLogo(scaledSize(scale, 7.5F), onLogoClick, null, 0L, composer, dirty >> 15 & 0x70, 12);
            Updater.spacer(composer, RowWeights.weight());
            // The model column aligns its two lines to the end edge, next to the weight spacer.
            ColumnPolicy modelPolicy = Columns.columnMeasurePolicy(columnTop, DeckColors.end, composer, 48);
            int modelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap modelLocals = composer.currentCompositionLocalMap();
            Modifier modelNode = Lists.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, modelPolicy);
            Updater.set(setLocals, composer, modelLocals);
            NodeHelpers.applyKeyHash(modelHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, modelNode);
            LabelKt.text("FM/AM  MEGA BASS", scaledSize(scale, 2.3F), 0.8F, null, composer, 390, 8);
            LabelKt.text("FY-01", scaledSize(scale, 2.2F), 0.6F, null, composer, 390, 8);
            // Closes the model column and then the header row.
            composer.end(true);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, padV));
            // The body row takes the column height left over after header, keys and status rows.
            Modifier bodyModifier = SizeKt.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
            VerticalAlignment top = DeckColors.top;
            RowPolicy bodyPolicy = Rows.rowMeasurePolicy(rowStart, top, composer, 0);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyNode = Lists.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, bodyPolicy);
            Updater.set(setLocals, composer, bodyLocals);
            NodeHelpers.applyKeyHash(bodyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, bodyNode);
            // The speaker area is a fixed 28 × scale wide and fills the body row's height.
            Modifier speakerModifier = SizeKt.fillMaxHeight(SizeKt.width(base, 28.0F * scale), 1.0F);
            // The outline builder takes no inputs and is built once.
            Object shapeBlock = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (shapeBlock == empty) {
                shapeBlock = new BodyOutlineBuilder((byte) 6);
                composer.updateRememberedValue(shapeBlock);
            }
            ShapeBuilder builder = (ShapeBuilder) shapeBlock;
            // The speaker is clipped to the remembered outline, then given the bezel background
            // with 0.3.
            Modifier speaker = Borders.background(Clips.clip(speakerModifier, new RoundedShape(builder)), colors.bezel, 0.3F, 0.0F);
            // Plain | rather than || makes every changed call run on each pass. The grille is
            // rebuilt when scale (16384) or deck (4) holds its changed value, when textColor or
            // the measurer changed, or when colors is a new instance.
            boolean speakerChanged = (dirty & 0xe000) == 16384 | (composer.changed(textColor) | composer.changed(measurer)) | (dirty & 0xe) == 4 | composer.changedInstance(colors);
            Object speakerDraw = composer.rememberedValue();
            if (speakerChanged || speakerDraw == empty) {
                // The drawer captures textColor, measurer, scale, deck and colors, which is why
                // each of them takes part in the rebuild test.
                SpeakerGrilleDrawer draw = new SpeakerGrilleDrawer(textColor, measurer, scale, deck, colors);
                composer.updateRememberedValue(draw);
                speakerDraw = draw;
            }
            ListUtils.canvas(speaker, (Callback) speakerDraw, composer, 0);
            float gap = scale * 2.0F;
            Updater.spacer(composer, SizeKt.width(base, gap));
            // The meter fills the body row's height and takes the width the speaker and spacer
            // leave.
            DeckPanels.VolumeMeter(deck, actions, options, reelRotation, SizeKt.fillMaxHeight(RowWeights.weight(), 1.0F), composer, dirty & 0x7e | 0x200 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            // Closes the body row and adds a padV spacer before the key row.
            NodeHelpers.endNodeAndSpacer(composer, true, base, padV, composer);
            Modifier keysRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy keysRowPolicy = Rows.rowMeasurePolicy(DeckStyles.spaceBetween, top, composer, 6);
            int keysRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap keysRowLocals = composer.currentCompositionLocalMap();
            Modifier keysRowNode = Lists.materializeModifier(composer, keysRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, keysRowPolicy);
            Updater.set(setLocals, composer, keysRowLocals);
            NodeHelpers.applyKeyHash(keysRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, keysRowNode);
            composer.startReplaceGroup(1317010090);
            // The keys are 16 × 12 and soft, spread across the full width.
            for (LabeledButton button : (List<LabeledButton>) transportButtons) {
                LabelKt.transportKey((TransportKey) button.first, deck, controller, 16.0F * scale, 12.0F * scale, TextStyleKind.SOFT, null, null, composer,
                        dirty << 3 & 0x70 | 0x30200 | dirty >> 3 & 0x380, 192);
            }
            // Closes the key loop's group and then the key row.
            composer.end(false);
            composer.end(true);
            Updater.spacer(composer, SizeKt.height(base, padV));
            Modifier statusModifier = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy statusPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int statusHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusNode = Lists.materializeModifier(composer, statusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, statusPolicy);
            Updater.set(setLocals, composer, statusLocals);
            NodeHelpers.applyKeyHash(statusHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, statusNode);
            AudioRoutes.audioRouteIcon(AudioRoutes.audioRoute(deck), SizeKt.size(base, 4.0F * scale), composer, 0);
            Updater.spacer(composer, SizeKt.width(base, gap));
            DeckStyles.tapeCounter(deck.position, SizeKt.height(SizeKt.width(base, 22.0F * scale), 8.0F * scale), composer, 0);
            Updater.spacer(composer, new LayoutWeight(1.0F, true));
            FontWeights.batteryIndicator(deck.batteryLevel, 6.0F * scale, null, composer, 0, 4);
            Updater.spacer(composer, SizeKt.width(base, gap));
            int volume = deck.volume;
            boolean muted = deck.muted;
            // The slider is 24 × scale wide and 9 × scale tall, replacing the knob used by the
            // other panels.
            float sliderWidth = scale * 24.0F;
            float sliderHeight = scale * 9.0F;
            int controllerBits = dirty & 0x1c00;
            int volumeChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object volumeRef = composer.rememberedValue();
            if (volumeChanged != 0 || volumeRef == empty) {
                VolumeSetterRef setVolumeRef = new VolumeSetterRef(1, controller, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 12);
                composer.updateRememberedValue(setVolumeRef);
                volumeRef = setVolumeRef;
            }
            Callback onVolume = (Callback) volumeRef;
            int muteChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object muteRef = composer.rememberedValue();
            if (muteChanged != 0 || muteRef == empty) {
                // Mute and detent are bound through ControllerMethodRef here, but still target the
                // controller's toggleMute and detent.
                muteRef = new ControllerMethodRef(0, controller, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 0);
                composer.updateRememberedValue(muteRef);
            }
            Action onMute = (Action) muteRef;
            int detentChanged = controllerBits != 2048 && !composer.changedInstance(controller) ? 0 : 1;
            Object detentRef = composer.rememberedValue();
            if (detentChanged != 0 || detentRef == empty) {
                detentRef = new ControllerMethodRef(0, controller, Controller.class, "detent", "detent()V", 0, (byte) 1);
                composer.updateRememberedValue(detentRef);
            }
            // The slider gets the same volume, muted and three callbacks a knob would, with 0 as
            // its changed flags.
            DeckBits.volumeSlider(volume, muted, sliderWidth, sliderHeight, onVolume, onMute, (Action) detentRef, null, composer, 0);
            // Closes the status row and then the panel column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the seven arguments and the caller's flags.
            scope.block = new PanelRestartBlock(deck, actions, options, controller, scale, reelRotation, onLogoClick, changed, (byte) 6);
        }
    }

    // Scales each RGB channel of the color by factor, clamped to [0, 1].
    public static final long scaleColor(float factor, long color) {
        // Only red, green and blue are passed to ListUtils.rgb, so the input's alpha does not
        // reach the result. Example: factor 1.25 on a 0.9 channel gives 1.125, clamped to 1.0, and
        // factor 0.5 on 0.6 gives 0.3. A negative factor clamps every channel to 0.
        return ListUtils.rgb(GeometryUtils.coerceIn(Colors.red(color) * factor, 0.0F, 1.0F), GeometryUtils.coerceIn(Colors.green(color) * factor, 0.0F, 1.0F), GeometryUtils.coerceIn(Colors.blue(color) * factor, 0.0F, 1.0F));
    }

    // Fraction of the tape played so far, clamped to [0, 1]; 0 when the duration is unknown.
    public static final float tapeProgress(CassetteDeck deck) {
        // A total of 0 or less returns 0 without dividing. Otherwise the position is divided by
        // the total as floats: 45 of 180 gives 0.25, and a position past the total clamps to 1.
        if (deck.totalDuration() > 0L) {
            return GeometryUtils.coerceIn((float) deck.position / deck.totalDuration(), 0.0F, 1.0F);
        }
        return 0.0F;
    }

    // Text size scaled with the panel.
    public static final long scaledSize(float scale, float size) {
        // The product is passed to FontWeights.textUnit with a fixed second argument. For example,
        // scale 1.5 and size 2.4 give 3.6.
        return FontWeights.textUnit(scale * size, 4294967296L);
    }
}
