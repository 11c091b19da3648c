package unnamed;

/** The wear keys as cleanTape's DispatchingFunction reads and writes them. */
public final class Defs {
    public static final PrefKey PRIMARY_TIMES = SettingKeys.PLAYED;
    public static final PrefKey SECONDARY_TIMES = SettingKeys.LIFETIME;
    public static final PrefKey TIMES_BY_INDEX = SettingKeys.CLEANED;

    private Defs() {
    }

    /** listOf(vararg): the items as a fixed-size list (CanvasPainter's gradient stops). */
    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
