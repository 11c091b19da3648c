package unnamed;

/** kotlin.collections (listOf, mutableListOf) under another name, and five settings keys. */
public final class CollectionHelpers {
    public static final JsonKey B = SettingKeys.POSITIONS;
    public static final JsonKey P = SettingKeys.LAST_TAPE;
    public static final JsonKey Q = SettingKeys.LAST_SIDE;
    public static final JsonKey R = SettingKeys.LAST_MS;
    public static final JsonKey L = SettingKeys.COVER_SEARCH;
    public static final JsonKey t = SettingKeys.FIRST_RUN_DONE;

    private CollectionHelpers() {
    }

    public static java.util.List listOf(Object[] items) {
        return Lists.listOf(items);
    }

    // mutableListOf(vararg): a growable copy.
    public static java.util.List F(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // Composer.materialize(modifier) (ui's ComposedModifiers).
    public static ModifierBridge materialize(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize((Composer) composer, modifier);
    }
}
