/*
 * Packs several unrelated callbacks into one Func1. A constructor stores four values and a kind
 * byte, and invoke casts those values to the types that kind needs and runs one branch on its
 * argument. Kinds 0, 3 and 8 step a drag gesture and end it through gesture.dragging and
 * gesture.onEnd when their stop test fires; kind 5 advances a group of animations on each frame;
 * kind 6 sums measured sizes. Kinds 1, 2, 4 and 7 start a session run, register a route, upload
 * cover bytes and install a processor, and any other kind draws a transport control in one of four
 * styles. The fields are final, so all state that lasts between calls lives in the captured
 * objects, such as FloatRef cells and counters, which each call reads and updates.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * invoke is the only entry point, and its behaviour depends entirely on which constructor ran and
 * the kind it stored. Each branch casts the four Object fields to its own types, so a non-null
 * value of the wrong type for that kind fails with ClassCastException at the first cast.
 */
public final class OperationTask implements Func1 {
    /**
     * The four slots are untyped and their meaning depends on kind. The general constructor takes
     * them in the order first, third, second, fourth, and every branch reads them by field name
     * rather than by that parameter order.
     */
    public final Object firstValue;
    public final Object thirdValue;
    public final Object secondValue;
    public final Object fourthValue;
    // Selects which operation apply() performs.
    public final byte kind;

