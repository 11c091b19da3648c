package unnamed;

/** Text, Canvas and colour helpers under the name some composables call; graphics' ColorUtils does the work. */
public final class GraphicsKit {
    private GraphicsKit() {
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        ColorUtils.drawCanvas(modifier, onDraw, composer, changed);
    }

    /** A packed colour from an ARGB value. */
    public static long color(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
