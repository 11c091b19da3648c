package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One tape of the rack (LazyListContent's item content, (scope, index, composer, changed)): the
 * tape card (MixtapeKt.drawTrack) boxed at the rack's item size. A tap runs onRead with the tape;
 * a hold (long press) then a drag moves it in the drag session, which reorders the rack; its
 * semantics offer "Read the card" and "Load into deck" (TapeActionLambda).
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final float spacing;
    public final String label;
    public final DragSession session;
    public final Map extras;
    public final Callback onRead;
    public final Callback onLoad;
    public final Callback third;
    public final Action key;
    public final SensorListenerHolder holder;

    public ItemContent(List items, float spacing, String label, DragSession session, Map extras, Callback onRead,
            Callback onLoad, Callback third, Action key, SensorListenerHolder holder) {
        this.items = items;
        this.spacing = spacing;
        this.label = label;
        this.session = session;
        this.extras = extras;
        this.onRead = onRead;
        this.onLoad = onLoad;
        this.third = third;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        LibraryTape tape = (LibraryTape) items.get((Integer) index);
        // Accessibility: "Tape <title>", click "Read the card" (onRead), custom action "Load into deck" (onLoad).
        Modifier card = SemanticsMods.semantics(androidx.compose.foundation.a.b(IdentityModifier.INSTANCE, true, null,
                (Action) () -> onRead.invoke(tape), 0).then(new Hold(session, tape)), new TapeActionLambda(tape,
                (Action) () -> onRead.invoke(tape), (Action) () -> onLoad.invoke(tape), (byte) 0));
        Content body = new Content(1937624447, true, (Function2) (c, ch) -> {
            MixtapeKt.drawTrack(tape, holder, card, null, null, (Composer) c, 0, 0x18);
            return Unit.INSTANCE;
        });
        MixtapeKt.drawPaddedContent(spacing, body, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** Long press then drag: the tape is dragged in the session (pointer in root px) until the pointer comes up. */
    static final class Hold extends ModifierNodeBase {
        final DragSession session;
        final LibraryTape tape;

        Hold(DragSession session, LibraryTape tape) {
            this.session = session;
            this.tape = tape;
        }

        @Override
        public ModifierNode create() {
            return new Node(this);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Hold && ((Hold) other).session == session && ((Hold) other).tape == tape;
        }

        @Override
        public int hashCode() {
            return session.hashCode() * 31 + tape.hashCode();
        }
    }

    static final class Node extends ModifierNode implements PointerInput {
        Hold element;
        private long pointer = -1;
        private long downTime;
        private boolean dragging;

        Node(Hold element) {
            this.element = element;
        }

        @Override
        public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
            for (PointerChange change : event.getPointers()) {
                if (pass == PointerPass.Final) {
                    // A scroller took the move before the hold: no drag for this pointer.
                    if (change.id == pointer && !dragging && change.pressed && change.previousPressed && change.isConsumed()) pointer = -1;
                    continue;
                }
                if (pass == PointerPass.Main && change.pressed && !change.previousPressed && pointer == -1) {
                    pointer = change.id;
                    downTime = change.uptimeMillis;
                    dragging = false;
                } else if (change.id == pointer) {
                    if (!change.pressed) {
                        pointer = -1;
                        if (dragging) {
                            change.consume();
                            element.session.end();
                        }
                    } else if (!dragging && pass == PointerPass.Initial
                            && change.uptimeMillis - downTime >= android.view.ViewConfiguration.getLongPressTimeout()) {
                        // Held long enough: this move starts the drag (before any scroller sees it).
                        dragging = true;
                        element.session.start(element.tape, coordinator.toOffset(change.position));
                    }
                    if (dragging && pass == PointerPass.Initial) {
                        change.consume();
                        element.session.offset.setValue(new AlphaUtil(coordinator.toOffset(change.position)));
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            if (dragging) element.session.end();
            pointer = -1;
            dragging = false;
        }
    }
}
