package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** LaunchedEffect as GeometryUtils names it (see EffectHelpers), and collectAsState. */
public final class Effects {
    private Effects() {
    }

    public static void launchEffect(Object block, Object composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void launchEffectWithKeys(Object key1, Object key2, Object block, Object composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    /** collectAsState of a StateFlow: starts at the flow's current value. */
    public static MutableValueState collectAsState(StateFlow flow, Object composer) {
        return collectAsState(flow, flow.getValue(), composer);
    }

    /**
     * collectAsState: a remembered state, set to each value the flow emits; the collecting effect
     * is keyed on the flow, so a new flow restarts it.
     */
    public static MutableValueState collectAsState(Flow flow, Object initial, Object composer) {
        Composer c = (Composer) composer;
        Object state = c.rememberedValue();
        if (state == Composer.Empty) {
            state = new MutableValueState(initial);
            c.updateRememberedValue(state);
        }
        MutableValueState result = (MutableValueState) state;
        Function2 collect = (scope, cont) -> flow.collect((value, emitCont) -> {
            result.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) cont);
        EffectHelpers.launchedEffect(collect, c, flow);
        return result;
    }
}
