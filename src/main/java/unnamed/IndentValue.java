package unnamed;

/** A paragraph's first-line and rest-line indents (packed text sizes). */
public final class IndentValue {
    public static final IndentValue DEFAULT = new IndentValue(TextUnits.sp(0), TextUnits.sp(0));

    public final long firstLine;
    public final long restLine;

    public IndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
