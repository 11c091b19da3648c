package unnamed;

/** The minified text layout result: a the input, b its paragraphs (d: line of an offset), a/h directions. */
public interface TextLayoutLookup {
    LayoutInput getA();

    MeasuredText getB();

    int d(int offset);

    ResolvedTextDirection a(int offset);

    ResolvedTextDirection h(int offset);
}
