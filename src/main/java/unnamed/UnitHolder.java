package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit under the name the callers use. */
public final class UnitHolder {
    public static final Unit a = Unit.INSTANCE;

    private UnitHolder() {
    }
}
