/*
 * A three-argument composable lambda with two modes chosen by the constructor. Kind 0 draws a lap
 * row inside a box scope, with every size a fraction of the box's max width. The row holds an
 * optional rounded square photo taken from a state, the lap title in heavy auto-sized text, and a
 * monospace label. Kind 1 returns a modifier that reports layout through a remembered callback and
 * installs a pointer-input handler keyed by the lap key. The colors, typography, bestLap and
 * highlight fields hold different types per kind and are cast inside invoke.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

public final class LapTimeRenderer implements TriFunction {
    // 0: lap row content, 1: pointer-input modifier for the lap row
    public final byte kind;
    public final Object colors;
    public final Object typography;
    public final Object bestLap;
    public final Object highlight;
    public final TrackCollection lap;

    @Override
    public final Object invoke(Object scope, Object composer, Object intent) {
        byte kind = this.kind;
        Object highlight = this.highlight;
        Object bestLap = this.bestLap;
        Object typography = this.typography;
        Object colors = this.colors;
        switch (kind) {
            case 0: {
                ColorScheme theme = (ColorScheme) colors;
                CustomFontFamily font = (CustomFontFamily) typography;
                Position best = (Position) bestLap;
                ReadableState photoState = (ReadableState) highlight;
                SizedScope boxScope = (SizedScope) scope;
                Composer composer_ = (Composer) composer;
                int flags = (Integer) intent;
                boxScope.getClass();
                // If the caller supplied no change bits for the scope (bits 6), they are computed
                // here: 4 when the scope changed, 2 when it did not.
                if ((flags & 6) == 0) {
                    flags |= composer_.changed(boxScope) ? 4 : 2;
                }
                // The body runs unless the flags say nothing changed and the composer allows
                // skipping; otherwise it skips to the group end.
                if (composer_.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    float w = boxScope.getMaxWidth();
                    Modifier row = LineDrawer.fillMaxWidth(IdentityModifier.INSTANCE, 1f);
                    // Padding scales with width: with w = 100, the four padding arguments are 32,
                    // 16, 30 and 16.
                    float padX = w * 0.16f;
                    float padY = w * 0.32f;
                    Modifier padded = ClickableModifier.padding(row, padY, padX, w * 0.3f, padX);
                    RowPolicy rowPolicy = LayoutMeasure.rowMeasurePolicy(DeckStyles.START, DeckColors.CENTER_VERTICALLY, composer_, 48);
                    int rowEpoch = Long.hashCode(composer_.compoundKeyHash);
                    ComposableTags rowScope = composer_.getLocalMap();
                    Modifier rowMods = ListUtils.materialize(composer_, padded);
                    UiNode.COMPANION.getClass();
                    // A node is created on first insertion and reused afterwards; the setters
                    // below then apply the policy, local map, key hash and modifier to it.
                    composer_.startReusableNode();
                    if (composer_.inserting) {
                        composer_.createNode(ComposeSetters.CONSTRUCTOR);
                    } else {
                        composer_.useNode();
                    }
                    ComposeSetter.set(DeckColors.SET_MEASURE_POLICY, composer_, rowPolicy);
                    ComposeSetter.set(DeckColors.SET_LOCAL_MAP, composer_, rowScope);
                    ComposeSetter.set(DeckColors.SET_KEY_HASH, composer_, Integer.valueOf(rowEpoch));
                    ComposeSetter.applyKeyHash(composer_);
                    ComposeSetter.set(DeckColors.SET_MODIFIER, composer_, rowMods);
                    PhotoHolder photo = (PhotoHolder) photoState.getValue();
                    if (photo != null) {
                        // The photo and no-photo branches use different replace-group keys, so
                        // switching between them replaces the group instead of mixing slots.
                        composer_.startReplaceGroup(679453727);
                        Modifier imageMod = Clips.clip(LineDrawer.aspectRatio(LineDrawer.fillMaxHeight(IdentityModifier.INSTANCE, 1f), 1f, false), CornerShapes.rounded(2f));
                        DrawUtils.image(photo, imageMod, composer_, 24624);
                        Modifier rec = LineDrawer.width(IdentityModifier.INSTANCE, w * 0.22f);
                        ComposeSetter.spacer(composer_, rec);
                        composer_.end(false);
                    } else {
                        composer_.startReplaceGroup(679778545);
                        composer_.end(false);
                    }
                    TrackCollection lap = this.lap;
                    String lapText = lap.title;
                    // The title text is auto-sized between w*0.24 and w*0.42 in 0.25 sp steps.
                    long minSize = ComposeHelpers.textUnit(w * 0.24f, 4294967296L);
                    long maxSize = ComposeHelpers.textUnit(w * 0.42f, 4294967296L);
                    long stepSize = ComposeHelpers.spOf(0.25);
                    AutoTextSize autoSize = new AutoTextSize(minSize, maxSize, stepSize);
                    FontWeightValue weight = FontWeightValue.HEAVY;
                    long textColor = theme.text;
                    TextStyle lapStyle = new TextStyle(textColor, 0L, weight, null, font, 0L, null, 0, 0L, 16777178);
                    ZeroMetrics evenLayout = new ZeroMetrics(1f, true);
                    ColorUtils.text(lapText, evenLayout, lapStyle, 2, false, 1, 0, autoSize, composer_, 1597440, 424);
                    ComposeSetter.spacer(composer_, LineDrawer.width(IdentityModifier.INSTANCE, w * 0.2f));
                    ShapeKind bestType = ShapeKind.B;
                    // The best position is kept only if its side is B or its offset is at least
                    // 1000; otherwise the total-time label is used.
                    if (best == null || (best.side != bestType && best.offset < 1000L)) {
                        best = null;
                    }
                    String modsText;
                    if (best != null) {
                        String typeName = best.side.name();
                        long ms = best.offset;
                        modsText = typeName + ' ' + DeckStyles.formatDuration(ms);
                    } else {
                        // Otherwise the A and B side lengths are summed, turned into minutes and
                        // rounded up to the first bucket of 46, 60, 90 or 120. For example,
                        // 4,500,000 gives 75 minutes and "C-90", and 130 minutes falls past every
                        // bucket and prints "C-130".
                        long totalMs = lap.sideLength(ShapeKind.A) + lap.sideLength(bestType);
                        int minutes = (int) (totalMs / 60000);
                        Integer[] buckets = new Integer[]{46, 60, 90, 120};
                        List bucketList = ListUtils.listOf(buckets);
                        Integer match = null;
                        Iterator it = bucketList.iterator();
                        while (it.hasNext()) {
                            Integer candidate = (Integer) it.next();
                            int bucket = (Integer) candidate;
                            if (minutes <= bucket) {
                                match = candidate;
                                break;
                            }
                        }
                        Integer bucket = match;
                        if (bucket != null) {
                            modsText = "C-" + bucket;
                        } else {
                            modsText = TextFormat.concat("C-", minutes);
                        }
                    }
                    FontFamily mono = Typography.MONOSPACE;
                    long monoSize = ComposeHelpers.textUnit(w * 0.2f, 4294967296L);
                    long monoColor = Color.copy(theme.text, 0.7f, 0.0f, 0.0f, 0.0f, 14);
                    TextStyle monoStyle = new TextStyle(monoColor, monoSize, null, null, mono, 0L, null, 0, 0L, 16777180);
                    ColorUtils.text(modsText, null, monoStyle, 0, false, 0, 0, null, composer_, 0, 1018);
                    // Closes the reusable row node opened above.
                    composer_.end(true);
                } else {
                    composer_.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Action firstAction = (Action) colors;
                Action secondAction = (Action) typography;
                Action thirdAction = (Action) bestLap;
                GestureState gesture = (GestureState) highlight;
                Modifier modifier = (Modifier) scope;
                Composer composer_ = (Composer) composer;
                ((Integer) intent).getClass();
                modifier.getClass();
                composer_.startReplaceGroup(672719917);
                // This remembered state starts as null and is shared by the layout callback and
                // the gesture handler, so both see the same value.
                Object remembered = composer_.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (remembered == empty) {
                    remembered = StateFactory.mutableStateOf(null);
                    composer_.updateRememberedValue(remembered);
                }
                MutableState localState = (MutableState) remembered;
                // rememberUpdated keeps the latest actions readable through these states without
                // rebuilding the handler on every recomposition.
                MutableState firstState = StateFactory.rememberUpdated(firstAction, composer_);
                MutableState secondState = StateFactory.rememberUpdated(secondAction, composer_);
                MutableState thirdState = StateFactory.rememberUpdated(thirdAction, composer_);
                boolean gestureChanged = composer_.changed(gesture);
                TrackCollection lap = this.lap;
                boolean invalid = gestureChanged | composer_.changedInstance(lap);
                Object layoutCallback = composer_.rememberedValue();
                // The layout callback is rebuilt only when the gesture or the lap instance
                // changes. The remembered slots must be read in the same order on each
                // composition.
                if (invalid || layoutCallback == empty) {
                    layoutCallback = new SharedCallback(gesture, lap, localState, (byte) 17);
                    composer_.updateRememberedValue(layoutCallback);
                }
                Modifier placed = ModifierExtensions.onLayout(modifier, (Callback) layoutCallback);
                String key = lap.key;
                // The handler is rebuilt when any action state, the gesture or the lap instance
                // changes.
                boolean handlerInvalid = composer_.changed(firstState) | composer_.changed(gesture) | composer_.changedInstance(lap) | composer_.changed(secondState) | composer_.changed(thirdState);
                Object handler = composer_.rememberedValue();
                if (handlerInvalid || handler == empty) {
                    GestureHandler created = new GestureHandler(gesture, lap, firstState, localState, secondState, thirdState);
                    composer_.updateRememberedValue(created);
                    handler = created;
                }
                // Using the lap key as the pointer-input key restarts the handler whenever the key
                // changes.
                Modifier result = PointerInputs.pointerInput(placed, key, (PointerInputEventHandler) handler);
                composer_.end(false);
                return result;
            }
        }
    }

    public LapTimeRenderer(TrackCollection lap, ColorScheme colors, FontFamily typography, Position bestLap, MutableState highlight) {
        this.kind = 0;
        this.lap = lap;
        this.colors = colors;
        this.typography = typography;
        this.bestLap = bestLap;
        this.highlight = highlight;
    }

    public LapTimeRenderer(Action colors, Action typography, Action bestLap, GestureState highlight, TrackCollection lap) {
        this.kind = 1;
        this.colors = colors;
        this.typography = typography;
        this.bestLap = bestLap;
        this.highlight = highlight;
        this.lap = lap;
    }
}
