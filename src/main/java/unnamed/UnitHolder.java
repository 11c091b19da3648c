package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit under the name the callers use. */
public final class UnitHolder {
    public static final Unit unit = Unit.INSTANCE;

    private UnitHolder() {
    }
}
