package unnamed;

/** An enter transition (Compose's EnterTransition): what it does is in data. */
public abstract class EnterSpec {
    public final TransitionParams data;

    protected EnterSpec(TransitionParams data) {
        this.data = data;
    }
}
