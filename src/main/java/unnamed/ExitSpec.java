package unnamed;

/** An exit transition (Compose's ExitTransition): what it does is in data. */
public abstract class ExitSpec {
    public final TransitionParams data;

    protected ExitSpec(TransitionParams data) {
        this.data = data;
    }
}
