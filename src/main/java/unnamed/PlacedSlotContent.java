/*
 * Slot content that draws one themed deck panel inside a box with constraints. g null-checks the
 * scope, completes the changed bits, and then either skips or computes a scale from the scope's
 * b() and a(). The ordinal of kind picks a drawing call, each inside its own replace group, and
 * the stored values plus the scale are handed through. Ordinals 0 and 21 build a row node directly
 * instead, and an unmatched ordinal throws. The fields are set once and read by every call to g.
 */
package unnamed;

public final class PlacedSlotContent implements TernaryCallback {
    /**
     * Only its ordinal steers g; the row branch also reads its j field and hands it to windowHalf.
     */
    public final ThemeName kind;
    /**
     * colors reaches every drawing call, including both halves of the row branch.
     */
    public final CassetteDeck colors;
    /**
     * shape and typography reach every drawing call except keyHalf.
     */
    public final DeckActions shape;
    public final DeckOptions typography;
    /**
     * contentPadding goes to every drawing call except windowHalf, which receives shape and
     * typography instead.
     */
    public final DeckController contentPadding;
    /**
     * strokeWidth always follows the computed scale in the argument lists, except in keyHalf,
     * which takes neither strokeWidth nor elevation.
     */
    public final float strokeWidth;
    /**
     * elevation is passed to every drawing call except keyHalf.
     */
    public final ActionCallback elevation;

