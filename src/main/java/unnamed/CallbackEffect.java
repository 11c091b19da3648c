package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The KEY SOUNDS setting reaching the key sounds (kind 6): run as an effect keyed on the setting. */
public final class CallbackEffect implements Function2 {
    final DeckOptions options;
    final ReadableState settings;
    final byte kind;

    public CallbackEffect(DeckOptions options, Object settings, Continuation completion, byte kind) {
        this.options = options;
        this.settings = (ReadableState) settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        options.enabled = ((DeckSettings) settings.getValue()).keySounds;
        return Unit.INSTANCE;
    }
}
