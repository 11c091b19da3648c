/*
 * Appends each element of the Object array held in the reader's object slot 0 to the sink, in
 * order. Scope, state and options are not used. EMPTY is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class ElementsSpread extends ElementsSpreadBase {
    public static final ElementsSpread EMPTY = new ElementsSpread(0, 1, 1);

    public ElementsSpread(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ElementsSpreadBase
    public final void addElements(Reader reader, Sink sink, SpreadScope spreadScope, SpreadState spreadState, SpreadOptions spreadOptions) {
        for (Object obj : (Object[]) reader.getObject(0)) {
            sink.append(obj);
        }
    }
}
