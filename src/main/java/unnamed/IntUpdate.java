package unnamed;

import kotlin.Unit;

/** A settings change with a number: the TAPE CHARACTER amount (kind 5), clamped to 0..3. */
public final class IntUpdate implements Callback {
    public final int value;
    public final byte kind;

    public IntUpdate(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ((JsonStore) obj).set(SettingKeys.CHARACTER, Math.max(0, Math.min(3, value)));
        return Unit.INSTANCE;
    }
}
