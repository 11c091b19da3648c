package unnamed;

/** Text, Canvas and colour helpers under the name some composables call; graphics' ColorUtils does the work. */
public final class UiBasics {
    private UiBasics() {
    }

    public static void basicText(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        ColorUtils.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        ColorUtils.drawCanvas(modifier, onDraw, composer, changed);
    }

    public static long colorOf(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
