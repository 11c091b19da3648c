/*
 * Builds a tape-rack screen out of Composer-driven draw functions: a header strip, track tiles
 * coloured from a fixed palette, a reorderable list, a full-width canvas surface, a fixed-height
 * padded slot, and cassette-style canvas decoration. Each function opens a group and folds
 * per-parameter change flags into a mask. It then either runs its body or skips to the group end,
 * and finally registers a restart scope that re-invokes it with the same arguments. Remembered
 * values are created only when the Composer hands back Sentinels.EMPTY or when the inputs they
 * depend on change. Reordering state lives in the DragSession's order list, which the list reads
 * to sort items and reorderOnDrag rewrites before firing the latest onReorder callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MixtapeKt {

    /**
     * Seven background and content colour pairs; drawTrack falls back to one of them when it gets
     * no explicit colour, cycling by track index.
     */
    public static final List palette = Lists.listOf(
            new ColorPair(ColorUtils.fromLong(4293715670L), ColorConstants.SURFACE),
            new ColorPair(ColorUtils.fromLong(4291405684L), ColorUtils.fromLong(4281016342L)),
            new ColorPair(ColorUtils.fromLong(4280232516L), ColorUtils.fromLong(4293780428L)),
            new ColorPair(ColorUtils.fromLong(4280098078L), ColorUtils.fromLong(4293320134L)),
            new ColorPair(ColorUtils.fromLong(4289311643L), ColorUtils.fromLong(4280230938L)),
            new ColorPair(ColorUtils.fromLong(4288564018L), ColorUtils.fromLong(4294108879L)),
            new ColorPair(ColorUtils.fromLong(4292661944L), ColorUtils.fromLong(4282001948L))
    );

    public static final void drawHeader(Composer composer, int i) {
        // Every path, skipped or not, must reach endRestartGroup below so that groups stay
        // balanced.
        composer.startGroup(-52608776);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Modifier modifier = IdentityModifier.INSTANCE;
            Modifier modifier2 = Paddings.paddingAll(LineDrawer.fillWidthFraction(modifier, 1.0f), 3.0f);
            Object rememberedValue = composer.rememberedValue();
            // The callback is created once and reused on later passes, because the empty sentinel
            // only comes back when nothing has been remembered yet.
            if (rememberedValue == Sentinels.EMPTY) {
                rememberedValue = new DrawStepFunction((byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier modifier3 = Lists.drawDeckSurface(modifier2, (Callback) rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Sentinels.EMPTY) {
                rememberedValue2 = new DrawStepFunction((byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier modifier4 = SelectionState.onSizeChanged(modifier3, (Callback) rememberedValue2);
            MeasurePolicy measurePolicy = PainterFactory.boxPolicy(DeckColors.CENTER, false);
            int cachedHashCode = Long.hashCode(composer.compositionKey);
            ComposableTags parentTags = composer.currentTags();
            Modifier modifier5 = Lists.resolve(composer, modifier4);
            // The node is created when the Composer is inserting and reused otherwise; the setters
            // that follow must run in this order, with the modifier set only after apply.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(DeckColors.MEASURE_POLICY, composer, measurePolicy);
            ComposeSetter.set(DeckColors.LOCAL_MAP, composer, parentTags);
            ComposeSetter.set(DeckColors.KEY_HASH, composer, Integer.valueOf(cachedHashCode));
            ComposeSetter.apply(composer);
            ComposeSetter.set(DeckColors.MODIFIER, composer, modifier5);
            ColorUtils.text("BLANK  ·  MIXTAPE 1.1", null, Typography.textStyle(4, ComposeHelpers.packInt(11), Color.copy(ColorConstants.INK, 0.5f, 0.0f, 0.0f, 0.0f, 14)), 0, false, 0, 0, null, composer, 6, 1018);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing can trigger a re-run; otherwise it re-invokes
        // drawHeader with the same flag word.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new HeaderScope(i, (byte) 2);
        }
    }

    /**
     * Parameter i carries per-argument change flags in 3-bit slots starting at bit 1, and bit 0
     * forces execution; i1 marks defaulted arguments with bit 4 for modifier, 8 for fontFamily and
     * 0x10 for color.
     */
    public static final void drawTrack(LibraryTape message, SensorListenerHolder holder, Modifier modifier, FontFamily fontFamily, Color color, Composer composer, int i, int i1) {
        FontFamily fontFamily1 = fontFamily;
        TrackInfo info = message.info;
        composer.startGroup(-1983318901);
        int i2;
        if ((i & 6) == 0) {
            // Each slot becomes 4 when the argument changed and 2 when it did not; bit 8 of the
            // incoming slot selects an identity comparison instead of equality.
            i2 = (((i & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 32 : 16;
        }
        int i3 = i1 & 4;
        Modifier modifier1;
        if (i3 != 0) {
            // A defaulted modifier is treated as a static slot (0x180) and is never compared.
            i2 |= 0x180;
            modifier1 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier1 = modifier;
            i2 |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int i5 = i1 & 8;
        if (i5 != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composer.changed(fontFamily) : composer.changedInstance(fontFamily)) ? 2048 : 1024;
        }
        Color color1;
        if ((i & 0x6000) == 0) {
            int i6;
            if ((i1 & 0x10) == 0) {
                color1 = color;
                if (composer.changed(color)) {
                    i6 = 16384;
                } else {
                    i6 = 8192;
                }
            } else {
                color1 = color;
                i6 = 8192;
            }
            i2 |= i6;
        } else {
            color1 = color;
        }
        // The body is skipped only when no slot reports a change: with all five arguments
        // unchanged the slots sum to 2|16|128|1024|8192 = 9362, so the masked value equals 9362
        // and the second argument is false.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            composer.startDefaults();
            // When the caller forces a re-run and defaults are still valid, the values already
            // passed are kept; the colour slot is still cleared if the colour was defaulted, so it
            // does not count as a change.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i1 & 0x10) != 0) {
                    i2 &= ~0xe000;
                }
            } else {
                if (i3 != 0) {
                    modifier1 = IdentityModifier.INSTANCE;
                }
                if (i5 != 0) {
                    fontFamily1 = null;
                }
                if ((i1 & 0x10) != 0) {
                    // A defaulted colour is looked up per track from the colour provider in
                    // TrackTheme.LOCAL_COLORS, and its accent is used.
                    color1 = ((TrackColors) ((Callback) composer.consume(TrackTheme.LOCAL_COLORS)).invoke(message)).accent;
                    i2 &= ~0xe000;
                }
            }
            composer.endDefaults();
            int index = info.index;
            ColorPair pair;
            if (color1 != null) {
                long value = color1.value;
                // An explicit colour becomes the background, and its content colour is chosen by
                // contentColorFor from SURFACE and the given alternative.
                pair = new ColorPair(value, TrackTheme.contentColorFor(value, ColorConstants.SURFACE, ColorUtils.fromLong(4293780428L)));
            } else {
                // Without an explicit color the track picks a palette entry from its index.
                int abs = Math.abs(index);
                // For example, index -9 gives abs 9, 9 % 7 = 2, so the third pair is used.
                pair = (ColorPair) palette.get(abs % palette.size());
            }
            // The load effect is rebuilt when the holder or the message slot reports a change,
            // checked either through the flag or through an identity comparison.
            int i6 = ((i2 & 0x70) != 32 && ((i2 & 0x40) == 0 || !composer.changedInstance(holder)) ? 0 : 1)
                    | ((i2 & 0xe) != 4 && ((i2 & 8) == 0 || !composer.changedInstance(message)) ? 0 : 1);
            Object loadEffect = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (i6 != 0 || loadEffect == empty) {
                loadEffect = new TrackLoadEffect(holder, message, null, (byte) 5);
                composer.updateRememberedValue(loadEffect);
            }
            // The produced state is keyed on the track info and the holder, so a new track
            // restarts loading with the current effect.
            MutableState state = GeometryUtils.produceState(info, holder, (Function2) loadEffect, composer, i2 << 3 & 0x380 | 0x206);
            TextSpec style = Typography.styleFor(message.label, index);
            Modifier modifier2 = Paddings.paddingAll(LineDrawer.fillWidthFraction(modifier1, 1.0f), 3.0f);
            boolean pairChanged = composer.changed(pair);
            Object background = composer.rememberedValue();
            // The background draw callback depends only on the colour pair, so it is rebuilt only
            // when the pair changes.
            if (pairChanged || background == empty) {
                background = new TrackBackground(pair, (byte) 12);
                composer.updateRememberedValue(background);
            }
            Layouts.box(Lists.drawDeckSurface(modifier2, (Callback) background), null, Launcher.lambda(-1793443211, new TrackContent(message, pair, style, fontFamily1, state), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The scope keeps the resolved modifier, font and colour, but passes the original flag
            // words, so a re-run applies the same default rules again.
            updateScope.block = new TrackScope(message, holder, modifier1, fontFamily1, color1, i, i1);
        }
    }

    /**
     * Ten arguments share the 3-bit slot scheme in i; onReorder has no slot of its own and is
     * compared separately into onReorderFlags.
     */
    public static final void drawReorderableList(List list, String str, SensorListenerHolder holder, Map map, DragSession dragSession, Callback itemHandler, Action action, Callback secondHandler, Callback thirdHandler, Modifier modifier, Action onReorder, Composer composer, int i) {
        int i2;
        ListState listState = dragSession.order;
        composer.startGroup(1118200652);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 0x200) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(dragSession) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(itemHandler) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changedInstance(action) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedInstance(secondHandler) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changedInstance(thirdHandler) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        int onReorderFlags = composer.changedInstance(onReorder) ? 4 : 2;
        // With every slot unchanged the masked flags equal 0x12492492 (306783378); the body still
        // runs if onReorder changed (flags 4 rather than 2).
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (onReorderFlags & 3) != 2)) {
            ListScroller scroller = ScrollStates.rememberScroller(composer);
            Object boundsValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (boundsValue == empty) {
                // The rack's bounds start at Bounds.ZERO and are kept in state across passes, so
                // the reorder effects and the content share one instance.
                boundsValue = BitUtils.mutableStateOf(Bounds.ZERO);
                composer.updateRememberedValue(boundsValue);
            }
            MutableState bounds = (MutableState) boundsValue;
            List savedOrder = (List) listState.getValue();
            int i3 = i2 & 14;
            // The ordered list is recomputed when the incoming list or the saved key order
            // changes.
            boolean z2 = (i3 == 4 || (i2 & 8) != 0 && composer.changed(list)) | composer.changed(savedOrder);
            Object orderedValue = composer.rememberedValue();
            if (z2 || orderedValue == empty) {
                List keys = (List) listState.getValue();
                if (keys == null) {
                    // With no saved order, the incoming list is shown as it is.
                    orderedValue = list;
                } else {
                    // Items in the saved key order first, then items the saved order does not know yet.
                    int capacity = CollectionUtils.mapCapacity(Sizing.sizeOf(list));
                    // The map capacity is never below 16.
                    int mapSize = capacity >= 16 ? capacity : 16;
                    LinkedHashMap byKey = new LinkedHashMap<>(mapSize);
                    for (Object item : list) {
                        byKey.put(((LibraryTape) item).key, item);
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        // Saved keys that no longer match an item are dropped here.
                        LibraryTape m2 = (LibraryTape) byKey.get((String) it.next());
                        if (m2 != null) {
                            arrayList.add(m2);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : list) {
                        if (!keys.contains(((LibraryTape) item).key)) {
                            arrayList2.add(item);
                        }
                    }
                    // For example, list keys [a,b,c] with saved order [c,x,a] give [c,a] from the
                    // saved order (x is unknown) plus [b], which yields [c,a,b].
                    orderedValue = CollectionUtils.concat(arrayList, arrayList2);
                }
                composer.updateRememberedValue(orderedValue);
            }
            List ordered = (List) orderedValue;
            int i5 = i2 & 57344;
            int i6 = (i5 == 16384 ? 1 : 0) | (i3 != 4 && ((i2 & 8) == 0 || !composer.changedInstance(list)) ? 0 : 1);
            Object dragEffectValue = composer.rememberedValue();
            if (i6 != 0 || dragEffectValue == empty) {
                // The drag effect is keyed on the list and rebuilt when the session or list slot
                // reports a change.
                dragEffectValue = new DragEffect(dragSession, list, null, (byte) 1);
                composer.updateRememberedValue(dragEffectValue);
            }
            DeckStyles.launchedEffect((Function2) dragEffectValue, composer, list);
            // The state always holds the latest onReorder, so effects that already run call the
            // current callback without restarting.
            MutableState onReorderState = BitUtils.rememberCurrent(onReorder, composer);
            LibraryTape dragged = dragSession.dragged();
            // The dragged key only counts while its item is still in the list.
            String draggedKey = null;
            if (dragged != null) {
                for (Object item : list) {
                    if (((LibraryTape) item).key.equals(dragged.key)) {
                        draggedKey = dragged.key;
                        break;
                    }
                }
            }
            // The reorder effect is rebuilt when the session, dragged key, scroller, list or
            // callback state changes, and it restarts whenever the dragged key changes.
            boolean zChanged = i5 == 16384 | composer.changed(draggedKey) | composer.changed(scroller) | (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(list)) | composer.changed(onReorderState);
            Object reorderValue = composer.rememberedValue();
            if (zChanged || reorderValue == empty) {
                reorderValue = new ReorderEffect(null, scroller, bounds, onReorderState, dragSession, draggedKey, list);
                composer.updateRememberedValue(reorderValue);
            }
            DeckStyles.launchedEffect((Function2) reorderValue, composer, draggedKey);
            boolean z4 = composer.changed(draggedKey) | i5 == 16384 | composer.changed(scroller) | (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(list)) | composer.changed(onReorderState);
            Object settle = composer.rememberedValue();
            if (z4 || settle == empty) {
                // The settle effect is built from the same inputs as the reorder effect and uses
                // the same draggedKey key.
                ReorderSettle settle2 = new ReorderSettle(null, scroller, bounds, onReorderState, dragSession, draggedKey, list);
                composer.updateRememberedValue(settle2);
                settle = settle2;
            }
            DeckStyles.launchedEffect((Function2) settle, composer, draggedKey);
            // The content lambda receives the ordered list for display along with the shared
            // bounds state, and the box is tagged "rack" for lookup in tests.
            Layouts.box(ModifierTag.testTag(modifier, "rack"), null, Launcher.lambda(-801948126, new RackContent(scroller, ordered, str, dragSession, map, thirdHandler, secondHandler, itemHandler, action, holder, bounds), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ReorderScope(list, str, holder, map, dragSession, itemHandler, action, secondHandler, thirdHandler, modifier, onReorder, i);
        }
    }

    /**
     * Takes the same scroller, bounds, callback state, session, dragged key and list that
     * drawReorderableList passes to its reorder effects.
     */
    public static final void reorderOnDrag(ListScroller listScroller, MutableState bounds, MutableState onReorderState, DragSession dragSession, String str, List list) {
        long offset = dragSession.offset();
        ListState listState = dragSession.order;
        // A finished drag changes nothing.
        if (dragSession.isFinished()) {
            return;
        }
        float left = ((Bounds) bounds.getValue()).left;
        float right = ((Bounds) bounds.getValue()).right;
        // The offset packs x into its high 32 bits and y into its low 32 bits as float bits, and
        // the pointer must lie horizontally within the rack bounds.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (!(left <= x && x <= right)) {
            return;
        }
        LayoutInfo layoutInfo = listScroller.layoutInfo();
        // y is made relative to the rack's top so that it can be compared with item positions
        // inside the viewport.
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) - ((Bounds) bounds.getValue()).top;
        // Finds the visible track item under the pointer.
        Object found;
        Iterator it = layoutInfo.visibleItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            ItemInfo itemInfo = (ItemInfo) found;
            int start = itemInfo.offset - layoutInfo.viewportStart;
            Object key = itemInfo.key;
            // Only String-keyed items other than "blank" count; for example, an item at offset 120
            // with viewportStart 40 and size 80 covers y from 80 up to, but not including, 160.
            if ((key instanceof String) && !key.equals("blank") && y >= start && y < start + itemInfo.size) {
                break;
            }
        }
        ItemInfo target = (ItemInfo) found;
        if (target == null) {
            return;
        }
        List keys = (List) listState.getValue();
        if (keys == null) {
            // Without a saved order, the current list order is used as the starting key order.
            keys = new ArrayList(Sizing.sizeOf(list));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                keys.add(((LibraryTape) it2.next()).key);
            }
        }
        int from = keys.indexOf(str);
        int to = keys.indexOf((String) target.key);
        // Nothing moves if either key is missing from the order or the pointer is over the dragged
        // item itself.
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        ArrayList arrayList = new ArrayList(keys);
        if (arrayList.remove(str)) {
            // For example, keys [a,b,c,d] with b dragged onto d: from 1 and to 3, removal gives
            // [a,c,d], then inserting at min(3, size 3) gives [a,c,d,b].
            arrayList.add(GeometryUtils.coerceIn(to, 0, arrayList.size()), str);
            keys = arrayList;
        }
        // The new order is stored before the callback runs, so the callback sees the updated
        // session order.
        listState.setValue(keys);
        ((Action) onReorderState.getValue()).run();
    }

    public static final void drawSurface(Modifier modifier, Composer composer, int i, int i1) {
        composer.startGroup(1090520973);
        // Bit 1 of i1 marks the modifier as defaulted; it is then treated as static (slot value 6)
        // and replaced by IdentityModifier.
        int i2 = i1 & 1;
        int i3;
        if (i2 != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        }
        // Skipped only when the modifier slot reports no change and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            if (i2 != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            Modifier modifier1 = LineDrawer.fillWidthFraction(modifier, 1.0f);
            Object sizeStep = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (sizeStep == empty) {
                sizeStep = new DrawStepFunction((byte) 1);
                composer.updateRememberedValue(sizeStep);
            }
            Modifier modifier2 = SelectionState.onSizeChanged(modifier1, (Callback) sizeStep);
            Object drawStep = composer.rememberedValue();
            if (drawStep == empty) {
                drawStep = new DrawStepFunction((byte) 2);
                composer.updateRememberedValue(drawStep);
            }
            // Both draw callbacks are remembered once, so the canvas keeps the same instances
            // across passes.
            ColorUtils.drawCanvas(modifier2, (Callback) drawStep, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SurfaceScope(modifier, i, i1, (byte) 1);
        }
    }

    /**
     * f is the slot height; content is drawn inside a top-start box that fills the available
     * height and is padded by 2.
     */
    public static final void drawPaddedContent(float f, Content content, Composer composer, int i) {
        composer.startGroup(1371673899);
        int i2 = (composer.changed(f) ? 4 : 2) | i;
        // The skip check covers the f slot and bit 0.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier modifierHeight = LineDrawer.height(LineDrawer.fillHeightFraction(IdentityModifier.INSTANCE, 1.0f), f);
            Object geometry = composer.rememberedValue();
            if (geometry == Sentinels.EMPTY) {
                geometry = new DrawStepFunction((byte) 0);
                composer.updateRememberedValue(geometry);
            }
            Modifier padded = Spacing.padding(Lists.drawDeckSurface(modifierHeight, (Callback) geometry), 2.0f);
            MeasurePolicy policy = PainterFactory.boxPolicy(DeckColors.TOP_START, false);
            int cachedHashCode = Long.hashCode(composer.compositionKey);
            ComposableTags parentTags = composer.currentTags();
            Modifier resolved = Lists.resolve(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(DeckColors.MEASURE_POLICY, composer, policy);
            ComposeSetter.set(DeckColors.LOCAL_MAP, composer, parentTags);
            ComposeSetter.set(DeckColors.KEY_HASH, composer, Integer.valueOf(cachedHashCode));
            ComposeSetter.apply(composer);
            ComposeSetter.set(DeckColors.MODIFIER, composer, resolved);
            // The content runs inside the node, so its output becomes children of this box.
            content.invoke(composer, 6);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The scope re-invokes with the same height, content and flags.
            updateScope.block = new SlotScope(f, content, i, (byte) 2);
        }
    }

    public static final void drawCassetteDecor(DrawContext drawContext, long j) {
        Float[] edges = new Float[2];
        // The size packs width into the high 32 bits and height into the low 32 bits as float
        // bits.
        float width = Float.intBitsToFloat((int) (drawContext.size() >> 32));
        float height = Float.intBitsToFloat((int) (drawContext.size() & 4294967295L));
        // The bands are 13% of the height and the corner square side is 8%; for example, height
        // 200 gives bands of 26 and a square of 16, with the bottom band starting at 174.
        float f = height * 0.13f;
        float f2 = 0.08f * height;
        // Fills the top-left square of side f2 with colour j.
        DrawContext.drawRect(drawContext, j, 0L, 0L, (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 4294967295L, null, 246);
        DrawContext.drawBrushRect(drawContext, GradientFactory.verticalGradient(0.0f, f, 8, Lists.listOf(new Color(ColorUtils.fromLong(3425315630L)), new Color(ColorUtils.fromInt(1714039598)))), 0L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(f) & 4294967295L, 0.0f, null, 122);
        float bottomTop = height - f;
        // The bottom band reverses the two gradient colours of the top band.
        DrawContext.drawBrushRect(drawContext, GradientFactory.verticalGradient(bottomTop, height, 8, Lists.listOf(new Color(ColorUtils.fromInt(1714039598)), new Color(ColorUtils.fromLong(3425315630L)))), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(bottomTop) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(f) & 4294967295L, 0.0f, null, 120);
        // For example, width 500 places the two side lines at x 6 and 494, each 4 wide (0.8% of
        // the width).
        edges[0] = width * 0.012f;
        edges[1] = width * 0.988f;
        for (Number number : (List<Number>) Lists.listOf(edges)) {
            float f3 = number.floatValue();
            DrawContext.drawLine(drawContext, Color.copy(Color.SHADOW, 0.45f, 0.0f, 0.0f, 0.0f, 14), (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L, (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(height) & 4294967295L, width * 0.008f, 496);
        }
        long base = Color.TRACK_BASE;
        float shineHeight = height * 0.45f;
        // The shine gradient covers the top 45% of the height.
        DrawContext.drawBrushRect(drawContext, GradientFactory.verticalGradient(0.0f, shineHeight, 8, Lists.listOf(new Color(Color.copy(base, 0.22f, 0.0f, 0.0f, 0.0f, 14)), new Color(Color.TRACK_LIGHT))), 0L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(shineHeight) & 4294967295L, 0.0f, null, 122);
        // The same top-left square is outlined with a 1.5 stroke in a faded base colour.
        DrawContext.drawRect(drawContext, Color.copy(base, 0.18f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 4294967295L, new StrokeStyle(1.5f, 0.0f, 0, 0, null, 30), 230);
    }
}
