package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The KEY SOUNDS setting reaching the key sounds (kind 6): run as an effect keyed on the setting. */
public final class CallbackEffect implements TwoArgLambda {
    final DeckOptions options;
    final GettableState settings;
    final byte kind;

    public CallbackEffect(DeckOptions options, Object settings, Continuation completion, byte kind) {
        this.options = options;
        this.settings = (GettableState) settings;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        options.enabled = ((DeckSettings) settings.getValue()).keySounds;
        return Unit.INSTANCE;
    }
}
