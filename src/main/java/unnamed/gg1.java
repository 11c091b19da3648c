package unnamed;

/** IntSpan under its minified name (a lazy list's visible index range). */
public final class gg1 extends IntSpan {
    public gg1(int first, int last, int step) {
        super(first, last, step);
    }
}
