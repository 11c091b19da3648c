package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Semantics block of a deck key (kind 1): a button named label, "latched" while latched, whose
 * accessibility click presses and releases the key through the latest callbacks.
 */
public final class KeySemantics implements Func1 {
    public final String label;
    public final boolean latched;
    public final ReadableState press;
    public final ReadableState release;
    public final byte kind;

    public KeySemantics(String label, boolean latched, ReadableState press, ReadableState release, byte kind) {
        this.label = label;
        this.latched = latched;
        this.press = press;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Labeler.setRole(receiver, 0);
        Labeler.setContentDescription(receiver, label);
        if (latched) Labeler.setStateDescription(receiver, "latched");
        Labeler.onClick(receiver, label, () -> {
            ((Function0) press.getValue()).invoke();
            ((Function0) release.getValue()).invoke();
            return Boolean.TRUE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