    /**
     * Fixes kind to 2, the route-registering branch, and puts theme, callback, name and deck in
     * the slots that branch reads back.
     */
    public OperationTask(ThemeName firstValue, Callback secondValue, String thirdValue, CassetteDeck fourthValue) {
        kind = 2;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * Runs the branch chosen by kind on one argument. Most branches return Unit.INSTANCE; kind 1
     * returns a Result, kind 7 returns a Wrapper, and an unknown drawing style returns null after
     * calling Unreachable.fail().
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        // Shared loop counter used only by the zero-scale loop of kind 5 and the sum loop of kind
        // 6; both rely on it starting at 0.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Drag step that snaps to a transformed value. The gesture's current position is
            // passed through transform, and only when the result differs does the branch write it
            // to both states, notify, end the drag and mark dirty.
            case 0: {
                ValueTransform transform = (ValueTransform) this.firstValue;
                AnimationState holder = (AnimationState) this.thirdValue;
                Callback callback = (Callback) this.secondValue;
                Dirty dirty = (Dirty) this.fourthValue;
                Gesture gesture = (Gesture) argument;
                // Runs before the position is read, so the value transformed below comes after
                // this sync.
                CoverArtUtils.syncAnimationState((AnimationScope) gesture, transform.target);
                StateSlot position = gesture.position;
                Object transformed = transform.transform(position.getValue());
                // Example: a position of 3.7 transformed to 4 differs, so the snap path runs; a
                // position already at 4 only invokes the callback.
                if (!KotlinRuntimeHelpers.equal(transformed, position.getValue())) {
                    // target and holder states receive the same transformed object so both agree,
                    // and the callback sees transform only after these writes.
                    transform.target.state.setValue(transformed);
                    holder.state.setValue(transformed);
                    if (callback != null) {
                        callback.apply(transform);
                    }
                    // Clearing dragging and running onEnd stops the gesture; dirty.changed tells
                    // the caller that a snap happened on this call.
                    gesture.dragging.setValue(Boolean.FALSE);
                    gesture.onEnd.run();
                    dirty.changed = true;
                } else if (callback != null) {
                    callback.apply(transform);
                }
                return unit;
            }
            case 1: {
                // Only a ready session starts a run. An unready one leaves manager and session
                // untouched but still returns a Result.
                SessionState session = (SessionState) this.firstValue;
                Manager manager = (Manager) this.thirdValue;
                SelectionRange range = (SelectionRange) this.secondValue;
                Context context = (Context) this.fourthValue;
                if (session.isReady()) {
                    SensorListenerHolder listener = session.listener;
                    Sink input = session.input;
                    Sink output = session.output;
                    // The emitter is given this holder before any subscription exists; the holder
                    // is filled only after sequencer.run returns, so during run it does not yet
                    // point at this run's subscription.
                    ValueHolder valueHolder = new ValueHolder();
                    Emitter emitter = new Emitter(listener, input, valueHolder, (byte) 18);
                    Sequencer sequencer = manager.sequencer;
                    sequencer.run(range, context, emitter, output);
                    // One Subscription is stored in three places, manager.current, the emitter's
                    // holder and session.subscription, so all three refer to the same run.
                    Subscription subscription = new Subscription(manager, sequencer);
                    manager.current.set(subscription);
                    valueHolder.value = subscription;
                    session.subscription = subscription;
                }
                return new Result((byte) 1);
            }
            case 2: {
                // Registers, under the id of ThemeName.SOURCE, a Route whose content builder
                // captures this task's theme, callback, name and deck.
                ThemeName theme = (ThemeName) this.firstValue;
                Callback callback = (Callback) this.secondValue;
                String name = (String) this.thirdValue;
                CassetteDeck deck = (CassetteDeck) this.fourthValue;
                StateValue state = (StateValue) argument;
                // getClass() throws NullPointerException on a null argument, so a null state fails
                // before anything is built or registered.
                state.getClass();
                DrawStepFunction step = new DrawStepFunction((byte) 26);
                ThemeSource source = ThemeName.SOURCE;
                int id = source.getId();
                Invoker invoker = new Invoker(step, source, (byte) 5);
                Selector selector = new Selector(source, (byte) 5);
                Builder builder = new Builder(source, theme, callback, name, deck);
                Content content = new Content(-1117249557, true, builder);
                // The invoker, selector and content are all built on the same source, and
                // StateValue.defaultValue is passed alongside them.
                state.registry.register(id, new Route(invoker, StateValue.defaultValue, selector, content));
                return unit;
            }
            case 3: {
                // Drag step with a smoother. delta is the movement since the last call; previous
                // is advanced to the current position and velocity records the gesture's velocity
                // on every call, including the one that ends the drag.
                FloatRef previous = (FloatRef) this.firstValue;
                Smoother smoother = (Smoother) this.thirdValue;
                FloatRef velocity = (FloatRef) this.secondValue;
                Guard guard = (Guard) this.fourthValue;
                Gesture gesture = (Gesture) argument;
                float delta = ((Number) gesture.position.getValue()).floatValue() - previous.value;
                float smoothed = smoother.smooth(delta);
                previous.value = ((Number) gesture.position.getValue()).floatValue();
                velocity.value = ((Number) ((AnimationScope) gesture).getVelocity()).floatValue();
                // Stop the gesture once the smoother no longer follows the movement.
                if (Math.abs(delta - smoothed) > 0.5F) {
                    // Example: delta 10 smoothed to 9.2 leaves 0.8, above 0.5, so the drag ends;
                    // smoothed to 9.7 it leaves 0.3 and the drag continues.
                    gesture.dragging.setValue(Boolean.FALSE);
                    gesture.onEnd.run();
                }
                // guard is only null-checked here: getClass() throws NullPointerException if it is
                // null.
                guard.getClass();
                return unit;
            }
            case 4: {
                // Uploads cover bytes for the message, then clears pending and makes the message
                // current, in that order. A null byte array throws NullPointerException at
                // getClass() before the upload starts.
                DeckActions actions = (DeckActions) this.firstValue;
                LibraryTape message = (LibraryTape) this.thirdValue;
                MutableState pending = (MutableState) this.secondValue;
                MutableState current = (MutableState) this.fourthValue;
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                actions.uploadCover(message.id, bytes);
                pending.setValue(null);
                current.setValue(message);
                return unit;
            }
            case 5: {
                // Per-frame animation driver. argument is the frame time, and timeState may hold
                // another state whose long value replaces it as the clock.
                ReadableState timeState = (MutableState) this.firstValue;
                AnimationGroup group = (AnimationGroup) this.thirdValue;
                FloatRef scale = (FloatRef) this.secondValue;
                Scope scope = (Scope) this.fourthValue;
                long frameTime = (Long) argument;
                ReadableState overrideTime = (ReadableState) timeState.getValue();
                // The override only changes playTime; the group's startTime below is always set
                // from the real frameTime.
                long time = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : frameTime;
                // Long.MIN_VALUE marks a group that has not started yet.
                long startTime = group.startTime;
                NodeList nodes = group.nodes;
                // Restart all animations when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scale.value != CoverArtUtils.getDensityScale(scope.context())) {
                    // Re-basing startTime and flagging needsInit makes every node take a fresh
                    // start on its next computed frame; scale caches the density scale so a later
                    // change can be detected.
                    group.startTime = frameTime;
                    Object[] items = nodes.items;
                    int count = nodes.size;
                    for (int nodeIndex = 0; nodeIndex < count; nodeIndex++) {
                        ((AnimationNode) items[nodeIndex]).needsInit = true;
                    }
                    scale.value = CoverArtUtils.getDensityScale(scope.context());
                }
                float currentScale = scale.value;
                // A scale of 0 snaps every node to its spec's initial value and keeps it flagged
                // for restart; group.running is left unchanged in this case.
                if (currentScale == 0.0F) {
                    Object[] items = nodes.items;
                    int count = nodes.size;
                    for (; index < count; index++) {
                        AnimationNode node = (AnimationNode) items[index];
                        Object initialValue = node.spec.initialValue;
                        node.state.setValue(initialValue);
                        node.needsInit = true;
                    }
                } else {
                    // Elapsed clock time is divided by the scale as a float and truncated to long.
                    // Example: time 1000, startTime 400 and scale 2 give playTime 300; scale 0.5
                    // gives 1200.
                    long playTime = (long) ((time - group.startTime) / currentScale);
                    Object[] items = nodes.items;
                    int count = nodes.size;
                    boolean allFinished = true;
                    // A node flagged needsInit takes the current playTime as its own start, so its
                    // elapsed is 0 on that frame. Finished nodes are skipped and keep their last
                    // value.
                    for (int nodeIndex = 0; nodeIndex < count; nodeIndex++) {
                        AnimationNode node = (AnimationNode) items[nodeIndex];
                        boolean finished = node.finished;
                        if (!finished) {
                            node.control.running.setValue(Boolean.FALSE);
                            if (node.needsInit) {
                                node.needsInit = false;
                                node.startTime = playTime;
                            }
                            long elapsed = playTime - node.startTime;
                            Object value = node.spec.valueAt(elapsed);
                            node.state.setValue(value);
                            finished = node.spec.isFinished(elapsed);
                            node.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running is true while any node is unfinished; an empty group counts as
                    // finished and sets it to false.
                    group.running.setValue(!allFinished);
                }
                return unit;
            }
            case 6: {
                // Sums the main-axis extent of each measured placeable and appends the total to
                // sizes when that list is non-null. A null placeables list counts as zero items,
                // so 0 is appended.
                List sizes = (List) this.firstValue;
                Counter counter = (Counter) this.thirdValue;
                List items = (List) this.secondValue;
                MeasureParams params = (MeasureParams) this.fourthValue;
                MeasureResult measureResult = (MeasureResult) argument;
                PlaceableList placeables = measureResult.placeables;
                int count = placeables != null ? placeables.size() : 0;
                int total = 0;
                for (; index < count; index++) {
                    Orientation orientation = params.orientation;
                    PlaceableList current = measureResult.placeables;
                    long packedSize = 0L;
                    long extent;
                    // Sizes are packed as (width << 32 | height).
                    if (orientation == Orientation.Vertical) {
                        if (current != null) {
                            packedSize = current.get(index);
                        }
                        // Example: a packed size with width 100 and height 40 adds 40 when
                        // vertical and 100 otherwise. The long extent is cast to int when added.
                        extent = packedSize & 0xffffffffL;
                    } else {
                        if (current != null) {
                            packedSize = current.get(index);
                        }
                        extent = packedSize >> 32;
                    }
                    total += (int) extent;
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // counter advances by one per call and stops advancing once it equals
                // items.size().
                if (counter.count != items.size()) {
                    counter.count++;
                }
                return unit;
            }
            case 7: {
                // Ignores the argument. Builds a Processor from source, target and scheduler,
                // stores it in holder, replacing any earlier one, and returns a Wrapper around
                // that holder.
                ProcessorHolder holder = (ProcessorHolder) this.firstValue;
                Source source = (Source) this.thirdValue;
                ProcessorTarget target = (ProcessorTarget) this.secondValue;
                Scheduler scheduler = (Scheduler) this.fourthValue;
                holder.processor = new Processor(source, target, scheduler);
                return new Wrapper(holder, (byte) 5);
            }
            case 8: {
                // Drag step against a decay; consumed holds how much of the position has been
                // accepted so far.
                FloatRef consumed = (FloatRef) this.firstValue;
                Decay decay = (Decay) this.thirdValue;
                Animation animation = (Animation) this.secondValue;
                Condition condition = (Condition) this.fourthValue;
                Gesture gesture = (Gesture) argument;
                StateSlot position = gesture.position;
                Action onEnd = gesture.onEnd;
                StateSlot dragging = gesture.dragging;
                float delta = ((Number) position.getValue()).floatValue() - consumed.value;
                // Example: position 12 with consumed 10 gives delta 2. If decay.computeDelta
                // returns about 2 the movement is accepted and consumed becomes 12; otherwise the
                // drag ends at once and consumed stays 10.
                if (!GeometryUtils.isNearZero(delta)) {
                    if (!GeometryUtils.isNearZero(delta - decay.computeDelta(animation, delta))) {
                        dragging.setValue(Boolean.FALSE);
                        onEnd.run();
                        return unit;
                    }
                    consumed.value += delta;
                }
                // The stop condition is tested against the updated consumed value, including calls
                // where delta was near zero and nothing was added.
                if ((Boolean) condition.test(consumed.value)) {
                    dragging.setValue(Boolean.FALSE);
                    onEnd.run();
                }
                return unit;
            }
            default: {
                // Draws a transport control in one of four styles chosen by style.ordinal(). key
                // picks the icon, palette supplies the colours and progressState, read as a float,
                // drives insets, offsets and overlay strength.
                TextStyleKind style = (TextStyleKind) this.firstValue;
                ColorPalette palette = (ColorPalette) this.thirdValue;
                TransportKey key = (TransportKey) this.secondValue;
                ReadableState progressState = (ReadableState) this.fourthValue;
                DrawContext draw = (DrawContext) argument;
                // getClass() throws NullPointerException for a null draw context before anything
                // is drawn.
                draw.getClass();
                // Offsets and sizes are two floats packed into a long as (x << 32 | y).
                switch (style.ordinal()) {
                    case 3: {
                        // Round style: a shadow circle, a palette disc offset by progress, a
                        // gradient inner disc, a progress overlay and the icon, all centred on the
                        // draw area.
                        float progress = ((Number) progressState.getValue()).floatValue();
                        Color[] colors = new Color[3];
                        long primary = palette.primary;
                        long secondary = palette.secondary;
                        long tertiary = palette.tertiary;
                        long quaternary = palette.quaternary;
                        long accent = palette.accent;
                        // Example: a 200 by 100 area gives radius 50, half of the smaller side.
                        float radius = Angle.minDimension(draw.getSize()) / 2.0F;
                        long center = draw.getCenter();
                        long base = Color.baseColor;
                        DrawContext.drawCircle$default(draw, Color.copy(base, 0.5F, 0.0F, 0.0F, 0.0F, 14), radius, center, null, 120);
                        // The second disc has radius 46 in the example and is shifted in +y by (1
                        // - progress) * 2.5, so 2.5 at progress 0 and no shift at progress 1.
                        DrawContext.drawCircle$default(draw, quaternary, radius * 0.92F,
                                AlphaUtil.plus(center,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits((1.0F - progress) * (radius * 0.05F)) & 0xffffffffL), null,
                                120);
                        // Shrinks from 43 at progress 0 to 41 at progress 1 with radius 50.
                        float innerRadius = (0.86F - 0.04F * progress) * radius;
                        colors[0] = new Color(primary);
                        colors[1] = new Color(secondary);
                        colors[2] = new Color(tertiary);
                        List colorList = Lists.asList(colors);
                        // With radius 50 the gradient centre sits 12.5 to the left of and 17.5
                        // above the centre, and the gradient radius is 65.
                        long gradientCenter = AlphaUtil.minus(center,
                                (long) Float.floatToRawIntBits(radius * 0.25F) << 32
                                | Float.floatToRawIntBits(0.35F * radius) & 0xffffffffL);
                        DrawContext.drawCircleWithGradient$default(draw, new Gradient(colorList, gradientCenter, 1.3F * radius), innerRadius, center, null, 120);
                        // The overlay factor grows from 0 at progress 0 to 0.25 at progress 1 over
                        // the inner disc.
                        DrawContext.drawCircle$default(draw, Color.copy(base, progress * 0.25F, 0.0F, 0.0F, 0.0F, 14), innerRadius, center, null, 120);
                        // The icon is drawn at the centre with sizes 0.5 and 1.1 times the radius.
                        TransportIcons.drawIcon(draw, key, center, radius * 0.5F, radius * 1.1F, accent);
                        return unit;
                    }
                    default:
                        // Any ordinal other than 0 to 3 ends in Unreachable.fail().
                        Unreachable.fail();
                        return null;
                    case 2: {
                        // Flat style: the whole area is filled, then a shadow, a lower gradient,
                        // an upper gradient, a highlight strip, a progress overlay and the icon
                        // are layered on a panel that slides in +y as progress grows.
                        float progress = ((Number) progressState.getValue()).floatValue();
                        // Width is the high 32 bits of the packed size and height the low 32 bits,
                        // each read back with intBitsToFloat.
                        float width = Float.intBitsToFloat((int) (draw.getSize() >> 32));
                        float height = Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL));
                        Color[] upperColors = new Color[2];
                        long primary = palette.primary;
                        long secondary = palette.secondary;
                        Color[] lowerColors = new Color[2];
                        long tertiary = palette.tertiary;
                        long quaternary = palette.quaternary;
                        long accent = palette.accent;
                        long background = ColorFactory.fromArgb(4279506198L);
                        long size = draw.getSize();
                        float corner = 0.12F * height;
                        DrawContext.drawRect$default(draw, background, 0L, size,
                                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                                null, 242);
                        float margin = width * 0.04F;
                        // Example: width 200 and height 100 give margin 8, innerHeight 74 and
                        // innerWidth 184, with top moving from 6 at progress 0 to 28 at progress
                        // 1.
                        float top = 0.06F * height + progress * height * 0.22F;
                        float innerCorner = 0.1F * height;
                        int innerCornerBits = Float.floatToRawIntBits(innerCorner);
                        float innerHeight = 0.74F * height;
                        long innerRadius = (long) innerCornerBits << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL;
                        long base = Color.baseColor;
                        long shadow = Color.copy(base, 0.5F, 0.0F, 0.0F, 0.0F, 14);
                        // The shadow has the panel's size and sits innerHeight * 0.2 below top,
                        // 14.8 in the example.
                        long shadowOffset = (long) Float.floatToRawIntBits(margin) << 32
                                | Float.floatToRawIntBits(innerHeight * 0.2F + top) & 0xffffffffL;
                        float innerWidth = width - margin * 2.0F;
                        DrawContext.drawRect$default(draw, shadow, shadowOffset,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        lowerColors[0] = new Color(tertiary);
                        lowerColors[1] = new Color(quaternary);
                        // The lower gradient spans the panel's bottom quarter, from top + 55.5 to
                        // top + 74 in the example; the upper rectangle then covers the first 80
                        // percent of the panel, 59.2.
                        DrawContext.drawGradientRect$default(draw, GradientFactory.linear(innerHeight * 0.75F + top, top + innerHeight, 8, Lists.asList(lowerColors)),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        upperColors[0] = new Color(primary);
                        upperColors[1] = new Color(secondary);
                        List upperList = Lists.asList(upperColors);
                        float upperHeight = innerHeight * 0.8F;
                        DrawContext.drawGradientRect$default(draw, GradientFactory.linear(top, top + upperHeight, 8, upperList),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(upperHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        long highlight = Color.copy(Color.highlightColor, 0.4F, 0.0F, 0.0F, 0.0F, 14);
                        // cornerBits is the x half of innerRadius, so the strip starts one corner
                        // radius in from the margin and is two radii narrower, keeping it between
                        // the rounded corners; its height is 0.03 of the height.
                        int cornerBits = (int) (innerRadius >> 32);
                        DrawContext.drawSharpRect$default(draw, highlight,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat(cornerBits) + margin) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth - Float.intBitsToFloat(cornerBits) * 2.0F) << 32
                                | Float.floatToRawIntBits(height * 0.03F) & 0xffffffffL, null, 120);
                        // The overlay factor grows from 0 to 0.3 with progress.
                        DrawContext.drawRect$default(draw, Color.copy(base, progress * 0.3F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        // Icon centre: x at half the width, y 42 percent of the way down the
                        // panel.
                        long centerXBits = Float.floatToRawIntBits(width / 2.0F);
                        TransportIcons.drawIcon(draw, key, Float.floatToRawIntBits(innerHeight * 0.42F + top) & 0xffffffffL | centerXBits << 32,
                                innerHeight * 0.36F, width * 0.7F, accent);
                        return unit;
                    }
                    case 1: {
                        // Raised style: a rounded backdrop, then a lower gradient that reaches
                        // inset further down than the upper panel, leaving a lip below it that
                        // thins as progress grows.
                        float progress = ((Number) progressState.getValue()).floatValue();
                        float width = Float.intBitsToFloat((int) (draw.getSize() >> 32));
                        float height = Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL));
                        Color[] upperColors = new Color[2];
                        long primary = palette.primary;
                        long secondary = palette.secondary;
                        Color[] lowerColors = new Color[2];
                        long tertiary = palette.tertiary;
                        long quaternary = palette.quaternary;
                        long accent = palette.accent;
                        long base = Color.baseColor;
                        long shadow = Color.copy(base, 0.55F, 0.0F, 0.0F, 0.0F, 14);
                        long size = draw.getSize();
                        float corner = 0.3F * height;
                        DrawContext.drawRect$default(draw, shadow, 0L, size,
                                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                                null, 242);
                        // Example with width 200 and height 100: at progress 0 margin is 7, inset
                        // 9 and top 7; at progress 1 margin is 9.5, inset 2.25 and top 16.25.
                        float margin = progress * height * 0.025F + 0.07F * height;
                        float maxInset = 0.09F * height;
                        float inset = (1.0F - progress * 0.75F) * maxInset;
                        float doubleMargin = margin * 2.0F;
                        long innerWidthBits = Float.floatToRawIntBits(width - doubleMargin);
                        int innerHeightRawBits = Float.floatToRawIntBits(height - doubleMargin - maxInset);
                        float top = maxInset - inset + margin;
                        float innerCorner = 0.24F * height;
                        int innerCornerBits = Float.floatToRawIntBits(innerCorner);
                        // innerSize packs the panel width in the high half and its height in the
                        // low half: 186 by 77 at progress 0 and 181 by 72 at progress 1 in the
                        // example.
                        long innerSize = innerHeightRawBits & 0xffffffffL | innerWidthBits << 32;
                        long innerRadius = (long) innerCornerBits << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL;
                        lowerColors[0] = new Color(tertiary);
                        lowerColors[1] = new Color(quaternary);
                        List lowerList = Lists.asList(lowerColors);
                        int innerHeightBits = (int) (innerSize & 0xffffffffL);
                        // The lower gradient runs from top to the panel bottom plus inset,
                        // matching the lower rectangle's extra height.
                        Gradient lowerGradient = GradientFactory.linear(top, Float.intBitsToFloat(innerHeightBits) + top + inset, 8, lowerList);
                        long offset = (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        int innerWidthIntBits = (int) (innerSize >> 32);
                        float innerWidth = Float.intBitsToFloat(innerWidthIntBits);
                        float lowerHeight = Float.intBitsToFloat(innerHeightBits) + inset;
                        DrawContext.drawGradientRect$default(draw, lowerGradient, offset,
                                (long) Float.floatToRawIntBits(innerWidth) << 32
                                | Float.floatToRawIntBits(lowerHeight) & 0xffffffffL, innerRadius, null, 240);
                        upperColors[0] = new Color(primary);
                        upperColors[1] = new Color(secondary);
                        List upperList = Lists.asList(upperColors);
                        DrawContext.drawGradientRect$default(draw, GradientFactory.linear(top, Float.intBitsToFloat(innerHeightBits) + top, 8, upperList),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                innerSize, innerRadius, null, 240);
                        // Drawn with a StrokeStyle of width 0.02 of the height over the panel's
                        // bounds and corners.
                        DrawContext.drawRect$default(draw, Color.copy(Color.highlightColor, 0.22F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                innerSize, innerRadius, new StrokeStyle(height * 0.02F, 0.0F, 0, 0, null, 30), 224);
                        // The overlay factor grows from 0 to 0.22 with progress.
                        DrawContext.drawRect$default(draw, Color.copy(base, progress * 0.22F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                innerSize, innerRadius, null, 240);
                        // Icon centre at half the width and at the vertical middle of the panel.
                        float centerY = Float.intBitsToFloat(innerHeightBits) / 2.0F + top;
                        long centerXBits = Float.floatToRawIntBits(width / 2.0F);
                        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                        float iconHeight = Float.intBitsToFloat(innerHeightBits) * 0.36F;
                        // Draw the icon's shadow slightly below, then the icon itself.
                        TransportIcons.drawIcon(draw, key,
                                AlphaUtil.plus(center,
                                        (long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(height * 0.012F) & 0xffffffffL), iconHeight,
                                Float.intBitsToFloat(innerWidthIntBits) * 0.7F, Color.copy(base, 0.35F, 0.0F, 0.0F, 0.0F, 14));
                        TransportIcons.drawIcon(draw, key, center, iconHeight, Float.intBitsToFloat(innerWidthIntBits) * 0.7F, accent);
                        return unit;
                    }
                    case 0: {
                        // Deep style: a filled backdrop, a band over the top fifth, a shadow and
                        // lower gradient beneath the panel, the panel and its overlay, rule lines,
                        // a highlight band and the icon.
                        float progress = ((Number) progressState.getValue()).floatValue();
                        float width = Float.intBitsToFloat((int) (draw.getSize() >> 32));
                        float height = Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL));
                        float corner = 0.14F * height;
                        long outerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
                        DrawContext.drawRect$default(draw, ColorFactory.fromArgb(4279900957L), 0L, draw.getSize(), outerRadius, null, 242);
                        long base = Color.baseColor;
                        // The band runs from the origin across the full width with height 0.2 of
                        // the height, using the outer corner radius.
                        DrawContext.drawRect$default(draw, Color.copy(base, 0.35F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(0.2F * height) & 0xffffffffL, outerRadius, null, 240);
                        float margin = 0.05F * width;
                        float maxInset = height * 0.28F;
                        // inset falls linearly from 0.28 of the height at progress 0 to 0.03 at
                        // progress 1. Example with width 200 and height 100: margin 10,
                        // innerHeight 52, innerWidth 180; top moves from 10 to 35 and bottom from
                        // 62 to 87.
                        float inset = maxInset - (maxInset - height * 0.03F) * progress;
                        float doubleMargin = margin * 2.0F;
                        float innerHeight = height - doubleMargin - maxInset;
                        float innerWidth = width - doubleMargin;
                        float innerCorner = height * 0.1F;
                        long innerRadius = (long) Float.floatToRawIntBits(innerCorner) << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL;
                        Color[] upperColors = new Color[2];
                        long primary = palette.primary;
                        long secondary = palette.secondary;
                        float top = maxInset - inset + margin;
                        Color[] lowerColors = new Color[2];
                        long tertiary = palette.tertiary;
                        long quaternary = palette.quaternary;
                        long accent = palette.accent;
                        long shadow = Color.copy(base, 0.55F, 0.0F, 0.0F, 0.0F, 14);
                        float bottom = top + innerHeight;
                        // The shadow starts 0.6 inset below bottom and is 0.9 inset + 2 tall, so
                        // it shrinks as inset falls with progress.
                        DrawContext.drawRect$default(draw, shadow,
                                (long) Float.floatToRawIntBits(margin) << 32
                                | Float.floatToRawIntBits(0.6F * inset + bottom) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32
                                | Float.floatToRawIntBits(0.9F * inset + 2.0F) & 0xffffffffL, innerRadius, null, 240);
                        lowerColors[0] = new Color(tertiary);
                        lowerColors[1] = new Color(quaternary);
                        List lowerList = Lists.asList(lowerColors);
                        // Low half of innerRadius, equal to innerCorner because both halves hold
                        // the same value.
                        int innerCornerBits = (int) (innerRadius & 0xffffffffL);
                        Gradient lowerGradient = GradientFactory.linear(bottom - Float.intBitsToFloat(innerCornerBits), bottom + inset, 8, lowerList);
                        // The lower rectangle starts one corner radius above bottom, so the upper
                        // panel drawn next over it hides that overlap and mostly the part below
                        // bottom, inset tall, shows.
                        float lowerTop = bottom - Float.intBitsToFloat(innerCornerBits);
                        long lowerOffset = (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(lowerTop) & 0xffffffffL;
                        float lowerHeight = Float.intBitsToFloat(innerCornerBits) + inset;
                        DrawContext.drawGradientRect$default(draw, lowerGradient, lowerOffset,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(lowerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        upperColors[0] = new Color(primary);
                        upperColors[1] = new Color(secondary);
                        DrawContext.drawGradientRect$default(draw, GradientFactory.linear(top, bottom, 8, Lists.asList(upperColors)),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        // The overlay factor grows from 0 to 0.28 with progress.
                        DrawContext.drawRect$default(draw, Color.copy(base, progress * 0.28F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                innerRadius, null, 240);
                        // Five horizontal lines across the upper area.
                        int line = 1;
                        while (true) {
                            // Lines sit at 0.18, 0.24, 0.30, 0.36 and 0.42 of innerHeight below
                            // top and span 6 to 94 percent of innerWidth from the margin.
                            float lineY = (line * 0.06F + 0.12F) * innerHeight + top;
                            DrawContext.drawLine$default(draw, Color.copy(Color.baseColor, 0.05F, 0.0F, 0.0F, 0.0F, 14),
                                    (long) Float.floatToRawIntBits(innerWidth * 0.06F + margin) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(0.94F * innerWidth + margin) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL, 1.0F, 496);
                            if (line == 5) {
                                break;
                            }
                            line++;
                        }
                        // Highlight band over the panel's top 8 percent.
                        DrawContext.drawRect$default(draw, Color.copy(Color.highlightColor, 0.35F, 0.0F, 0.0F, 0.0F, 14),
                                (long) Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerWidth) << 32
                                | Float.floatToRawIntBits(0.08F * innerHeight) & 0xffffffffL, innerRadius, null, 240);
                        // Icon centre at half the width and 55 percent of the way down the panel,
                        // sized 0.42 of innerHeight and 0.8 of innerWidth.
                        TransportIcons.drawIcon(draw, key,
                                (long) Float.floatToRawIntBits(width / 2.0F) << 32
                                | Float.floatToRawIntBits(0.55F * innerHeight + top) & 0xffffffffL, innerHeight * 0.42F, innerWidth * 0.8F, accent);
                        return unit;
                    }
                }
            }
        }
    }

    /**
     * General constructor: stores kind as given without checking it, so any value outside 0 to 8
     * sends invoke to the drawing branch.
     */
    public OperationTask(Object firstValue, Object thirdValue, Object secondValue, Object fourthValue, byte kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
        this.fourthValue = fourthValue;
    }

    /**
     * Fixes kind to 6, the size-summing branch, and puts the list, counter, item list and params
     * in the slots that branch reads.
     */
    public OperationTask(ArrayList firstValue, Counter thirdValue, List secondValue, int count, MeasureParams fourthValue) {
        kind = 6;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
        this.fourthValue = fourthValue;
    }
}
