package unnamed;

/** An exit transition (Compose's ExitTransition) under FontFunction's name: what it does is in data. */
public final class SlideOutTransition extends ExitSpec {
    public SlideOutTransition(Config data) {
        super(data);
    }
}
