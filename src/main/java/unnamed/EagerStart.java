package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx SharingStarted.Eagerly under the name the callers use. */
public final class EagerStart {
    public static final SharingStarted instance = SharingStarted.Companion.getEagerly();

    private EagerStart() {
    }
}
