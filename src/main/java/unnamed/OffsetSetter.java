package unnamed;

import kotlin.Unit;

// Two setter lambdas, picked by mode, that apply the flag to the received scope.
public final class OffsetSetter implements Callback {
    public final byte mode;
    public final boolean flag;

    public OffsetSetter(byte mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 expects a LayerScope; any other mode a SemanticsReceiver.
        switch (mode) {
            case 0: {
                // Layer alpha: transparent while the flag is set.
                LayerScope node = (LayerScope) p1;
                Unit unit = Unit.INSTANCE;
                node.getClass();
                node.setAlpha(flag ? 0.0F : 1.0F);
                return unit;
            }
            default: {
                // Semantics priority and enabled flag.
                SemanticsReceiver receiver = (SemanticsReceiver) p1;
                Unit unit = Unit.INSTANCE;
                receiver.getClass();
                // Priority is 3 whatever the flag.
                SemanticsProps.setPriority(receiver, 3);
                SemanticsProps.setEnabled(receiver, flag);
                return unit;
            }
        }
    }



}
