package unnamed;

/** The composition local giving, per track, the tint its artwork is drawn with (none by default). */
public final class TintLocals {
    public static final ShapeDefinition tint = new ShapeDefinition(() -> (kotlin.jvm.functions.Function1) track -> new TintValue(null), (byte) 0);
}
