/*
 * Packs many small callbacks into one class. Each instance holds a kind code and two captured
 * objects, and invoke switches on that code to cast them, and the incoming value, to the types
 * that branch needs. The branches draw shapes on a canvas or draw context, record entries and
 * registrations, merge errors into a pool before marking its executor shut down, and write library
 * state into a JSON-backed store. The constructors only fill the fields. The first always sets
 * kind 12, and the others take the code as given, so each code must come with a target and
 * argument of the matching types or the casts in invoke throw ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackDispatcher implements Callback {
    /**
     * Selects the branch in invoke: codes 0 to 20 have their own case, and any other value falls
     * to the default presenter branch.
     */
    public final byte kind;
    /**
     * First captured object. Its runtime type is set by kind, for example Listeners for 0, Pool
     * for 5 and DravodorIndex for 12.
     */
    public final Object target;
    /**
     * Second captured object, also cast per kind. It may be null where a branch tests for that, as
     * in kinds 4 and 5.
     */
    public final Object argument;

    /**
     * Binds the library and extra map that branch 12 writes to the store; the hub parameter is not
     * kept in any field.
     */
    public CallbackDispatcher(DravodorIndex library, MixedServiceHub hub, Map argument) {
        this.kind = 12;
        this.target = library;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Listeners listeners = (Listeners) this.target;
                Subscriber subscriber = (Subscriber) this.argument;
                // Pairs the incoming value with the captured subscriber and appends it, so entries
                // keeps the order of the calls.
                listeners.entries.add(new Entry(value, subscriber));
                return Unit.INSTANCE;
            }
            case 1: {
                Edge edge = (Edge) this.target;
                Paint paint = (Paint) this.argument;
                Canvas canvas = (Canvas) value;
                boolean filled = edge.filled;
                float offsetX = edge.offsetX;
                // Both offsets go through canvas.toPx before drawing, and filled picks the fill or
                // the stroke variant with the same coordinates.
                if (filled) {
                    Canvas.drawFilled(canvas, paint, canvas.toPx(offsetX), canvas.toPx(edge.offsetY));
                } else {
                    Canvas.drawStroked(canvas, paint, canvas.toPx(offsetX), canvas.toPx(edge.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Marker marker = (Marker) this.target;
                Paint paint = (Paint) this.argument;
                Canvas canvas = (Canvas) value;
                // The position packs two ints in one long, with the high 32 bits as the first
                // coordinate and the low 32 bits as the second; packed = (10L << 32) | 20 yields
                // 10 and 20.
                long packed = ((LongValue) marker.position(canvas)).value;
                if (marker.isFilled()) {
                    Canvas.drawFilledAt(canvas, paint, (int) (packed >> 32), (int) (packed & 4294967295L));
                } else {
                    Canvas.drawStrokedAt(canvas, paint, (int) (packed >> 32), (int) (packed & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Edge bubble = (Edge) this.target;
                Paint paint = (Paint) this.argument;
                Canvas canvas = (Canvas) value;
                boolean filled = bubble.filled;
                float offsetX = bubble.offsetX;
                // Same pixel conversion and fill choice as kind 1, applied to the bubble edge.
                if (filled) {
                    Canvas.drawFilled(canvas, paint, canvas.toPx(offsetX), canvas.toPx(bubble.offsetY));
                } else {
                    Canvas.drawStroked(canvas, paint, canvas.toPx(offsetX), canvas.toPx(bubble.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Visitor visitor = (Visitor) this.target;
                SnapshotMap snapshotMap = (SnapshotMap) this.argument;
                // The visitor always receives the value; the snapshot map is optional and is
                // applied only when it is present.
                visitor.visit(value);
                if (snapshotMap != null) {
                    snapshotMap.apply(value);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Pool pool = (Pool) this.target;
                Throwable failure = (Throwable) this.argument;
                Throwable error = (Throwable) value;
                // Holding pool.lock makes the error merge and the switch to ShutDown one step for
                // any code that locks the same object.
                synchronized (pool.lock) {
                    // With a captured failure, a non-cancellation error is attached to it as
                    // suppressed, and a CancellationException is discarded rather than recorded.
                    if (failure != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                DeckStyles.addSuppressed(failure, error);
                            }
                        }
                    } else {
                        // With no captured failure, the incoming error becomes the pool error
                        // unless it is a CancellationException, which leaves the pool error null.
                        failure = error instanceof CancellationException ? null : error;
                    }
                    pool.error = failure;
                    StateHolder holder = pool.executor;
                    State state = State.ShutDown;
                    // getClass only forces a null check, so a missing executor holder throws
                    // NullPointerException before set is reached.
                    holder.getClass();
                    holder.set(null, state);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoverSkin skin = (CoverSkin) this.target;
                ReadableState state = (MutableState) this.argument;
                DrawContext context = (DrawContext) value;
                // getClass here is only a null check on the draw context.
                context.getClass();
                // Background circle with a radius of half of Angle.minSide of the size; the later
                // radii are fractions of the same value.
                DrawContext.drawCircle(context, Color.NONE, Angle.minSide(context.getSize()) / 2.0f, 0, null, 124);
                // When the state is true the inner circle uses the full accent, otherwise a
                // Color.copy of the accent with 0.18 as its first float.
                DrawContext.drawCircle(context, ((Boolean) state.getValue()).booleanValue() ? skin.accent : Color.copy(skin.accent, 0.18f, 0.0f, 0.0f, 0.0f, 14), 0.36f * Angle.minSide(context.getSize()), 0, null, 124);
                // The outer halo, with radius equal to minSide, is drawn only in the true state.
                if (((Boolean) state.getValue()).booleanValue()) {
                    DrawContext.drawCircle(context, Color.copy(skin.accent, 0.3f, 0.0f, 0.0f, 0.0f, 14), Angle.minSide(context.getSize()), 0, null, 124);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ArrayList colors = (ArrayList) this.target;
                CoverSkin skin = (CoverSkin) this.argument;
                DrawContext context = (DrawContext) value;
                context.getClass();
                long faceInk = skin.faceInk;
                // getSize packs width and height as float bits in one long: the high 32 bits are
                // the width and the low 32 bits are the height.
                float width = Float.intBitsToFloat((int) (context.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (context.getSize() & 4294967295L));
                // Every size and position below is a fraction of width or height, so the drawing
                // scales with the area; a width of 500 gives a stroke of 6.
                float stroke = 0.012f * width;
                // Colors are read from the list at indexes 0 to 4 and fall back to faceInk when
                // the list is too short, so an empty list draws everything in faceInk or a copy of
                // it.
                Highlights.drawHighlight(context, stroke, 0.05f * width, 0.2f * height, 0.3f * width, ((Color) (colors.size() > 0 ? colors.get(0) : new Color(faceInk))).value);
                Highlights.drawHighlight(context, stroke, 0.62f * width, 0.9f * height, 0.32f * width, ((Color) (2 < colors.size() ? colors.get(2) : new Color(faceInk))).value);
                Highlights.drawHighlight(context, stroke, 0.55f * width, 0.12f * height, 0.22f * width, Color.copy(faceInk, 0.6f, 0.0f, 0.0f, 0.0f, 14));
                Highlights.drawShadow(context, stroke, 0.84f * width, 0.3f * height, 0.1f * width, ((Color) (1 < colors.size() ? colors.get(1) : new Color(faceInk))).value);
                Highlights.drawShadow(context, stroke, 0.04f * width, 0.68f * height, 0.08f * width, ((Color) (3 < colors.size() ? colors.get(3) : new Color(faceInk))).value);
                // Grid of small dots, packed as (x, y) offsets
                for (int row = 0; row < 4; row++) {
                    // Twenty dots in 4 rows of 5 columns. Each coordinate comes from
                    // ComposeNode.lerp of the index, two fractions and the side length, and x and
                    // y float bits are then packed into the high and low halves of the offset.
                    for (int column = 0; column < 5; column++) {
                        long color = Color.copy(faceInk, 0.5f, 0.0f, 0.0f, 0.0f, 14);
                        float x = ComposeNode.lerp(column, 0.025f, 0.06f, width);
                        float y = ComposeNode.lerp(row, 0.018f, 0.42f, height);
                        DrawContext.drawCircle(context, color, 0.006f * width, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 120);
                    }
                }
                // The fifth color (index 4, else faceInk) is used for an arc with start 180 and
                // sweep 180, at offset (0.8w, 0.58h) with size (0.14w, 0.14w), packed the same
                // way.
                long accent = ((Color) (4 < colors.size() ? colors.get(4) : new Color(faceInk))).value;
                long offset = ((long) Float.floatToRawIntBits(0.8f * width) << 32) | (Float.floatToRawIntBits(height * 0.58f) & 4294967295L);
                float radius = 0.14f * width;
                DrawContext.drawArcBrush(context, accent, 180.0f, 180.0f, true, offset, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), null, 960);
                return Unit.INSTANCE;
            }
            case 8: {
                ReadableState offsetState = (MutableState) this.target;
                ReadableState progressState = (ReadableState) this.argument;
                DrawContext context = (DrawContext) value;
                context.getClass();
                // Every later radius and offset is a fraction of this radius, so the whole figure
                // scales together.
                float radius = Angle.minSide(context.getSize()) / 2.0f;
                long center = context.getCenter();
                long base = Color.NONE;
                // Shadow circle in a 0.4 copy of the base color, moved along y by 0.05*radius: the
                // packed offset has 0 in the high bits and 0.05*radius in the low bits.
                DrawContext.drawCircle(context, Color.copy(base, 0.4f, 0.0f, 0.0f, 0.0f, 14), radius, AlphaUtil.plus(center, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.05f * radius) & 4294967295L)), null, 120);
                List stops = Lists.asList(new Color(ColorUtils.fromArgb(4294112245L)), new Color(ColorUtils.fromArgb(4288586407L)), new Color(ColorUtils.fromArgb(4284112483L)));
                float sweepRadius = 0.3f * radius;
                // Packs 0.3*radius as the high (x) half and 0.35*radius as the low (y) half; the
                // OR operands are written in reverse order, but the packing is the same.
                long sweepCenter = AlphaUtil.offsetBy(center, (Float.floatToRawIntBits(0.35f * radius) & 4294967295L) | ((long) Float.floatToRawIntBits(sweepRadius) << 32));
                // The gradient from the three stops, sweepCenter and 1.5*radius fills a circle of
                // 0.96*radius at the centre.
                DrawContext.drawBrushCircle(context, new Gradient(stops, sweepCenter, 1.5f * radius), 0.96f * radius, center, null, 120);
                DrawContext.drawCircle(context, ColorUtils.fromArgb(4280032543L), 0.5f * radius, center, null, 120);
                float inset = 0.12f * radius;
                long c3 = ColorUtils.fromArgb(4279111183L);
                // xBits and yBits hold the centre's float bits and are reused for both bars.
                int xBits = (int) (center >> 32);
                float x0 = Float.intBitsToFloat(xBits) - inset;
                int yBits = (int) (center & 4294967295L);
                float y = Float.intBitsToFloat(yBits) - 0.46f * radius;
                long leftBits = Float.floatToRawIntBits(x0);
                long topBits = Float.floatToRawIntBits(y);
                // Each bar measures 2*inset by 0.92*radius and starts 0.46*radius before the
                // centre, so it is centred on it; corners use inset on both axes. A radius of 50
                // gives inset 6, thickness 12 and length 46.
                float diameter = inset * 2.0f;
                // Vertical bar, then horizontal bar of the cross
                DrawContext.drawRoundRect(context, c3, (leftBits << 32) | (topBits & 4294967295L), ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(0.92f * radius) & 4294967295L), ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), null, 240);
                long c4 = ColorUtils.fromArgb(4279111183L);
                float x2 = Float.intBitsToFloat(xBits) - 0.46f * radius;
                float y2 = Float.intBitsToFloat(yBits) - inset;
                DrawContext.drawRoundRect(context, c4, ((long) Float.floatToRawIntBits(x2) << 32) | (Float.floatToRawIntBits(y2) & 4294967295L), ((long) Float.floatToRawIntBits(0.92f * radius) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L), ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), null, 240);
                // The movable circle is placed by scaling offsetState's packed offset by
                // 0.42*radius, then by the progress value, and adding the result to the centre.
                long shift = AlphaUtil.times(0.42f * radius, ((AlphaUtil) offsetState.getValue()).packed);
                long shifted = AlphaUtil.plus(center, AlphaUtil.times(((Number) progressState.getValue()).floatValue(), shift));
                long c5 = Color.copy(base, 0.5f, 0.0f, 0.0f, 0.0f, 14);
                float r2 = 0.24f * radius;
                float r3 = 0.08f * radius;
                // Draw order sets the layering: first a shadow offset by (0.04, 0.08)*radius, then
                // the gradient circle, then a 0.25 white outline with a StrokeStyle built from
                // 0.02*radius.
                DrawContext.drawCircle(context, c5, r2, AlphaUtil.plus(shifted, ((long) Float.floatToRawIntBits(0.04f * radius) << 32) | (Float.floatToRawIntBits(r3) & 4294967295L)), null, 120);
                DrawContext.drawBrushCircle(context, new Gradient(Lists.asList(new Color(ColorUtils.fromArgb(4284111968L)), new Color(ColorUtils.fromArgb(4279571991L))), AlphaUtil.offsetBy(shifted, ((long) Float.floatToRawIntBits(r3) << 32) | (Float.floatToRawIntBits(0.1f * radius) & 4294967295L)), sweepRadius), r2, shifted, null, 120);
                DrawContext.drawCircle(context, Color.copy(Color.WHITE, 0.25f, 0.0f, 0.0f, 0.0f, 14), r2, shifted, new StrokeStyle(0.02f * radius, 0.0f, 0, 0, null, 30), 104);
                return Unit.INSTANCE;
            }
            case 9: {
                ValueSink sink = (ValueSink) this.target;
                Axis axis = (Axis) this.argument;
                ScrollEvent scroll = (ScrollEvent) value;
                // reversed flips the sign of the scroll delta.
                float sign = scroll.reversed ? -1 : 1;
                long delta = scroll.delta;
                // The delta is scaled with mode 1 for a horizontal axis and mode 2 otherwise,
                // multiplied by the sign and passed to the sink.
                sink.accept(1, AlphaUtil.times(sign, axis.orientation == Orientation.Horizontal ? AlphaUtil.scale(delta, 0.0f, 1) : AlphaUtil.scale(delta, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 10: {
                Label label = (Label) this.target;
                String key = (String) this.argument;
                JsonStore store = (JsonStore) value;
                store.getClass();
                JsonKey trackInfoKey = Lists.TRACK_INFO;
                // The stored track info is parsed and edited as a LinkedHashMap copy, which keeps
                // insertion order. The whole map is then written back as a new JSON string.
                Map map = MixedServiceHub.parseTrackInfoMap((String) store.get(trackInfoKey));
                Map map1 = new LinkedHashMap(map);
                // An empty label removes the key instead of storing an empty entry.
                if (label.isEmpty()) {
                    map1.remove(key);
                } else {
                    map1.put(key, label);
                }
                store.put(trackInfoKey, MixedServiceHub.toJsonTrackInfo(map1));
                return Unit.INSTANCE;
            }
            case 11: {
                LayoutParams layout = (LayoutParams) this.target;
                String key = (String) this.argument;
                JsonStore store = (JsonStore) value;
                store.getClass();
                JsonKey layoutKey = Lists.LAYOUT;
                // Edits one key of the stored layout map and writes the whole map back as a JSON
                // object string.
                Map map = MixedServiceHub.parseNonEmptyStrings((String) store.get(layoutKey));
                Map map1 = new LinkedHashMap(map);
                // A layout equal to LayoutParams.DEFAULT is removed instead of stored, so a key
                // set back to the default disappears from the store.
                if (layout.equals(LayoutParams.DEFAULT)) {
                    map1.remove(key);
                } else {
                    map1.put(key, layout.serialize());
                }
                store.put(layoutKey, new JSONObject(map1).toString());
                return Unit.INSTANCE;
            }
            case 12: {
                DravodorIndex library = (DravodorIndex) this.target;
                Map extra = (Map) this.argument;
                JsonStore store = (JsonStore) value;
                store.getClass();
                // Rewrites each per-tape property from the in-memory library. Every pass walks
                // tapes in its iteration order and skips tapes whose value is null, empty, not
                // positive or false, so those tapes are left out of that key rather than written
                // with a default.
                Map tapes = library.tapes;
                // Each tape property is stored under its own key
                JsonKey trackInfoKey = Lists.TRACK_INFO;
                ArrayList entries = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) tapes.entrySet()) {
                    String key = (String) entry.getKey();
                    Label label = ((TapeEntry) entry.getValue()).label;
                    Object pair;
                    if (label == null) {
                        pair = null;
                    } else {
                        // An empty label is handled like a missing one.
                        Label value2 = label.isEmpty() ? null : label;
                        pair = value2 == null ? null : new LabeledButton(key, value2);
                    }
                    if (pair != null) entries.add(pair);
                }
                Map trackInfo = MapBuilders.toMap(entries);
                store.set(trackInfoKey, MixedServiceHub.toJsonTrackInfo(trackInfo));
                JsonKey positionKey = Lists.POSITIONS;
                ArrayList entries2 = new ArrayList();
                for (Map.Entry entry2 : (Set<Map.Entry>) tapes.entrySet()) {
                    String key = (String) entry2.getKey();
                    Position position = ((TapeEntry) entry2.getValue()).position;
                    Object pair;
                    if (position == null) {
                        pair = null;
                    } else {
                        pair = new LabeledButton(key, position);
                    }
                    if (pair != null) entries2.add(pair);
                }
                Map positions = MapBuilders.toMap(entries2);
                store.set(positionKey, MixedServiceHub.toJsonSideTime(positions));
                JsonKey timeKey = Lists.TIME;
                LinkedHashMap nonZeroTimes = new LinkedHashMap();
                for (Map.Entry entry3 : (Set<Map.Entry>) tapes.entrySet()) {
                    // Only positive play times are kept; the filtered entries are then copied into
                    // a presized map that holds just the playedMs numbers.
                    if (((TapeEntry) entry3.getValue()).playedMs > 0) {
                        nonZeroTimes.put(entry3.getKey(), entry3.getValue());
                    }
                }
                LinkedHashMap timeMap = new LinkedHashMap(MapBuilders.capacityFor(nonZeroTimes.size()));
                for (Map.Entry entry4 : (Set<Map.Entry>) nonZeroTimes.entrySet()) {
                    timeMap.put(entry4.getKey(), ((TapeEntry) entry4.getValue()).playedMs);
                }
                store.set(timeKey, new JSONObject(timeMap).toString());
                JsonKey durationKey = Lists.DURATION;
                LinkedHashMap nonZeroDurations = new LinkedHashMap();
                for (Map.Entry entry5 : (Set<Map.Entry>) tapes.entrySet()) {
                    // Same filter and copy as the play times, applied to lifetimeMs.
                    if (((TapeEntry) entry5.getValue()).lifetimeMs > 0) {
                        nonZeroDurations.put(entry5.getKey(), entry5.getValue());
                    }
                }
                LinkedHashMap durationMap = new LinkedHashMap(MapBuilders.capacityFor(nonZeroDurations.size()));
                for (Map.Entry entry6 : (Set<Map.Entry>) nonZeroDurations.entrySet()) {
                    durationMap.put(entry6.getKey(), ((TapeEntry) entry6.getValue()).lifetimeMs);
                }
                store.set(durationKey, new JSONObject(durationMap).toString());
                JsonKey offsetsKey = Lists.OFFSETS;
                LinkedHashMap nonEmptyOffsets = new LinkedHashMap();
                for (Map.Entry entry7 : (Set<Map.Entry>) tapes.entrySet()) {
                    // Tapes whose cleaned value is empty are left out of OFFSETS.
                    if (!((TapeEntry) entry7.getValue()).cleaned.isEmpty()) {
                        nonEmptyOffsets.put(entry7.getKey(), entry7.getValue());
                    }
                }
                LinkedHashMap offsetsMap = new LinkedHashMap(MapBuilders.capacityFor(nonEmptyOffsets.size()));
                for (Map.Entry entry8 : (Set<Map.Entry>) nonEmptyOffsets.entrySet()) {
                    offsetsMap.put(entry8.getKey(), ((TapeEntry) entry8.getValue()).cleaned);
                }
                store.set(offsetsKey, MixedServiceHub.toJsonLongMaps(offsetsMap));
                // The extra map given at construction is written as one JSON object.
                store.set(Lists.EXTRA, new JSONObject(extra).toString());
                JsonKey lockedKey = Lists.LOCKED;
                LinkedHashMap lockedTapes = new LinkedHashMap();
                for (Map.Entry entry9 : (Set<Map.Entry>) tapes.entrySet()) {
                    if (((TapeEntry) entry9.getValue()).hidden) {
                        lockedTapes.put(entry9.getKey(), entry9.getValue());
                    }
                }
                // LOCKED receives only the key set of hidden tapes, not their entries.
                store.set(lockedKey, lockedTapes.keySet());
                JsonKey tagKey = Lists.TAG;
                ArrayList entries3 = new ArrayList();
                for (Map.Entry entry10 : (Set<Map.Entry>) tapes.entrySet()) {
                    String key = (String) entry10.getKey();
                    // shellColor is stored under TAG, and caseColor is stored under NOTE below.
                    String tag = ((TapeEntry) entry10.getValue()).shellColor;
                    Object pair;
                    if (tag == null) {
                        pair = null;
                    } else {
                        pair = new LabeledButton(key, tag);
                    }
                    if (pair != null) entries3.add(pair);
                }
                Map tags = MapBuilders.toMap(entries3);
                store.set(tagKey, new JSONObject(tags).toString());
                JsonKey noteKey = Lists.NOTE;
                ArrayList entries4 = new ArrayList();
                for (Map.Entry entry11 : (Set<Map.Entry>) tapes.entrySet()) {
                    String key = (String) entry11.getKey();
                    String note = ((TapeEntry) entry11.getValue()).caseColor;
                    Object pair;
                    if (note == null) {
                        pair = null;
                    } else {
                        pair = new LabeledButton(key, note);
                    }
                    if (pair != null) entries4.add(pair);
                }
                Map notes = MapBuilders.toMap(entries4);
                store.set(noteKey, new JSONObject(notes).toString());
                JsonKey layoutKey = Lists.LAYOUT;
                ArrayList entries5 = new ArrayList();
                for (Map.Entry entry12 : (Set<Map.Entry>) tapes.entrySet()) {
                    String key = (String) entry12.getKey();
                    LayoutParams layoutParams = ((TapeEntry) entry12.getValue()).photoFit;
                    Object pair;
                    if (layoutParams == null) {
                        pair = null;
                    } else {
                        // photoFit is stored under LAYOUT as its serialize() string, replacing the
                        // whole map that kind 11 edits one key at a time.
                        String name = layoutParams.serialize();
                        pair = new LabeledButton(key, name);
                    }
                    if (pair != null) entries5.add(pair);
                }
                Map layouts = MapBuilders.toMap(entries5);
                store.set(layoutKey, new JSONObject(layouts).toString());
                // The rack sort is stored by enum name and the rack as a JSON array string.
                store.set(Lists.RACK_SORT, library.rackSort.name());
                store.set(Lists.RACK, new JSONArray(library.rack).toString());
                return Unit.INSTANCE;
            }
            case 13: {
                Paint paint = (Paint) this.target;
                Outline outline = (Outline) this.argument;
                // Draws the outline's shape at (0, 0) with the captured paint.
                Canvas.drawStrokedAt((Canvas) value, paint, 0, 0, outline.shape, 4);
                return Unit.INSTANCE;
            }
            case 14: {
                ReadableState layoutState = (MutableState) this.target;
                DragSession dragSession = (DragSession) this.argument;
                PointerChange change = (PointerChange) value;
                // The change is consumed before the size check, so it is consumed even while
                // layoutState is null and the drag offset keeps its old value.
                change.consume();
                Dimension size = (Dimension) layoutState.getValue();
                if (size != null) {
                    long offset = size.toOffset(change.position);
                    dragSession.offset.setValue(new AlphaUtil(offset));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Scope scope = (Scope) this.target;
                Transition transition = (Transition) this.argument;
                Event event = (Event) value;
                // The event is not read; every call launches a new TransitionBlock in the scope.
                Launcher.launch(scope, null, new TransitionBlock(transition, null), 1);
                return new Disposable((byte) 2);
            }
            case 16: {
                Transition transition = (Transition) this.target;
                Transition child = (Transition) this.argument;
                Event event = (Event) value;
                // Links child under the parent and returns a Registration with code 3 that carries
                // both.
                transition.transitions.add(child);
                return new Registration(transition, child, (byte) 3);
            }
            case 17: {
                Transition transition = (Transition) this.target;
                LazyResolverCache cache = (LazyResolverCache) this.argument;
                Event event = (Event) value;
                // Changes nothing here; it only returns a Registration with code 4 that holds the
                // transition and the cache.
                return new Registration(transition, cache, (byte) 4);
            }
            case 18: {
                ObjectPair holder = (ObjectPair) this.target;
                TypefaceRequest key = (TypefaceRequest) this.argument;
                ActiveCheckable checkable = (ActiveCheckable) value;
                SyncLock lock = (SyncLock) holder.first;
                // The lock taken from the pair's first element covers both the isActive read and
                // the registry update, so a key's presence matches the state read under that lock.
                synchronized (lock) {
                    boolean active = checkable.isActive();
                    LruStore registry = (LruStore) holder.second;
                    // Active entries are registered, inactive ones dropped
                    if (active) {
                        registry.put(key, checkable);
                    } else {
                        registry.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Accumulator accumulator = (Accumulator) this.target;
                Callback callback = (Callback) this.argument;
                ((Long) value).getClass();
                // Reading and then zeroing pendingDelta hands each accumulated delta to the
                // callback once; the next call sees 0 unless more was added in between.
                float pending = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0f;
                callback.invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 20: {
                Attacher attacher = (Attacher) this.target;
                View view = (View) this.argument;
                Event event = (Event) value;
                AttachListener listener = attacher.listener;
                // Only the call that finds count at 0 resets the listener and hooks it to the
                // view; later calls just raise count, so the listener is installed once however
                // many callers attach.
                if (attacher.count == 0) {
                    listener.attached = false;
                    listener.removed = false;
                    listener.insets = null;
                    int flags = AttachFlags.DEFAULT;
                    ViewAttach.attach(view, listener);
                    // Insets are requested at once for a view that is already attached, since an
                    // attach listener added now is not told about that earlier attach.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    WindowHooks.addListener(view, listener);
                }
                attacher.count++;
                // The returned Registration with code 5 holds the attacher and the view.
                return new Registration(attacher, view, (byte) 5);
            }
            default: {
                Presenter presenter = (Presenter) this.target;
                Content content = (Content) this.argument;
                PresenterHolder holder = (PresenterHolder) value;
                // A disposed presenter ignores the call. Otherwise the content is stored first,
                // then lifecycle observation is set up, or an existing setup pushes the content at
                // once.
                if (!presenter.disposed) {
                    ComposeOwner composeOwner = holder.getOwner();
                    View view = holder.view;
                    Lifecycle lifecycle = composeOwner.getLifecycle();
                    presenter.content = content;
                    if (presenter.pending == null) {
                        // addObserver runs only on the view's handler looper; from any other
                        // thread the registration is posted to the view instead.
                        if (!KotlinRuntimeHelpers.equal(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new PostRunnable(presenter, lifecycle, (byte) 6));
                        } else {
                            presenter.pending = lifecycle;
                            lifecycle.addObserver(presenter);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        Visitor owner = presenter.owner;
                        LayoutRunnable layoutRunnable = new LayoutRunnable(presenter, holder, content, (byte) 13);
                        owner.setContent(new Content(-1723985096, true, layoutRunnable));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The hub is not stored. Here the argument is a String, which kinds 10 and 11 use as the map
     * key.
     */
    public CallbackDispatcher(MixedServiceHub hub, Object target, String argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General constructor: kind must match the types that invoke casts target and argument to for
     * that case.
     */
    public CallbackDispatcher(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
