package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit under the name the callers use. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;

    private VoidResult() {
    }
}
