package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of the tap-detector composition local (kind 5): none provided, no tap detector. */
public final class TapDetectorConfig implements Function0 {
    public final int kind;

    public TapDetectorConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
