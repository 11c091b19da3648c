package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit under the name the callers use. */
public final class UnitMarker {
    public static final Unit instance = Unit.INSTANCE;

    private UnitMarker() {
    }
}
