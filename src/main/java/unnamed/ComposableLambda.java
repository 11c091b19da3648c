/*
 * Builds selectable option lists and a save/cancel pair as a three-argument composable body, with
 * variant picking the branch. Variant 0 emits one row per preset entry of the ThemeName in content
 * and highlights the entries equal to payload. Variant 1 emits one box per label/flag pair in the
 * list in content, tagged from payload. Any other variant emits SAVE and CANCEL buttons. In every
 * branch the second argument is the Composer and the third an int flag word. Click lambdas are
 * built around onSelect, cached in the composer and rebuilt only when their captured inputs
 * change.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Locale;

public final class ComposableLambda implements Invocable3 {
    /**
     * Picks the branch in invoke: 0 and 1 select the two option lists, and every other value
     * selects the save/cancel buttons, including the 2 set by the three-argument constructor.
     */
    public final byte variant;
    public final Callback onSelect;
    /**
     * content and payload are untyped because their types depend on variant: ThemeName and Pointer
     * for 0, a list of LabeledButton and a String for 1, MutableState and Action otherwise; invoke
     * casts them to match, so a mismatch fails with ClassCastException.
     */
    public final Object content;
    public final Object payload;

    public ComposableLambda(Callback callback, MutableState state, Action action) {
        this.variant = (byte) 2;
        this.onSelect = callback;
        this.content = state;
        this.payload = action;
    }

    /**
     * Accepts any variant byte without checking that obj and obj2 fit it; the casts in invoke are
     * the only check.
     */
    public ComposableLambda(Object obj, Object obj2, Callback callback, byte b) {
        this.variant = b;
        this.content = obj;
        this.payload = obj2;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object other, Object obj, Object obj2) {
        byte variant = this.variant;
        NodeFactory nodeFactory = UiNode.FACTORY;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object payload = this.payload;
        Object content = this.content;
        Callback onSelect = this.onSelect;
        switch (variant) {
            case 0: {
                ThemeName themeName = (ThemeName) content;
                Pointer pointer = (Pointer) payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute agrees, given the lowest flag bit and
                // whether the bits under 0x11 differ from 16; for example, 17 passes 1 and true,
                // while 16 passes 0 and false.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Each preset entry gets one row; selection is by equality with payload, so no
                    // row, one row or several rows can end up highlighted.
                    for (Pointer pointer2 : (List<Pointer>) ThemePresets.themesFor(themeName)) {
                        boolean selected = KotlinRuntimeHelpers.areEqual(pointer2, pointer);
                        boolean changed = composer.changedBoolean(selected);
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics lambda captures selected, so it is rebuilt only when that
                        // flag changes or nothing is stored yet; otherwise the stored instance is
                        // reused.
                        if (changed || semanticsBlock == empty) {
                            semanticsBlock = new IconPainter((byte) 1, selected);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier semantics = SelectionState.semantics(identityModifier, (Callback) semanticsBlock);
                        String lowerCase = pointer2.name.toLowerCase(Locale.ROOT);
                        // The test tag is cover_finish_ followed by the normalized lower-cased
                        // name, lower-cased with Locale.ROOT so the tag does not depend on the
                        // device language.
                        Modifier clipped = Launcher.clip(ModifierTag.testTag(semantics, "cover_finish_".concat(Strings.normalize(lowerCase))), Dp.rounded(8.0f));
                        // The selected flag drives the fill colour here, the border colour below
                        // and the text colour of the name.
                        long background = selected ? ColorUtils.color(4279966750L) : ColorUtils.color(4282006592L);
                        Shape shape = ColorTheme.DEFAULT_SHAPE;
                        Modifier bordered = NodeUtils.border(ColorTheme.background(clipped, background, shape), 1.0f,
                                selected ? ColorConstants.SELECTED : Color.copy(Color.BASE, 0.08f, 0.0f, 0.0f, 0.0f, 14),
                                Dp.rounded(8.0f));
                        // The click lambda captures both onSelect and this row's entry, so a
                        // change to either forces a new one.
                        boolean changedClick = composer.changedInstance(onSelect) | composer.changed(pointer2);
                        Object onClick = composer.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new ActionThunk(onSelect, pointer2, (byte) 11);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier padded = CircleDrawer.padding(androidx.compose.foundation.a.b(bordered, false, null, (Action) onClick, 15), 10.0f, 7.0f);
                        HorizontalAlignment horizontalAlignment = DeckColors.VERTICAL_CENTER;
                        RowMeasurePolicy measurePolicy = LayoutMeasure.rowPolicy(DeckStyles.START, horizontalAlignment, composer, 48);
                        // The row node takes the composer's current compound key hash, folded from
                        // long to int.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposableTags composableTags = composer.currentLocals();
                        Modifier materialized = Lists.materialize(composer, padded);
                        // Emit the row node, creating it when inserting or reusing the existing one
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run on the node just opened in a fixed order: measure
                        // policy, locals, key hash (committed before the modifier), then the
                        // materialized modifier.
                        ComposeSetter.set(DeckColors.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeSetter.set(DeckColors.SET_LOCALS, composer, composableTags);
                        ComposeSetter.set(DeckColors.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                        ComposeSetter.commitKeyHash(composer);
                        ComposeSetter.set(DeckColors.SET_MODIFIER, composer, materialized);
                        // The row holds a 12-unit circular swatch filled with the entry's own
                        // colour and given a faint circular border, then a 6-unit spacer, then the
                        // entry name as 13 sp text.
                        Modifier swatchSize = LineDrawer.size(identityModifier, 12.0f);
                        RoundedShape circle = Dp.CIRCLE;
                        PainterFactory.box(NodeUtils.border(ColorTheme.background(Launcher.clip(swatchSize, circle), pointer2.colorBox.color.value, shape), 1.0f,
                                Color.copy(Color.BASE, 0.3f, 0.0f, 0.0f, 0.0f, 14), circle), composer, 0);
                        ComposeSetter.spacer(composer, LineDrawer.width(identityModifier, 6.0f));
                        String name = pointer2.name;
                        FontFamily fontFamily = Typography.DEFAULT_FONT;
                        ColorUtils.text(name, null, Typography.style(4, TextUnits.sp(13), selected ? ColorConstants.SELECTED : ColorConstants.DEFAULT), 0, false, 0, 0, null, composer, 0, 1018);
                        // This closes the row node opened by startReusableNode, so each loop pass
                        // opens and closes exactly one node.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Iterable iterable = (List) content;
                String str2 = (String) payload;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // i is the position in the list, and it is the position, not the label, that
                    // the click lambda receives.
                    int i = 0;
                    for (Object obj8 : iterable) {
                        int i2 = i + 1;
                        // i becomes negative only after the counter wraps past Integer.MAX_VALUE;
                        // that case is handed to Lists.throwIndexOverflow.
                        if (i < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        LabeledButton labeledButton = (LabeledButton) obj8;
                        // Each LabeledButton is read as a pair: first is the label shown, and
                        // second is whether it is selected.
                        String label = (String) labeledButton.first;
                        boolean booleanValue = (Boolean) labeledButton.second;
                        boolean changed = composer2.changedBoolean(booleanValue);
                        Object semanticsBlock = composer2.rememberedValue();
                        if (changed || semanticsBlock == empty) {
                            semanticsBlock = new IconPainter((byte) 3, booleanValue);
                            composer2.updateRememberedValue(semanticsBlock);
                        }
                        Modifier semantics = SelectionState.semantics(identityModifier, (Callback) semanticsBlock);
                        Locale locale = Locale.ROOT;
                        String lowerCase2 = str2.toLowerCase(locale);
                        // The tag joins choice_, the normalized lower-cased payload and the label,
                        // then lower-cases the whole, so a label of Large gives a tag ending in
                        // _large.
                        String lowerCase3 = ("choice_" + Strings.normalize(lowerCase2) + "_" + label).toLowerCase(locale);
                        Modifier bordered = NodeUtils.border(ColorTheme.background(Launcher.clip(ModifierTag.testTag(semantics, lowerCase3), Dp.rounded(8.0f)),
                                booleanValue ? ColorUtils.color(4279966750L) : ColorUtils.color(4282006592L), ColorTheme.DEFAULT_SHAPE), 1.0f,
                                booleanValue ? ColorConstants.SELECTED : Color.copy(Color.BASE, 0.08f, 0.0f, 0.0f, 0.0f, 14), Dp.rounded(8.0f));
                        // The lambda is keyed only on onSelect and the index, so a list whose
                        // labels change but whose length stays the same reuses the same lambdas,
                        // each still reporting its position.
                        boolean changedClick = composer2.changedInstance(onSelect) | composer2.changedInt(i);
                        Object onClick = composer2.rememberedValue();
                        if (changedClick || onClick == empty) {
                            onClick = new DeferredAction(onSelect, i, (byte) 0);
                            composer2.updateRememberedValue(onClick);
                        }
                        Modifier padded = CircleDrawer.padding(androidx.compose.foundation.a.b(bordered, false, null, (Action) onClick, 15), 14.0f, 8.0f);
                        // Each option is a box using the shared content alignment, holding only
                        // its label as 14 sp text.
                        MeasurePolicy measurePolicy2 = PainterFactory.boxPolicy(DeckColors.CONTENT_ALIGNMENT, false);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        ComposableTags composableTags2 = composer2.currentLocals();
                        Modifier materialized = Lists.materialize(composer2, padded);
                        // Emit the box node, creating it when inserting or reusing the existing one
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeSetter.set(DeckColors.SET_MEASURE_POLICY, composer2, measurePolicy2);
                        ComposeSetter.set(DeckColors.SET_LOCALS, composer2, composableTags2);
                        ComposeSetter.set(DeckColors.SET_KEY_HASH, composer2, Integer.valueOf(hashCode));
                        ComposeSetter.commitKeyHash(composer2);
                        ComposeSetter.set(DeckColors.SET_MODIFIER, composer2, materialized);
                        FontFamily fontFamily = Typography.DEFAULT_FONT;
                        ColorUtils.text(label, null, Typography.style(4, TextUnits.sp(14), booleanValue ? ColorConstants.SELECTED : ColorConstants.DEFAULT), 0, false, 0, 0, null, composer2,
                                0, 1018);
                        composer2.end(true);
                        i = i2;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState mutableState = (MutableState) content;
                Action action = (Action) payload;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The save lambda captures onSelect and the state object and is rebuilt when
                    // either instance changes.
                    boolean changed = composer3.changedInstance(onSelect) | composer3.changedInstance(mutableState);
                    Object onSave = composer3.rememberedValue();
                    if (changed || onSave == empty) {
                        onSave = new ActionThunk(onSelect, mutableState, (byte) 29);
                        composer3.updateRememberedValue(onSave);
                    }
                    UiHelpers.ActionButton("SAVE", "photo_save", (Action) onSave, composer3, 54);
                    // CANCEL runs payload directly, with no cached wrapper.
                    UiHelpers.ActionButton("CANCEL", "photo_cancel", action, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
