package unnamed;

/**
 * Outlined helpers (minified name): setKeyHash = key-hash setter, endWithSpacer = end a node with a spacer below,
 * newInteractionSource = a remembered interaction source, concat = three strings joined, scaleAndOffset = a fraction of a packed
 * float plus an offset, restore = restore a draw scope after drawing at another size.
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        Updater.setKeyHash(keyHash, composer, setter, applyTo);
    }

    public static void endWithSpacer(Object composer, boolean isNode, Object modifier, float size, Object applyTo) {
        ComposeSteps.endWithSpacer(composer, isNode, modifier, size, applyTo);
    }

    public static Object newInteractionSource(Object composer) {
        return ComposeSteps.newInteractionSource(composer);
    }

    public static String concat(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /** Float.intBitsToFloat(bits) * fraction + offset. */
    public static float scaleAndOffset(int bits, float fraction, float offset) {
        return Float.intBitsToFloat(bits) * fraction + offset;
    }

    public static void restore(Object scope, long size) {
        DrawContext.restore((DrawScope) scope, size);
    }
}
