package unnamed;

/** Another name of a text layout (MeasuredText implements it). */
public interface TextLayout {
}
