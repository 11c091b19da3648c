package unnamed;

/** IntSpan under its minified name (a lazy list's visible index range). */
public final class IndexSpan extends IntSpan {
    public IndexSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
