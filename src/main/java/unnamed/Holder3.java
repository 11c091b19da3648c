package unnamed;

/** An exit transition (Compose's ExitTransition) under FontFunction's name: what it does is in data. */
public final class Holder3 extends ExitSpec {
    public Holder3(Config data) {
        super(data);
    }
}
