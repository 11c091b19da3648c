package unnamed;

/** Text, Canvas and colour helpers under the name some composables call; graphics' ColorUtils does the work. */
public final class TextKit {
    private TextKit() {
    }

    /** Text(...) with Kotlin's default mask (see ColorUtils.text). */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        ColorUtils.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, defaults);
    }

    /** A packed colour from an ARGB value. */
    public static long color(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
