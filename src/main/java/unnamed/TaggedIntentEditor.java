package unnamed;

import kotlin.jvm.functions.Function1;

/** Edits a widget click's intent before it is wrapped; kind 11 is Glance's default editor, which keeps it as it is. */
public final class TaggedIntentEditor implements Function1 {
    public final byte kind;

    public TaggedIntentEditor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object intent) {
        return intent;
    }
}
