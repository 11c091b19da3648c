package unnamed;

/**
 * A recorded operation (compose's changelist Operation): how many int and object arguments it takes,
 * and addElements, which runs it against the applier (sink) and the slots.
 */
public abstract class ElementsSpreadBase {
    public final int ints;
    public final int objects;
    public final int extra;

    public ElementsSpreadBase(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
        this.extra = extra;
    }

    public abstract void addElements(Reader reader, Sink sink, SpreadScope spreadScope, SpreadState spreadState, SpreadOptions spreadOptions);
}