    /**
     * Stores the seven arguments as given without checks, so a null kind only fails when g calls
     * ordinal().
     */
    public PlacedSlotContent(ThemeName themeName, CassetteDeck colorTheme, DeckActions deckActions, DeckOptions deckOptions,
                      DeckController controller, float strokeWidth2, ActionCallback onControlChange) {
        this.kind = themeName;
        this.colors = colorTheme;
        this.shape = deckActions;
        this.typography = deckOptions;
        this.contentPadding = controller;
        this.strokeWidth = strokeWidth2;
        this.elevation = onControlChange;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope key = (BoxWithConstraintsScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // Unboxing a null Integer throws NullPointerException here, before any composer call.
        int intValue = ((Integer) obj3);
        // Forces the null check on the scope, so g fails before it touches the composer or reads
        // b() and a().
        key.getClass();
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on composer.changed(key),
        // so 0 becomes 4 or 2. Bits already set are kept.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(key) ? 4 : 2;
        }
        // The first argument is bit 0. The second is false only when bits 0, 1 and 4 read exactly
        // 18, that is, bits 1 and 4 set and bit 0 clear. Example: 18 gives (0, false), 19 gives
        // (1, true) and 6 gives (0, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The scale is the smaller of b() and 0.6 × a(), divided by 100. Example: b() 400 and
            // a() 500 give min(400, 300) / 100 = 3.0; b() 200 with the same a() gives 2.0. It is
            // computed once and shared by whichever branch runs.
            float computedScale = Math.min(key.b(), key.a() * 0.6f) / 100f;
            // Each case brackets one call between composer.startReplaceGroup, with a constant of its own, and
            // composer.end(false), then returns UnitHolder.unit. A new case needs the same pair.
            switch (this.kind.ordinal()) {
                // Branches are keyed by ordinal, not by constant, so reordering or inserting
                // ThemeName constants changes which call each theme reaches. Cases 1 to 4 differ
                // only in the group key, and keeping them as separate cases keeps a separate key
                // for each ordinal.
                case 1: {
                    composer.startReplaceGroup(-1730659045);
                    // placeholderBody receives kind as its first argument, so each ordinal routed
                    // to it arrives with its own kind.
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    // UnitHolder.unit is what every drawing branch returns; only default returns
                    // null.
                    return UnitHolder.unit;
                }
                case 2: {
                    composer.startReplaceGroup(-1730655463);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 3: {
                    composer.startReplaceGroup(-1730651844);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 4: {
                    composer.startReplaceGroup(-1730648099);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Ordinals 5 to 8 call DeckPanels functions that, unlike placeholderBody, receive
                // no kind; all of them end with the constant 4608 after the composer.
                case 5: {
                    composer.startReplaceGroup(-1730644422);
                    DeckPanels.TapeDeckPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 6: {
                    composer.startReplaceGroup(-1730640838);
                    DeckPanels.RadioPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 7: {
                    composer.startReplaceGroup(-1730637221);
                    DeckPanels.RemotePanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 8: {
                    composer.startReplaceGroup(-1730633639);
                    DeckPanels.TapeDeckLeftPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Ordinals 9 to 20 go back to placeholderBody. The call is the same in each case,
                // and only the key passed to startReplaceGroup changes.
                case 9: {
                    composer.startReplaceGroup(-1730630020);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 10: {
                    composer.startReplaceGroup(-1730626341);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 11: {
                    composer.startReplaceGroup(-1730622627);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 12: {
                    composer.startReplaceGroup(-1730618884);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 13: {
                    composer.startReplaceGroup(-1730615106);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 14: {
                    composer.startReplaceGroup(-1730611398);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 15: {
                    composer.startReplaceGroup(-1730607781);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 16: {
                    composer.startReplaceGroup(-1730604100);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 17: {
                    composer.startReplaceGroup(-1730600487);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 18: {
                    composer.startReplaceGroup(-1730597000);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 19: {
                    composer.startReplaceGroup(-1730593412);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 20: {
                    composer.startReplaceGroup(-1730589766);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Ordinal 21 has no case of its own here because it shares the row branch with
                // ordinal 0 below, so 22 and 23 follow 20 directly.
                case 22: {
                    composer.startReplaceGroup(-1730586182);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 23: {
                    composer.startReplaceGroup(-1730582664);
                    DeckScreen.placeholderBody(this.kind, this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Ordinals 24 to 31 each call a different PlayerUiHelpers method with one shared
                // argument list and a trailing 4608; kind is not passed.
                case 24: {
                    composer.startReplaceGroup(-1730579175);
                    PlayerUiHelpers.s(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 25: {
                    composer.startReplaceGroup(-1730575556);
                    PlayerUiHelpers.n(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 26: {
                    composer.startReplaceGroup(-1730571877);
                    PlayerUiHelpers.d(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 27: {
                    composer.startReplaceGroup(-1730568328);
                    PlayerUiHelpers.m(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 28: {
                    composer.startReplaceGroup(-1730564707);
                    PlayerUiHelpers.e(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 29: {
                    composer.startReplaceGroup(-1730560997);
                    PlayerUiHelpers.o(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 30: {
                    composer.startReplaceGroup(-1730557316);
                    PlayerUiHelpers.q(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 31: {
                    composer.startReplaceGroup(-1730553670);
                    PlayerUiHelpers.t(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Ordinals 32 to 41 each map to one TapeDeckScreensKt panel, again with the shared
                // argument list and no kind.
                case 32: {
                    composer.startReplaceGroup(-1730549987);
                    TapeDeckScreensKt.cassettePlayerPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 33: {
                    composer.startReplaceGroup(-1730546244);
                    TapeDeckScreensKt.ddPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 34: {
                    composer.startReplaceGroup(-1730542598);
                    TapeDeckScreensKt.fp87StereoPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 35: {
                    composer.startReplaceGroup(-1730539014);
                    TapeDeckScreensKt.quartzFq89Panel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 36: {
                    composer.startReplaceGroup(-1730535430);
                    TapeDeckScreensKt.ff12Panel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 37: {
                    composer.startReplaceGroup(-1730531813);
                    TapeDeckScreensKt.fx85MetalPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 38: {
                    composer.startReplaceGroup(-1730528297);
                    TapeDeckScreensKt.cassetteTvPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 39: {
                    composer.startReplaceGroup(-1730524872);
                    TapeDeckScreensKt.fg88AutoReversePanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 40: {
                    composer.startReplaceGroup(-1730521317);
                    TapeDeckScreensKt.sportsPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                case 41: {
                    composer.startReplaceGroup(-1730517768);
                    TapeDeckScreensKt.fm88MegaBassPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // 42 is the highest ordinal handled. A ThemeName constant with ordinal 43 or more
                // reaches default and throws, so a new constant needs a case here too.
                case 42: {
                    composer.startReplaceGroup(-1730514246);
                    TapeDeckUi.tapeDeckPanel(this.colors, this.shape, this.typography, this.contentPadding, computedScale, this.strokeWidth, this.elevation, composer, 4608);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // Instead of one drawing call, this branch builds a full-size row layout node by
                // hand and emits two children into it: windowHalf with a weight of 1, then keyHalf
                // sized from b(). Both ordinals share this branch and its group key.
                case 0:
                case 21: {
                    composer.startReplaceGroup(-1730669451);
                    // Fills the empty modifier to max size with fraction 1.0; the result is
                    // materialized against the composer further down before it is written to the
                    // node.
                    ModifierBridge m = SizeModifierHelpers.fillMaxSize(EmptyModifierHolder.a, 1.0f);
                    // The row policy combines start arrangement with vertical centering; the
                    // trailing 0 is passed as is.
                    RowPolicyType l = RowMeasurePolicies.rowMeasurePolicy(EffectShortcuts.arrangementStart, ComposeConstants.centerVertically, composer, 0);
                    // composer.compoundKeyHash is a long; it is hashed to an int here and boxed for the NodeUpdaters.t
                    // write below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // Captured before the node is created or reused; setLocals later writes
                    // exactly this map to the node.
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    // The node's modifier is this materialized value, not m itself.
                    ModifierBridge inheritedModifier = CollectionHelpers.materialize(composer, m);
                    // This call only checks UiNodeCompanionHolder.uiNodeCompanion for null.
                    UiNodeCompanionHolder.uiNodeCompanion.getClass();
                    // Opens the node that the later end(true) closes; between the two, the node is
                    // created or reused, configured and given its two children.
                    composer.startReusableNode();
                    // composer.inserting chooses between composer.createNode(LayoutNodeCompanion.nodeConstructor) and composer.useNode(); both paths
                    // are followed by the same writes.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeCompanion.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These writes run after the branch above and before any child call, in the
                    // order L, K, M, then NodeUpdaters.s, then J.
                    NodeUpdaters.set(ComposeConstants.setMeasurePolicy, composer, l);
                    NodeUpdaters.set(ComposeConstants.setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdaters.set(ComposeConstants.setKeyHash, composer, boxedKeyHash);
                    NodeUpdaters.finishKeyHash(composer);
                    NodeUpdaters.set(ComposeConstants.setModifier, composer, inheritedModifier);
                    // windowHalf gets kind.j rather than kind, a LayoutWeightElement of 1.0 with
                    // fill true that also fills max height, and 512 as its final argument.
                    DeckScreen.windowHalf(this.colors, this.shape, this.typography, computedScale, this.strokeWidth, this.elevation, SizeModifierHelpers.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), this.kind.j, composer, 512);
                    // The key half is 0.26 of b() wide and fills the full height, so b() 400 gives
                    // a width of 104.
                    ModifierBridge widthElement = SizeModifierHelpers.fillMaxHeight(SizeModifierHelpers.width(EmptyModifierHolder.a, key.b() * 0.26f), 1.0f);
                    // keyHalf is emitted after windowHalf, so it comes second in the row; it gets
                    // 64 as its final argument.
                    DeckScreen.keyHalf(this.colors, this.contentPadding, computedScale, widthElement, composer, 64);
                    // This branch closes twice where the others close once, matching the extra
                    // composer.startReusableNode it opened.
                    composer.end(true);
                    composer.end(false);
                    return UnitHolder.unit;
                }
                // An ordinal without a case still closes with composer.end(false) before NoWhenBranchThrower.throwNoWhenBranchMatched(),
                // and it returns null instead of UnitHolder.unit.
                default: {
                    // This key matches no case, so an unmatched ordinal opens a group of its own
                    // before the throw.
                    composer.startReplaceGroup(-1730668736);
                    composer.end(false);
                    NoWhenBranchThrower.throwNoWhenBranchMatched();
                    return null;
                }
            }
        } else {
            // When the check above fails, nothing is rendered; composer.skipToGroupEnd() runs and UnitHolder.unit is
            // returned.
            composer.skipToGroupEnd();
            return UnitHolder.unit;
        }
    }
}
