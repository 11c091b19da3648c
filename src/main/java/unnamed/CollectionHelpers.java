/*
 * Static forwarders for building lists and for materializing a composer's modifier. It also
 * re-exports JsonKey aliases of SettingKeys fields, so callers can reach those keys through this
 * class.
 */
package unnamed;

/** kotlin.collections (listOf, mutableListOf) under another name, and five settings keys. */
public final class CollectionHelpers {
    /**
     * Each key is the same reference as its SettingKeys field, so either name refers to one key
     * object.
     */
    public static final JsonKey positionsKey = SettingKeys.POSITIONS;
    public static final JsonKey lastTapeKey = SettingKeys.LAST_TAPE;
    public static final JsonKey lastSideKey = SettingKeys.LAST_SIDE;
    public static final JsonKey lastMsKey = SettingKeys.LAST_MS;
    public static final JsonKey coverSearchKey = SettingKeys.COVER_SEARCH;
    public static final JsonKey firstRunDoneKey = SettingKeys.FIRST_RUN_DONE;

    private CollectionHelpers() {
    }

    public static java.util.List listOf(Object[] items) {
        return Lists.listOf(items);
    }

    // mutableListOf(vararg): a growable copy.
    public static java.util.List mutableListOf(Object[] items) {
        // Arrays.asList only wraps the array, so the ArrayList copy can grow; changing it leaves
        // the items array untouched.
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // Composer.materialize(modifier) (ui's ComposedModifiers).
    public static ModifierBridge materialize(Object composer, Modifier modifier) {
        // The composer comes in as Object and is cast here, so any argument other than a Composer
        // throws ClassCastException.
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }
}
