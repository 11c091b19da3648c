package unnamed;

import android.os.Bundle;

/** Makes a fresh, empty extras bundle for each source. */
public final class FactoryBundle {
    public final byte kind;

    public FactoryBundle(byte kind) {
        this.kind = kind;
    }

    public Bundle create() {
        return new Bundle();
    }
}
