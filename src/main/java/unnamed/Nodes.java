package unnamed;

/** Node setters, Spacer and small helpers the deck screens call. */
public final class Nodes {
    /** A Spacer has no content: it takes the smallest size its constraints allow. */
    static final MeasurePolicy SPACER_POLICY = (scope, measurables, c) -> scope.layout(
            ConstraintsBits.hasBoundedWidth(c) ? ConstraintsBits.minWidth(c) : 0,
            ConstraintsBits.hasBoundedHeight(c) ? ConstraintsBits.minHeight(c) : 0,
            kotlin.collections.MapsKt.emptyMap(), s -> kotlin.Unit.INSTANCE);

    private Nodes() {
    }

    public static void set(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void commitKeyHash(Object composer) {
        Updater.commitKeyHash(composer);
    }

    /** Spacer(modifier): an empty layout node sized by its modifier. */
    public static void spacer(Object composer, Object modifier) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-72882467);
        int hash = Long.hashCode(c.compoundKeyHash);
        Object locals = c.currentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(c, (Modifier) modifier);
        c.startReusableNode();
        if (c.inserting) c.createNode(LayoutNodes.CONSTRUCTOR);
        else c.useNode();
        Updater.set(LayoutNodes.SET_MEASURE_POLICY, c, SPACER_POLICY);
        Updater.set(LayoutNodes.SET_LOCALS, c, locals);
        Updater.set(LayoutNodes.SET_KEY_HASH, c, hash);
        Updater.set(LayoutNodes.SET_MODIFIER, c, materialized);
        c.end(true);
        c.end(false);
    }

    /** A colour from "#RRGGBB" or "#AARRGGBB". */
    public static ColorValue parseColor(String hex) {
        return new Color(ColorUtils.fromArgb(android.graphics.Color.parseColor(hex)));
    }
}
