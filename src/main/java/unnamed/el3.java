package unnamed;

/** The minified text layout result: a the input, b its paragraphs (d: line of an offset), a/h directions. */
public interface el3 {
    LayoutInput getA();

    MeasuredText getB();

    int d(int offset);

    ow2 a(int offset);

    ow2 h(int offset);
}
