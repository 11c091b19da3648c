/*
 * Function2 that runs Layouts.layoutContent with the captured modifier, measure scope, content and
 * mode, and passes along the Composer it receives. The second argument is only null-checked as an
 * Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CapturedInvoker implements Function2 {

    public final Content constraintsState;
    public final MeasureScope measureScope;
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Sets the lowest bit on the captured flags before RuntimeHelpers.updateChangedFlags; for
        // example, flags 6 become 7.
        int changed = RuntimeHelpers.updateChangedFlags(flags | 1);
        Layouts.layoutContent(this.layoutState, this.measureScope, this.constraintsState, composer, changed, mode);
        return Unit.INSTANCE;
    }
    public final Modifier layoutState;
    public final int flags;
    public final byte mode;


   public CapturedInvoker(Modifier layoutState, MeasureScope measureScope, Content constraintsState, int flags, int mode) {

       this.layoutState = layoutState;
       this.measureScope = measureScope;
       this.constraintsState = constraintsState;
       this.flags = flags;
       // Stored as a byte, so only the low 8 bits of the int mode are kept.
       this.mode = (byte)mode;
   }

}
