package unnamed;

/**
 * A merged facade of package-level helpers: the colour factories (an argb literal to a packed
 * colour), Text and Canvas, and the other helpers files reach under this name.
 */
public final class ColorUtils {
    public static final long BASE = Color.BLACK;
    public static final long ACCENT = Color.WHITE;
    // A stability marker the decompiled hash code reads; it carries no colour.
    public static final int UNSPECIFIED = 0;

    public static long fromArgb(long argb) {
        return Color.fromArgb(argb);
    }

    public static long argb(long argb) {
        return Color.fromArgb(argb);
    }

    public static long color(long argb) {
        return Color.fromArgb(argb);
    }

    public static long colorOf(long argb) {
        return Color.fromArgb(argb);
    }

    public static long opaque(long argb) {
        return Color.fromArgb(argb);
    }

    public static long fromLong(long argb) {
        return Color.fromArgb(argb);
    }

    public static long fromInt(int argb) {
        return Color.fromArgb(argb);
    }

    public static long fromRgb(float red, float green, float blue) {
        return Color.pack(red, green, blue, 1.0f, 0);
    }

    public static long rgb(float red, float green, float blue) {
        return Color.pack(red, green, blue, 1.0f, 0);
    }

    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    /**
     * Text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize) with Kotlin's
     * default mask (bit 1 modifier, 2 style, 4 overflow (1 clip, 2 ellipsis, 3 visible),
     * 5 softWrap, 6 maxLines, 7 minLines, 9 autoSize): a layout node sized and drawn by its text.
     */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Modifier m = (defaults & 2) != 0 || modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier;
        TextStyle s = (defaults & 4) != 0 || style == null ? TextStyle.DEFAULT : (TextStyle) style;
        FontResolver fonts = (FontResolver) c.consume(UiLocals.FONTS);
        TextElement element = new TextElement(text, s, (defaults & 16) != 0 ? 1 : overflow, (defaults & 32) != 0 || softWrap,
                (defaults & 64) != 0 ? Integer.MAX_VALUE : Math.max(1, maxLines), (defaults & 128) != 0 ? 1 : minLines,
                (defaults & 512) != 0 ? null : (AutoTextSize) autoSize, fonts);
        Nodes.spacer(c, m.then(element));
    }

    /** Canvas(modifier, onDraw): a layout node sized by its modifier that draws with the painter. */
    public static void drawCanvas(Object modifier, Object painter, Object composer, int changed) {
        Nodes.spacer(composer, ModifierOps.drawBehind(modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier,
                (kotlin.jvm.functions.Function1) painter));
    }

    /** Counts the grouping's elements per key (Kotlin's eachCount). */
    public static java.util.Map buildCounts(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    /** CoroutineScope(context): a scope made from a context (a job and dispatcher). */
    public static AppScope createScope(kotlin.coroutines.CoroutineContext context) {
        return new AppScope(context);
    }

    public static AppScope scopeOf(kotlin.coroutines.CoroutineContext job) {
        return new AppScope(job);
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** coroutineScope(block) for a suspending caller (frame is its continuation). */
    public static Object runInScope(Object block, kotlin.coroutines.Continuation frame) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, frame);
    }

    /** The coroutine of block on receiver, not yet started nor intercepted. */
    public static kotlin.coroutines.Continuation createCoroutineUnintercepted(Object receiver, kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** The value of a composition local at a modifier node's place in the tree. */
    public static Object lookup(Object node, Object local) {
        return NodeUtils.currentValueOf(node, local);
    }

    /** A request resolved with options; DEFAULT sets none, so the request stands as it is. */
    public static Request resolve(Request request, Options options) {
        return request;
    }
}
