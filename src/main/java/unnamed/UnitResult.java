package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit under the name the callers use. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
