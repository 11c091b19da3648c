package unnamed;

/** A custom accessibility action: a label and what performing it runs (a Function0 returning Boolean or Unit). */
public class LabeledAction {
    public final String label;
    public final kotlin.jvm.functions.Function0 action;

    public LabeledAction(String label, kotlin.jvm.functions.Function0 action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the action; an action that returns no Boolean counts as handled. */
    public boolean perform() {
        Object result = action.invoke();
        return !(result instanceof Boolean) || (Boolean) result;
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + label + ")";
    }
}
