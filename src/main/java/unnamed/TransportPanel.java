/*
 * Composable content for a cassette deck, invoked with a BoxScope, a Composer and change flags.
 * All sizes come from the box's max size and the stored size factor. It opens one reusable node
 * and sets its measure policy, locals, key hash and modifier. It then emits widgets, with alpha
 * and gap modifiers between them, all read from the same CassetteDeck state. Controller method
 * references are kept as remembered values, so they are built again only when the deck instance
 * changes.
 */
package unnamed;

import kotlin.Unit;

public final class TransportPanel
        implements Invocable3 {
    public final float size;
    public final CassetteDeck state;
    public final Controller deck;

    public TransportPanel(float f, CassetteDeck cassetteDeck, Controller controller) {
        this.size = f;
        this.state = cassetteDeck;
        this.deck = controller;
    }

    // Lays out the labelled transport buttons, then the phones, volume and talk controls in one row.
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxScope boxScope = (BoxScope) object;
        Composer composer = (Composer) object2;
        int flags = (Integer) object3;
        // When bits 2 and 4 are both clear, the box's change state is unknown and is probed: 4 is
        // set if the composer reports a change, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs unless the bits under 0x13 read exactly 18, which means bits 0x2 and 0x10
        // are set and bit 0 is clear. Otherwise the else branch skips to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // For example, a max size of 100 gives buttons of 74 and an inner size of 44.4.
            float buttonSize = boxScope.maxSize() * 0.74f;
            float innerSize = buttonSize * 0.6f;
            float size = this.size;
            // Label text size is 2.6 times the size factor, so a factor of 4 gives 10.4.
            long labelSize = ComposeHelpers.textUnit(2.6f * size, 0x100000000L);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier frame = DeckWidgets.frame(composer, LineDrawer.padding(modifier, 1.0f));
            Alignment alignment = DeckColors.verticalCenter;
            RowPolicy rowPolicy = IconFactory.create(DeckStyles.style, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.key);
            LocalMap locals = composer.tags();
            Modifier resolved = Lists.resolve(composer, frame);
            // The node is started first, then created when inserting or reused otherwise, and only
            // after that do the setters write to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeSetters.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(DeckColors.measurePolicySetter, composer, rowPolicy);
            ComposeSetter.set(DeckColors.localsSetter, composer, locals);
            Integer boxedHash = keyHash;
            ComposeSetter.set(DeckColors.keyHashSetter, composer, boxedHash);
            ComposeSetter.updateKeyHash(composer);
            ComposeSetter.set(DeckColors.modifierSetter, composer, resolved);
            ComposeSetter.modifier(composer, Alpha.apply(modifier, 0.4f));
            DeckWidgets.label("PLAY", labelSize, null, composer, 6, 4);
            TransportKey playKey = TransportKey.PLAY;
            CassetteDeck state = this.state;
            Controller deck = this.deck;
            // Every transport key gets the same sizes, deck state and controller, and differs only
            // by its TransportKey.
            DeckWidgets.transportKey(playKey, state, deck, buttonSize, innerSize, null, null, null, composer, 518, 224);
            // The gap between keys is 2.5 times the size factor, while the later smallGap equals
            // the factor itself.
            float gap = 2.5f * size;
            ComposeSetter.modifier(composer, LineDrawer.gap(modifier, gap));
            DeckWidgets.label("FF", labelSize, null, composer, 6, 4);
            DeckWidgets.transportKey(TransportKey.FF, state, deck, buttonSize, innerSize, null, null, null, composer, 518, 224);
            ComposeSetter.modifier(composer, LineDrawer.gap(modifier, gap));
            DeckWidgets.label("REW", labelSize, null, composer, 6, 4);
            DeckWidgets.transportKey(TransportKey.REW, state, deck, buttonSize, innerSize, null, null, null, composer, 518, 224);
            ComposeSetter.modifier(composer, LineDrawer.gap(modifier, gap));
            DeckWidgets.label("STOP/EJECT", labelSize, null, composer, 6, 4);
            DeckWidgets.transportKey(TransportKey.STOP_EJECT, state, deck, buttonSize, innerSize, null, null, null, composer, 518, 224);
            ComposeSetter.modifier(composer, Alpha.apply(modifier, 0.3f));
            // The route icon follows state.connected and is 0.36 of a button, which is 26.64 when
            // buttons are 74.
            ComposeHelpers.drawAudioRouteIcon(state.connected, 0.36f * buttonSize, null, composer, 0, 4);
            float smallGap = size * 1.0f;
            ComposeSetter.modifier(composer, LineDrawer.gap(modifier, smallGap));
            DeckWidgets.label("PHONES", labelSize, null, composer, 6, 4);
            ComposeSetter.modifier(composer, Alpha.apply(modifier, 0.25f));
            DeckWidgets.label("VOLUME", labelSize, null, composer, 6, 4);
            int volume = state.volume;
            boolean muted = state.muted;
            // The knob is 0.7 of a button and its range is 1.7 of a button, so 74-unit buttons
            // give 51.8 and 125.8.
            float knobSize = 0.7f * buttonSize;
            float knobRange = 1.7f * buttonSize;
            boolean volumeChanged = composer.changedInstance(deck);
            Object setVolume = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // A new bound reference is built only if the deck instance changed or no value is
            // stored yet. Otherwise the stored reference is reused.
            if (volumeChanged || setVolume == empty) {
                setVolume = new MethodReference(1, deck, Controller.class, "setVolume", "setVolume(I)V", 0, (byte) 5);
                composer.updateRememberedValue(setVolume);
            }
            Callback setVolumeCallback = (Callback) (BoundFunction) setVolume;
            // The mute, detent and mute-button references repeat the same check, each with its own
            // stored value and a distinct tag byte.
            boolean muteChanged = composer.changedInstance(deck);
            Object toggleMute = composer.rememberedValue();
            if (muteChanged || toggleMute == empty) {
                toggleMute = new NoArgMethodReference(0, deck, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 16);
                composer.updateRememberedValue(toggleMute);
            }
            Action toggleMuteAction = (Action) (BoundFunction) toggleMute;
            boolean detentChanged = composer.changedInstance(deck);
            Object detent = composer.rememberedValue();
            if (detentChanged || detent == empty) {
                detent = new NoArgMethodReference(0, deck, Controller.class, "detent", "detent()V", 0, (byte) 17);
                composer.updateRememberedValue(detent);
            }
            ComposeHelpers.drawVolumeKnob(volume, muted, knobSize, knobRange, setVolumeCallback, toggleMuteAction, (Action) (BoundFunction) detent, null, composer, 0);
            ComposeSetter.modifier(composer, Alpha.apply(modifier, 0.25f));
            boolean mutedNow = state.muted;
            // The mute button is 0.46 of a button, which is 34.04 for a 74-unit button.
            float muteSize = 0.46f * buttonSize;
            boolean muteButtonChanged = composer.changedInstance(deck);
            Object muteButtonAction = composer.rememberedValue();
            if (muteButtonChanged || muteButtonAction == empty) {
                muteButtonAction = new NoArgMethodReference(0, deck, Controller.class, "toggleMute", "toggleMute()V", 0, (byte) 18);
                composer.updateRememberedValue(muteButtonAction);
            }
            ComposeHelpers.drawMuteButton(mutedNow, muteSize, (Action) (BoundFunction) muteButtonAction, null, composer, 0, 8);
            ComposeSetter.modifier(composer, LineDrawer.gap(modifier, smallGap));
            DeckWidgets.label("TALK", labelSize, null, composer, 6, 4);
            ComposeSetter.modifier(composer, Alpha.apply(modifier, 0.35f));
            composer.finish(true);
        } else {
            // When the body is not run, the whole group is skipped and Unit is still returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
