package unnamed;

/** Another name of the text style (TextStyle implements it). */
public interface TextSpec {
}
