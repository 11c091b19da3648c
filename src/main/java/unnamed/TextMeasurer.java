package unnamed;

/** Another name of the text measurer (TextLayouter implements it). */
public interface TextMeasurer {
}
