/*
 * Holds a composable's arguments in five untyped slots plus its changed flags and a kind; invoke
 * casts the slots for the composable the kind selects and calls it again with the given composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a SwatchRow (kind 0) or the tape colour dialog (kind 5) with its arguments. */
public final class PickerRestart implements Function2 {
    final Object a, b, c, d, e;
    final int changed;
    final byte kind;

    /**
     * Fixes kind 0, so the slots hold SwatchRow's arguments in SwatchRow's own order.
     */
    public PickerRestart(String title, List options, String selected, String tagPrefix, Func1 onSelect, int changed) {
        this(title, options, selected, tagPrefix, onSelect, changed, (byte) 0);
    }

    public PickerRestart(Object a, Object b, Object c, Object d, Object e, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the captured flags before they are updated for this call.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        // Any kind other than 5 takes the SwatchRow branch.
        if (kind == 5) {
            DeckPanels.TapeColorsDialog((Tape) a, (TapeColors) b, (SensorListenerHolder) c, (Func1) d, (Func0) e, (Composer) composer, flags);
        } else {
            DeckPanels.SwatchRow((String) a, (List) b, (String) c, (String) d, (Func1) e, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
