package unnamed;

import kotlin.Unit;

/** A settings edit the screens post; kind 3 (the one made) marks the first run done. */
public final class StateTask implements Callback {
    public final byte kind;

    public StateTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object store) {
        ((JsonStore) store).set(SettingKeys.FIRST_RUN_DONE, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
