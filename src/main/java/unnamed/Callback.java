package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The tree's one-argument function: a kotlin Function1. Callers also use the apply/accept/call/onResult names.
 */
public interface Callback extends Function1 {

    @Override
    Object invoke(Object value);

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }

    default Object call(Object value) {
        return invoke(value);
    }

    /** As a value listener (MixedServiceHub.dispatchPlayback). */
    default Object onChanged(Object value) {
        return invoke(value);
    }

    default Object onResult(Object value) {
        return invoke(value);
    }
}
