/*
 * A two-argument draw function that binds a target, a time and a modifier or list. On invoke it
 * casts them by mode and calls one drawer with the Composer and a changed-flags value. Mode 0
 * draws a ButtonSpec, mode 1 passes an Action to SparkleDrawer, and any other mode applies a
 * ColorTheme.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class TimedDrawAction
        implements Function2 {
    public final byte mode;
    public final Object target;
    public final long time;
    public final Object modifier;

    public TimedDrawAction(Action action, long l, Modifier modifier, int flags) {
        // The Action constructor always selects mode 1, so invoke reads the target back as an
        // Action.
        this.mode = 1;
        this.target = action;
        this.time = l;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        Object object3 = this.modifier;
        Object object4 = this.target;
        switch (b) {
            case 0: {
                ButtonSpec buttonSpec = (ButtonSpec) object4;
                object3 = (Modifier) object3;
                object = (Composer) object;
                // Each branch passes its own constant to ChangedFlags.update, and the result
                // becomes the drawer's last argument.
                int n = ChangedFlags.update(1);
                ButtonDrawer.draw(buttonSpec, (Modifier) object3, this.time, (Composer) object, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Action action = (Action) object4;
                object3 = (Modifier) object3;
                object = (Composer) object;
                int n = ChangedFlags.update(385);
                SparkleDrawer.draw(action, this.time, (Modifier) object3, (Composer) object, n);
                return Unit.INSTANCE;
            }
        }
        // In the fallback the target is a ShapeKind and the modifier slot holds a List, not a
        // Modifier.
        ShapeKind shapeKind = (ShapeKind) object4;
        List list = (List) object3;
        object = (Composer) object;
        int n = ChangedFlags.update(7);
        ColorTheme.apply(shapeKind, list, this.time, (Composer) object, n);
        return Unit.INSTANCE;
    }

    public TimedDrawAction(Object target, Object modifier, long time, int flags, byte mode) {
        this.mode = mode;
        this.target = target;
        this.modifier = modifier;
        this.time = time;
    }
}
