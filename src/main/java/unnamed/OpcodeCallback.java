/*
 * Dispatches one of many small callbacks on a byte opcode fixed at construction. The payload and
 * the invoke argument are cast to the types that opcode expects. The branches store enum names or
 * renamed ids in a JsonStore, copy shadow and layer specs onto a graphics node, set semantic
 * labels, track snapshot reads, draw a swatch or a Drawable, and clamp a scroll delta. Most
 * branches return Unit; opcode 12 returns TRUE or null, opcode 13 returns the consumed delta, and
 * any other opcode builds a DispatchAction.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OpcodeCallback implements Callback {
    /**
     * Selects the branch in invoke. A payload whose type does not match the opcode fails with a
     * ClassCastException when invoked.
     */
    public final byte opcode;
    public final Object payload;

    public OpcodeCallback(Object obj, byte b) {
        this.opcode = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        switch (b) {
            // Stores the enum constant's name, not its ordinal, so the stored value is the
            // readable constant name.
            case 0:
                ((JsonStore) obj).put(Lists.SCREEN_TYPE, ((ScreenType) this.payload).name());
                return Unit.INSTANCE;
            case 1:
                ((JsonStore) obj).put(Lists.SELECTED_OPTION, ((WindSpeed) this.payload).name());
                return Unit.INSTANCE;
            case 2:
                // Maps old id to new id. An empty map leaves the store untouched.
                Map<String, String> map = (Map) this.payload;
                JsonStore jsonStore = (JsonStore) obj;
                if (!map.isEmpty()) {
                    // Each serialized collection is read, parsed with its matching parser, passed
                    // through remapIds with the map, reserialized and written back under the same
                    // key.
                    jsonStore.putTyped(Lists.ID_LIST, MixedServiceHub.toJsonTrackInfo(MixedServiceHub.remapIds(map, MixedServiceHub.parseTrackInfoMap((String) jsonStore.get(Lists.ID_LIST)))));
                    jsonStore.putTyped(Lists.ID_COLLECTION, MixedServiceHub.toJsonLongMaps(MixedServiceHub.remapIds(map, MixedServiceHub.parseNestedMap((String) jsonStore.get(Lists.ID_COLLECTION)))));
                    jsonStore.putTyped(Lists.ID_MAP, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.parseNonEmptyStrings((String) jsonStore.get(Lists.ID_MAP)))).toString());
                    jsonStore.putTyped(Lists.SECONDARY_ID_MAP, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.parseNonEmptyStrings((String) jsonStore.get(Lists.SECONDARY_ID_MAP)))).toString());
                    jsonStore.putTyped(Lists.ID_ENTRIES, MixedServiceHub.toJsonSideTime(MixedServiceHub.remapIds(map, MixedServiceHub.parseSideTimeMap((String) jsonStore.get(Lists.ID_ENTRIES)))));
                    jsonStore.putTyped(Lists.ID_VALUES, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.decodeIdValues((String) jsonStore.get(Lists.ID_VALUES)))).toString());
                    jsonStore.putTyped(Lists.SECONDARY_ID_VALUES, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.decodeIdValues((String) jsonStore.get(Lists.SECONDARY_ID_VALUES)))).toString());
                    jsonStore.putTyped(Lists.TERTIARY_ID_VALUES, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.decodeIdValues((String) jsonStore.get(Lists.TERTIARY_ID_VALUES)))).toString());
                    jsonStore.putTyped(Lists.EXTRA_ID_VALUES, new JSONObject(MixedServiceHub.remapIds(map, MixedServiceHub.decodeIdValues((String) jsonStore.get(Lists.EXTRA_ID_VALUES)))).toString());
                    JsonKey setKey = Lists.ID_SET;
                    // Rebuilds the id set element by element, keeping ids that have no mapping.
                    // Because the result is converted back to a set, two ids renamed to the same
                    // target merge, e.g. {a, b} with a→b becomes {b}.
                    Set set = (Set) jsonStore.get(setKey);
                    if (set != null) {
                        Iterable<String> iterable = set;
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                        for (String str : iterable) {
                            String str2 = map.get(str);
                            if (str2 != null) {
                                str = str2;
                            }
                            arrayList.add(str);
                        }
                        jsonStore.putTyped(setKey, CollectionOps.toSet(arrayList));
                    }
                    // The id array keeps its order and duplicates. Each element is renamed in
                    // place, unlike the set above.
                    String str3 = (String) jsonStore.get(Lists.ID_ARRAY);
                    if (str3 != null) {
                        Object parsed;
                        try {
                            JSONArray jSONArray = new JSONArray(str3);
                            int length = jSONArray.length();
                            ArrayList values = new ArrayList(length);
                            parsed = values;
                            for (int i = 0; i < length; i++) {
                                values.add(jSONArray.getString(i));
                            }
                        } catch (Throwable th) {
                            // Any parse error, including a malformed string, is captured as a
                            // Result failure instead of propagating.
                            parsed = ResultKt.createFailure(th);
                        }
                        // An unparsable stored array is treated as empty
                        Iterable<String> stored = (List) (parsed instanceof kotlin.Result.Failure ? EmptyCollection.INSTANCE : parsed);
                        ArrayList renamed = new ArrayList(CollectionUtils.sizeOrDefault(stored));
                        for (String str4 : stored) {
                            String str5 = map.get(str4);
                            if (str5 == null) {
                                str5 = str4;
                            }
                            renamed.add(str5);
                        }
                        jsonStore.put(Lists.ID_ARRAY, new JSONArray(renamed).toString());
                    }
                    // The current id is rewritten only when the map has an entry for it; otherwise
                    // the stored value stays as it is.
                    String str6 = (String) jsonStore.get(Lists.CURRENT_ID);
                    if (str6 != null && (str6 = map.get(str6)) != null) {
                        jsonStore.putTyped(Lists.CURRENT_ID, str6);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ShadowSpec shadowSpec = (ShadowSpec) this.payload;
                Node nodeSemantics = (Node) obj;
                // The elevation is scaled by the density, e.g. elevation 4 at density 2.5 gives a
                // shadow elevation of 10.
                nodeSemantics.setShadowElevation(nodeSemantics.graphicsDensity.getDensity() * shadowSpec.elevation);
                nodeSemantics.setShape(shadowSpec.shape);
                nodeSemantics.setClip(shadowSpec.clip);
                nodeSemantics.setAmbientShadowColor(shadowSpec.ambientShadowColor);
                nodeSemantics.setSpotShadowColor(shadowSpec.spotShadowColor);
                return Unit.INSTANCE;
            case 4:
                CoverCandidate coverCandidate = (CoverCandidate) this.payload;
                PointerState labeler = (PointerState) obj;
                labeler.getClass();
                SemanticLabels.setIndex(labeler, 0);
                String credit = CollectionOps.joinToString(ArrayUtils.filterNotNull(new String[]{coverCandidate.title, coverCandidate.artist}), " by ", null, null, null, 62);
                SemanticLabels.setDescription(labeler, credit + ", from " + coverCandidate.source);
                return Unit.INSTANCE;
            case 5:
                LayerSpec layerSpec = (LayerSpec) this.payload;
                Node nodeSemantics2 = (Node) obj;
                // Copies scale and alpha, resets translation, elevation and every rotation to 0,
                // then copies camera, origin, shape, clip and shadow colours.
                nodeSemantics2.setScaleX(layerSpec.scaleX);
                nodeSemantics2.setScaleY(layerSpec.scaleY);
                nodeSemantics2.setAlpha(layerSpec.alpha);
                float f = 0;
                nodeSemantics2.setTranslationX(f);
                nodeSemantics2.setTranslationY(f);
                nodeSemantics2.setShadowElevation(f);
                nodeSemantics2.setRotationX(f);
                nodeSemantics2.setRotationY(f);
                nodeSemantics2.setRotationZ(f);
                nodeSemantics2.setCameraDistance(layerSpec.cameraDistance);
                nodeSemantics2.setTransformOrigin(layerSpec.transformOrigin);
                nodeSemantics2.setShape(layerSpec.shape);
                nodeSemantics2.setClip(layerSpec.clip);
                nodeSemantics2.setAmbientShadowColor(layerSpec.ambientShadowColor);
                nodeSemantics2.setSpotShadowColor(layerSpec.spotShadowColor);
                byte compositingMode = layerSpec.compositingMode;
                // Compositing mode and layer effect are written only when they differ, each
                // setting its own dirty bit (0x80000, 0x100000), so unchanged values cause no
                // further work.
                if (nodeSemantics2.compositingMode != compositingMode) {
                    nodeSemantics2.dirtyFlags |= 0x80000;
                    nodeSemantics2.compositingMode = compositingMode;
                }
                LayerEffect layerEffect = layerSpec.layerEffect;
                if (!KotlinRuntimeHelpers.areEqual(nodeSemantics2.layerEffect, layerEffect)) {
                    nodeSemantics2.dirtyFlags |= 0x100000;
                    nodeSemantics2.layerEffect = layerEffect;
                }
                return Unit.INSTANCE;
            case 6:
                SingleSubscriptionSnapshotManager snapshotFlowManager = (SingleSubscriptionSnapshotManager) this.payload;
                Subscription theOnlySubscription = snapshotFlowManager.subscription;
                theOnlySubscription.getClass();
                if (!KotlinRuntimeHelpers.areEqual(snapshotFlowManager.subscription, theOnlySubscription)) {
                    SnapshotFlowLog.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                SnapshotMap snapshotStateMap = snapshotFlowManager.spare;
                // Collects watched objects. The first one is kept alone in pendingSnapshot; the
                // second moves both into a new SnapshotMap held in spare and clears
                // pendingSnapshot; later ones are added to that map.
                if (snapshotStateMap == null) {
                    Object snapshot = snapshotFlowManager.pendingSnapshot;
                    if (snapshot == null) {
                        snapshotFlowManager.pendingSnapshot = obj;
                    } else {
                        snapshotStateMap = Pool.EMPTY;
                        snapshotStateMap = new SnapshotMap();
                        snapshotStateMap.add(snapshot);
                        snapshotStateMap.add(obj);
                        snapshotFlowManager.spare = snapshotStateMap;
                        snapshotFlowManager.pendingSnapshot = null;
                    }
                } else {
                    if (snapshotFlowManager.pendingSnapshot != null) {
                        SnapshotFlowLog.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    snapshotStateMap.add(obj);
                }
                return Unit.INSTANCE;
            case 7:
                SnapshotObserver observer = (SnapshotObserver) this.payload;
                // The read is recorded under the observer's lock. The getClass calls make a
                // missing current scope or target fail immediately with a NullPointerException.
                synchronized (observer.lock) {
                    ObserverScope observerScope = observer.currentScope;
                    observerScope.getClass();
                    Object obj2 = observerScope.currentTarget;
                    obj2.getClass();
                    int i2 = observerScope.currentToken;
                    ZeroValue d = observerScope.currentValues;
                    // The values holder for the current target is created lazily on the first read
                    // and indexed in valuesByTarget so later reads reuse it.
                    if (d == null) {
                        d = new ZeroValue();
                        observerScope.currentValues = d;
                        observerScope.valuesByTarget.put(obj2, d);
                    }
                    observerScope.recordRead(obj, i2, obj2, d);
                }
                return Unit.INSTANCE;
            case 8:
                AnimationTarget target = (AnimationTarget) this.payload;
                TwoWayConverter converter = UiHelpers.TRACK_SIZE_PAIR;
                // Converts the scope's vector back to a value through TRACK_SIZE_PAIR before
                // handing it to the target together with the current value.
                target.update(((AnimationScope) obj).e.getValue(), converter.convertFromVector.invoke(((AnimationScope) obj).f));
                return Unit.INSTANCE;
            case 9:
                Color color = (Color) this.payload;
                DrawContext drawWithCache = (DrawContext) obj;
                drawWithCache.getClass();
                // The radius is half the smaller side, e.g. a 40×30 area gives 15, so the circle
                // fits the area.
                float radius = Angle.minDimension(drawWithCache.getSize()) / 2.0f;
                if (color != null) {
                    DrawContext.drawCircle(drawWithCache, color.value, radius, drawWithCache.getCenter(), null, 120);
                } else {
                    // With no colour, draws a placeholder: a filled circle, a filled half from 90°
                    // sweeping 180°, and a half-alpha line.
                    DrawContext.drawCircle(drawWithCache, ColorConstants.PLACEHOLDER_FILL, radius, drawWithCache.getCenter(), null, 120);
                    DrawContext.drawArc(drawWithCache, ColorUtils.fromArgb(4291405684L), 90.0f, 180.0f, true, 0L, drawWithCache.getSize(), null, 960);
                    long lineColor = Color.copy(ColorConstants.PLACEHOLDER_STROKE, 0.5f, 0.0f, 0.0f, 0.0f, 14);
                    // Offsets pack x in the high 32 bits and y in the low 32 bits. The line runs
                    // from (centerX, 0) to (centerX, height), a vertical stroke through the
                    // centre.
                    long lineStart = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithCache.getCenter() >> 32)))) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawWithCache.getCenter() >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (drawWithCache.getSize() & 4294967295L));
                    DrawContext.drawLine(drawWithCache, lineColor, lineStart, (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L), 1.5f, 496);
                }
                return Unit.INSTANCE;
            case 10:
                Drawable drawable = (Drawable) this.payload;
                DrawContext drawScope = (DrawContext) obj;
                DrawCanvas canvas = drawScope.getDrawingContext().getCanvas();
                // The size packs width in the high and height in the low 32 bits. Both are
                // truncated to int for the Drawable's bounds.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(CanvasCache.getCanvas(canvas));
                return Unit.INSTANCE;
            case 11:
                TextLayout textLayout = (TextLayout) this.payload;
                ((Callback) obj).invoke(textLayout);
                return Unit.INSTANCE;
            case 12:
                // Traversal visitor. A TextContextMenuDataNode has its menu data forwarded to the
                // nested callback, and TRUE is returned. Any other node type is reported as an
                // illegal state, and null is returned if that report returns.
                OpcodeCallback dispatchFunction2 = (OpcodeCallback) this.payload;
                TraversableNode node = (TraversableNode) obj;
                Boolean handled = null;
                if (node instanceof TextContextMenuDataNode) {
                    dispatchFunction2.invoke(((TextContextMenuDataNode) node).contextMenuData);
                    handled = Boolean.TRUE;
                } else {
                    Checks.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return handled;
            case 13:
                ScrollBounds bounds = (ScrollBounds) this.payload;
                float f2 = ((Float) obj).floatValue();
                float floatValue = f2;
                // Worked example: offset 90, max 100, delta 20 gives next 110 > 100, so delta
                // becomes 10 and the offset ends at 100. With offset 5 and delta -8, delta becomes
                // -5.
                float next = bounds.offset.getValue() + floatValue;
                float max = bounds.maxOffset.getValue();
                FloatState offset = bounds.offset;
                // Clamp the delta so the offset stays within [0, max]
                float delta = next > max ? bounds.maxOffset.getValue() - offset.getValue() : next < 0.0f ? -offset.getValue() : floatValue;
                offset.setValue(offset.getValue() + delta);
                // Returns the delta actually applied, so the caller can tell how much scrolling
                // was consumed.
                return Float.valueOf(delta);
            default:
                // Every opcode outside 0–13 lands here and returns a new DispatchAction over the
                // transition with opcode 8.
                Transition transition = (Transition) this.payload;
                TransitionScope scope = (TransitionScope) obj;
                return new DispatchAction(transition, (byte) 8);
        }
    }

    /**
     * The extra argument is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public OpcodeCallback(Object obj, Object extra, byte b) {
        this.opcode = b;
        this.payload = obj;
    }
}
