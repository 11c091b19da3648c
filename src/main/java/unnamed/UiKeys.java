package unnamed;

/** The node setters, an alignment, and the coroutine Job key composables read from here. */
public final class UiKeys {
    public static final NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = LayoutNodes.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = LayoutNodes.SET_KEY_HASH;
    public static final HorizontalAlignment centerHorizontally = LayoutKeys.CENTER_HORIZONTALLY;
    public static final kotlin.coroutines.CoroutineContext.Key jobKey = kotlinx.coroutines.Job.Key;

    private UiKeys() {
    }
}
