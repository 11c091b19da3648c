/*
 * Sets a node's semantics: its content description from the name, role 3 and the selected flag.
 */
package unnamed;

import kotlin.Unit;

/** A swatch reads as a selectable tab named by its colour. */
public final class SwatchSemantics implements Func1 {
    final boolean selected;
    final String name;
    final byte kind;

    public SwatchSemantics(boolean selected, String name, byte kind) {
        this.selected = selected;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Labeler.setContentDescription(receiver, name);
        Labeler.setRole(receiver, 3);
        // selected is fixed at construction, so a change in selection needs a new instance.
        Labeler.setSelected(receiver, selected);
        return Unit.INSTANCE;
    }
}
