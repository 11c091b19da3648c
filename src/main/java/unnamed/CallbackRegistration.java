package unnamed;

/** A semantics action (long click) with its label, null for the default one. */
public final class CallbackRegistration extends LabeledAction {
    public CallbackRegistration(String label, kotlin.jvm.functions.Function0 action) {
        super(label, action);
    }
}
