package unnamed;

import kotlin.Unit;

/**
 * Small helpers the files call from here: INSTANCE (Unit, what the callbacks return), the hash
 * and toString builders of value classes, positions on a grid, and draw-size restores.
 */
public final class ComposeNode {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ComposeNode() {
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }

    /** (acc + hash(value)) * multiplier: one step of a generated hashCode. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashWith(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String joinWith(String a, String separator, String b) {
        return a + separator + b;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        appendFields(builder, a, b, c, d);
    }

    /** Position index steps of step from start, as a fraction of size. */
    public static float lerp(int index, float step, float start, float size) {
        return (start + index * step) * size;
    }

    public static float stepPosition(float index, float step, float start, float size) {
        return (start + index * step) * size;
    }

    /** fraction of size plus offset px. */
    public static float offsetPosition(int size, float fraction, float offset) {
        return size * fraction + offset;
    }

    /** Puts back the draw size saved before a scaled block. */
    public static void restore(Object drawScope, long savedSize) {
        DrawContext.restore((DrawScope) drawScope, savedSize);
    }

    public static void resetCanvasSize(Object drawScope, long savedSize) {
        restore(drawScope, savedSize);
    }

    public static void restoreDrawState(Object drawScope, long savedSize) {
        restore(drawScope, savedSize);
    }
}
