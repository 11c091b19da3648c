package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * collectIsPressedAsState's effect: follows the source's interactions (a press is an Event
 * emitted attached, its end the same Event emitted complete, a Signal ends all) and keeps pressed
 * true while any press is down.
 */
public final class PressCollector implements Function2, Func2 {
    final InteractionSource source;
    final MutableValue pressed;
    final byte kind;

    public PressCollector(InteractionSource source, MutableValue pressed, Continuation completion, byte kind) {
        this.source = source;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Set down = new HashSet();
        FlowCollector collector = (value, cont) -> {
            if (value instanceof Event) {
                if (((Event) value).isAttached()) {
                    down.add(value);
                } else {
                    down.remove(value);
                }
            } else if (value instanceof Signal) {
                down.clear();
            }
            pressed.setValue(!down.isEmpty());
            return Unit.INSTANCE;
        };
        return source.getInteractions().collect(collector, (Continuation) continuation);
    }
}
