/*
 * Bundles many small actions into one Action type: the constructor stores two operands and a kind
 * byte, and invoke switches on kind, casts first and second to the types that branch expects and
 * runs it. Most branches perform a side effect and return Unit. Others return a value, such as a
 * key-handling result, bounds, an autoscroll speed, a slot path with composer data, a packed size,
 * a loaded resource or a regex match. The branches share no state beyond the two operands, so the
 * kind given at construction must match the operand types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class ActionThunk implements Action {
    /**
     * kind selects the branch in invoke: 0 to 28 each have a case, and any other value, including
     * a negative byte, runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionThunk(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Only case 9 changes speed, and it stays 0 when the pointer is outside both edge zones.
        float speed = 0.0F;
        // Only cases 7 and 10 set location and result; case 7 returns the null result when nothing
        // supplies bounds.
        SlotLocation location = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return KeyInputHandler.handleKey((KeyInputHandler) first, (KeyEvent) second);
            case 1: {
                DragTracker dragTracker = (DragTracker) first;
                TextLayoutView textLayout = (TextLayoutView) second;
                FloatSource startSource = dragTracker.horizontalSource;
                FloatSource endSource = dragTracker.verticalSource;
                Float startValue = dragTracker.lastHorizontal;
                Float endValue = dragTracker.lastVertical;
                // Each delta is the current reading minus the last stored one. A missing source or
                // missing last reading gives 0, so the first call after a source appears only
                // records readings. For example, last 10 and current 14 give a delta of 4.
                float startDelta = startSource != null && startValue != null ? ((Number) startSource.value.invoke()).floatValue() - startValue : 0f;
                float endDelta = endSource != null && endValue != null ? ((Number) endSource.value.invoke()).floatValue() - endValue : 0f;
                // With no change in either direction, the bounds refresh and the subtree event are
                // skipped, but the readings below are still stored.
                if (startDelta != 0f || endDelta != 0f) {
                    int virtualId = textLayout.toVirtualId(dragTracker.nodeId);
                    // The start and end node infos get fresh screen bounds before the invalidate.
                    // Each update sits in its own try, so an IllegalStateException on the start
                    // node still lets the end node update.
                    NodeEntry startEntry = (NodeEntry) textLayout.currentNodes().get(textLayout.startNodeId);
                    if (startEntry != null) {
                        try {
                            AccessibilityNodeWrapper startInfo = textLayout.startNodeInfo;
                            if (startInfo != null) {
                                Rect rect = textLayout.boundsOf(startEntry);
                                startInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {

                        }
                    }
                    NodeEntry endEntry = (NodeEntry) textLayout.currentNodes().get(textLayout.endNodeId);
                    if (endEntry != null) {
                        try {
                            AccessibilityNodeWrapper endInfo = textLayout.endNodeInfo;
                            if (endInfo != null) {
                                Rect rect = textLayout.boundsOf(endEntry);
                                endInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {

                        }
                    }
                    textLayout.view.invalidate();
                    // The sources are recorded under the dragged node's virtual id, and a subtree
                    // change is sent, only when that node has semantics with a layout node;
                    // otherwise only the bounds refresh happens.
                    NodeEntry entry = (NodeEntry) textLayout.currentNodes().get(virtualId);
                    if (entry != null) {
                        NodeSemantics semantics = entry.node;
                        if (semantics != null) {
                            ComposeSetters layoutNode = semantics.layoutNode;
                            if (layoutNode != null) {
                                if (startSource != null) {
                                    textLayout.horizontalRanges.put(virtualId, startSource);
                                }
                                if (endSource != null) {
                                    textLayout.verticalRanges.put(virtualId, endSource);
                                }
                                textLayout.sendSubtreeChange(layoutNode);
                            }
                        }
                    }
                }
                // Readings are stored after the change check, so the next call measures its delta
                // from this call's values.
                if (startSource != null) {
                    dragTracker.lastHorizontal = (Float) startSource.value.invoke();
                }
                if (endSource != null) {
                    dragTracker.lastVertical = (Float) endSource.value.invoke();
                }
                return unit;
            }
            case 2:
                ((ValueHolder) first).value = ((Action) second).invoke();
                return unit;
            case 3: {
                ((FloatState) first).update((Float) second);
                return unit;
            }
            case 4:
                ((SourceListener) first).source = (Action) second;
                return unit;
            case 5: {
                PainterModifier painter = (PainterModifier) first;
                CanvasScope drawScope = (CanvasScope) second;
                // The outline is recomputed from the current draw size and layout direction on
                // every run, so a resized draw area gets a new outline.
                painter.outline = painter.shape.createOutline(drawScope.size(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            }
            case 6: {
                SelectionRange range = (SelectionRange) first;
                MutableState state = (MutableState) second;
                // The state is written only when the selection or the composition differs, so an
                // equal range leaves the state untouched.
                if (!Equality.rangesEqual(range.selection, ((SelectionRange) state.getValue()).selection) || !KotlinRuntimeHelpers.areEqual(range.composition, ((SelectionRange) state.getValue()).composition)) {
                    state.setValue(range);
                }
                return unit;
            }
            case 7: {
                Action boundsSource = (Action) first;
                Event event = (Event) second;
                // Bounds from the first action win when that action exists and returns non-null.
                // Otherwise the result is a rectangle at offset 0 with the event's size, or null
                // when the event's node is not attached.
                if (boundsSource != null) {
                    Bounds bounds = (Bounds) boundsSource.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!event.node().attached) {
                    event = null;
                }
                if (event != null) {
                    result = ComposeSetter.rectOf(0L, PlayerUiHelpers.toSize(event.size));
                }
                return result;
            }
            case 8: {
                DrawNode node = (DrawNode) first;
                CacheDrawScope listener = (CacheDrawScope) second;
                node.painter.invoke(listener);
                return unit;
            }
            case 9: {
                // speed grows as the pointer gets closer to the top or bottom edge
                DragSession session = (DragSession) first;
                ReadableState boundsState = (MutableState) second;
                long position = session.position();
                List palette = MixtapeKt.palette;
                Bounds value = (Bounds) boundsState.getValue();
                // The edge zones are the top and bottom 12% of the bounds' height; for example, a
                // height of 500 gives an edgeSize of 60.
                float edgeSize = (value.bottom - value.top) * 0.12F;
                if (!session.isDone()) {
                    float left = ((Bounds) boundsState.getValue()).left;
                    float right = ((Bounds) boundsState.getValue()).right;
                    // position holds x as float bits in its high 32 bits and y in its low 32 bits.
                    float x = Float.intBitsToFloat((int) (position >> 32));
                    // Outside the horizontal span, or once the session is done, speed stays 0.
                    if (left <= x && x <= right) {
                        int yBits = (int) (position & 0xffffffffL);
                        float overshoot;
                        if (Float.intBitsToFloat(yBits) < ((Bounds) boundsState.getValue()).top + edgeSize) {
                            float distance = ((Bounds) boundsState.getValue()).top + edgeSize - Float.intBitsToFloat(yBits);
                            // Distance into the top zone is capped at edgeSize, so speed runs from
                            // 0 to -28. For example, top 0, edgeSize 60 and y 30 give a distance
                            // of 30 and a speed of -14.
                            overshoot = -(distance > edgeSize ? edgeSize : distance);
                            speed = overshoot / edgeSize * 28.0F;
                        } else if (Float.intBitsToFloat(yBits) > ((Bounds) boundsState.getValue()).bottom - edgeSize) {
                            // The bottom zone mirrors this with positive speed; for example,
                            // bottom 500, edgeSize 60 and y 470 give an overshoot of 30 and a
                            // speed of 14.
                            overshoot = Float.intBitsToFloat(yBits) - (((Bounds) boundsState.getValue()).bottom - edgeSize);
                            if (overshoot > edgeSize) {
                                overshoot = edgeSize;
                            }

                            speed = overshoot / edgeSize * 28.0F;
                        }
                    }

                }
                return speed;
            }
            // Finds second in the slot table, either as a group node or a slot, directly or as the
            // value field of an RememberObserverHolder; the path to it comes first in the returned list.
            case 10: {
                Composer composer = ((ItemListContextElement) first).composer;
                SlotTable slotTable = composer.slotTable;
                // The finally block closes the reader even when break search leaves the loop
                // early.
                SlotReader reader = slotTable.openReader();
                int i = 0;
                search:
                try {
                    while (i < slotTable.groupsSize) {
                        checkSlots:
                        {
                            // A node group is first matched on its node object; on a miss, control
                            // falls through to that group's slots.
                            if (reader.isNode(i)) {
                                Object candidate = reader.node(i);
                                if (candidate != second) {
                                    RememberObserverHolder holder;
                                    if (candidate instanceof RememberObserverHolder) {
                                        holder = (RememberObserverHolder) candidate;
                                    } else {
                                        holder = null;
                                    }

                                    if ((holder != null ? holder.value : null) != second) {
                                        break checkSlots;
                                    }
                                }

                                location = new SlotLocation(i, null);
                                result = location;
                                break search;
                            }
                        }

                        int[] groups = reader.groups;
                        int dataStart = SlotUtil.dataAnchor(i, groups);
                        int next = i + 1;
                        // The slot count is the value at index next * 5 + 4 of the groups array,
                        // or slotsSize for the last group, minus this group's dataStart. For
                        // example, dataStart 10 and a next value of 13 give 3 slots.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                        int slot = 0;

                        for (; slot < slotCount; ++slot) {
                            Object candidate = reader.h(i, slot);
                            if (candidate != second) {
                                RememberObserverHolder holder;
                                if (candidate instanceof RememberObserverHolder) {
                                    holder = (RememberObserverHolder) candidate;
                                } else {
                                    holder = null;
                                }

                                if ((holder != null ? holder.value : null) != second) {
                                    continue;
                                }
                            }

                            // A slot match records its index, while a node match records a null
                            // slot. Groups are scanned in index order, so the lowest matching
                            // group wins.
                            location = new SlotLocation(i, slot);
                            result = location;
                            break search;
                        }

                        i = next;
                    }
                } finally {
                    reader.close();
                }
                List list;
                if (result != null) {
                    int group = location.group;
                    Integer slotIndex = location.slot;
                    // A second reader builds the path to the match and is closed in its own
                    // finally block.
                    SlotReader pathReader = slotTable.openReader();

                    ArrayList path;
                    try {
                        path = KotlinRuntimeHelpers.pathTo(pathReader, group, slotIndex);
                    } finally {
                        pathReader.close();
                    }

                    // The path comes before composer.D()'s entries. With no match the list is
                    // empty, and composer.C is returned alongside in both cases.
                    list = CollectionUtils.concat(path, composer.D());
                } else {
                    list = EmptyList.INSTANCE;
                }

                return new ResultPair(list, composer.C);
            }
            case 11: {
                ((Callback) first).apply(((ChoiceItem) second).value);
                return unit;
            }
            case 12: {
                // The second action supplies the dimension to measure with, and the packed size is
                // boxed in a LongValue.
                long packed = KotlinRuntimeHelpers.packSize(((BoundsProvider) first).measure((Dimension) ((Action) second).invoke()));
                return new LongValue(packed);
            }
            case 13: {
                Registration registration = (Registration) first;
                Subscriber subscriber = (Subscriber) second;
                registration.subscribers.add(subscriber);
                return unit;
            }
            case 14:
                ((ValueHolder) first).value = ((StringSource) second).current();
                return unit;
            case 15:
                ((ValueHolder) first).value = ColorUtils.resolve((Request) second, Options.DEFAULT);
                return unit;
            case 16:
                ((DeckActions) first).select((String) second);
                return unit;
            case 17: {
                // The one-argument unregisterListener removes the listener from every sensor it
                // was registered for.
                SensorListenerHolder holder = (SensorListenerHolder) first;
                AccelerometerListener listener = (AccelerometerListener) second;
                ((SensorManager) holder.sensorManager).unregisterListener(listener);
                return unit;
            }
            case 18:
                ((NodeDispatcher) first).dispatch((ModifierNode) second);
                return unit;
            case 19: {
                Scope scope = (Scope) first;
                SuspendingBlock target = (SuspendingBlock) second;
                // target runs inside a SuspendAction of kind 14 that is launched in scope, with
                // null and 3 passed to Launcher.launch unchanged.
                Launcher.launch(scope, null, new SuspendAction(target, null, (byte) 14), 3);
                return unit;
            }
            case 20: {
                ComposeSetters layoutNode = (ComposeSetters) first;
                ValueHolder holder = (ValueHolder) second;
                NodeChain chain = layoutNode.nodes;
                // The head's aggregate kind set tells whether any node in the chain carries mask
                // 8; when none does, the whole walk is skipped.
                if ((((ModifierNode) chain.head).aggregateChildKindSet & 8) != 0) {
                    // Nodes are visited from the tail back along parent links, and only those
                    // whose own kind set has mask 8 are searched.
                    for (ModifierNode node = (NodeHead) chain.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode current = node;
                            NodeList stack = null;

                            // current plus the stack give a depth-first walk through delegates
                            // that carry mask 8; the loop ends once the stack is empty or was
                            // never created.
                            while (current != null) {
                                if (current instanceof PointerHandler) {
                                    PointerHandler handler = (PointerHandler) current;
                                    // A merging handler puts a fresh PointerState in the holder,
                                    // replacing whatever earlier handlers left there.
                                    if (handler.mergesDescendants()) {
                                        PointerState state = new PointerState();
                                        holder.value = state;
                                        state.merging = true;
                                    }

                                    // clearsChildren writes into holder.value, so it relies on a
                                    // PointerState already being there, placed by this handler or
                                    // an earlier one.
                                    if (handler.clearsChildren()) {
                                        ((PointerState) holder.value).clearing = true;
                                    }

                                    handler.applyTo((PointerStateReceiver) holder.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode child = ((DelegatingNode) current).delegate;
                                    int count = 0;

                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 8) != 0) {
                                            // The first matching delegate becomes current. From
                                            // the second match on, current and each further match
                                            // go onto a stack created with room for 16.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new ModifierNode[16]);
                                                }

                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }

                                                stack.add(child);
                                            }
                                        }
                                    }

                                    // With exactly one matching delegate, the loop goes on with it
                                    // without popping; with none or several, the next node is
                                    // popped from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                current = NodeUtils.pop(stack);
                            }
                        }
                    }
                }

                return unit;
            }
            case 21: {
                StateFlowHolder holder = (StateFlowHolder) first;
                PairValue pair = (PairValue) second;
                StateValue value = (StateValue) holder.getValue();
                // The snapshot pairs the nearest range with the holder's current value, and the
                // pair, value and snapshot together form the result.
                SnapshotValue snapshot = new SnapshotValue(pair.nearestRange(), value);
                return new CombinedResult(pair, value, snapshot);
            }
            case 22: {
                InputChannel input = (InputChannel) first;
                OutputChannel output = (OutputChannel) second;
                return new CombinedFlow(input, EmptyArray.INSTANCE, output);
            }
            case 23: {
                ((Callback) first).apply((Track) second);
                return unit;
            }
            case 24: {
                Counter counter = (Counter) first;
                Runnable callback = (Runnable) second;
                // The callback runs only while the counter is at zero.
                if (counter.count == 0) {
                    callback.run();
                }

                return unit;
            }
            case 25:
                return ComposeSetter.load((Context) first, ((Resource) second).id);
            case 26: {
                // visits every occupied slot; each metadata word covers eight slots
                SnapshotMap map = (SnapshotMap) first;
                Visitor visitor = (Visitor) second;
                Object[] elements = map.elements;
                long[] metadata = map.metadata;
                // lastIndex is the last metadata word scanned, one before the final word; with
                // fewer than two words nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    for (int index = 0; index <= lastIndex; ++index) {
                        long word = metadata[index];
                        // A word is skipped when every byte has its high bit set and its low bit
                        // clear, because no such byte can pass the below-128 check that selects a
                        // slot to visit.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for words before lastIndex and 7 at lastIndex, since
                            // ~(index - lastIndex) is negative only when the two are equal.
                            int count = 8 - (~(index - lastIndex) >>> 31);

                            for (int bit = 0; bit < count; ++bit) {
                                if ((255L & word) < 128L) {
                                    // Byte bit of word index maps to slot index * 8 + bit; for
                                    // example, word 2, byte 3 is slot 19.
                                    int slot = (index << 3) + bit;
                                    visitor.visit(elements[slot]);
                                }

                                // Shifts the next slot's byte into the low 8 bits.
                                word >>= 8;
                            }

                            // A count below 8 only occurs on the last word, so the scan ends here.
                            if (count != 8) {
                                return unit;
                            }
                        }

                        if (index == lastIndex) {
                            return unit;
                        }
                    }
                }

                return unit;
            }
            case 27: {
                RegexHolder regex = (RegexHolder) first;
                CharSequence sequence = (CharSequence) second;
                Matcher matcher = regex.pattern.matcher(sequence);
                matcher.getClass();
                // find(0) searches from the start of the sequence; without a match the result is
                // null.
                return matcher.find(0) ? new MatchResultValue(matcher, sequence) : null;
            }
            case 28: {
                // The state is set to true before the options are cancelled, and null options skip
                // the cancel.
                Controller controller = (Controller) first;
                ((MutableState) second).setValue(true);
                DeckOptions options = controller.options();
                if (options != null) {
                    options.cancel();
                }

                return unit;
            }
            // Applies the callback to the state's current value, read as a SelectedItem.
            default: {
                ((Callback) first).apply((SelectedItem) ((MutableState) second).getValue());
                return unit;
            }
        }
    }
}
