package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holds kotlin's COROUTINE_SUSPENDED marker under the name the callers use. */
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineIntrinsics() {
    }
}
