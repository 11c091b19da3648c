package unnamed;

/** The minified text measurer: a lays out text in a style (see TextLayouter). */
public interface il3 {
    static MeasuredText a(il3 layouter, String text, Object style) {
        return TextLayouter.measure((TextLayouter) layouter, text, style);
    }
}
