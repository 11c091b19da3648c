package unnamed;

/** LabeledAction (a custom accessibility action) under the name some callers make it with. */
public final class MenuItem extends LabeledAction {
    public MenuItem(String label, kotlin.jvm.functions.Function0 action) {
        super(label, action);
    }
}
