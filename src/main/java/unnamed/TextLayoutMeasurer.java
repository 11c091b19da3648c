package unnamed;

/** The minified text measurer: a lays out text in a style (see TextLayouter). */
public interface TextLayoutMeasurer {
    static MeasuredText measure(TextLayoutMeasurer layouter, String text, Object style) {
        return TextLayouter.measure((TextLayouter) layouter, text, style);
    }
}
