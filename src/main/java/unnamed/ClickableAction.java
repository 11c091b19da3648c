package unnamed;

/** A Glance click with the action it runs. */
public final class ClickableAction implements Clickable {
    public final Object action;

    public ClickableAction(Object action) {
        this.action = action;
    }
}
