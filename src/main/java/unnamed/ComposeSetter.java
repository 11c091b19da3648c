package unnamed;

import android.content.Context;

/** Node setters and spacers as some files name them (see Updater), with two geometry helpers. */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static void set(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void updateKeyHash(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void commitKeyHash(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void applyKeyHash(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void apply(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void spacer(Object composer, Object modifier) {
        Updater.spacer(composer, modifier);
    }

    public static void modifier(Object composer, Object modifier) {
        Updater.spacer(composer, modifier);
    }

    /** The rectangle at a packed offset with a packed size (x/width in the high word). */
    /** A font resource's typeface (ActionThunk kind 25: a ResourceFont loaded by its id). */
    public static Object load(android.content.Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static Bounds rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static Bounds of(long offset, long size) {
        return rectOf(offset, size);
    }
}
