package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * A job completed from outside (kotlinx's CompletableDeferred, as the tree uses it): complete(value) finishes it,
 * state() is its job state (an Incomplete one until then).
 */
public final class DeferredHandle extends JobSupport implements JobHandle {

    public DeferredHandle() {
        super(true);
    }

    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    public Object state() {
        return getState$kotlinx_coroutines_core();
    }
}
