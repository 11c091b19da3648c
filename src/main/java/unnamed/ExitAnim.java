package unnamed;

/** The exit transition the content transitions make; plus() combines two, this one's parts first. */
public final class ExitAnim extends ExitSpec {
    public ExitAnim(TransitionParams data) {
        super(data);
    }

    public ExitAnim plus(ExitSpec other) {
        TransitionParams b = other.data;
        return new ExitAnim(new TransitionParams(data.fade != null ? data.fade : b.fade, data.slide != null ? data.slide : b.slide,
                data.changeSize != null ? data.changeSize : b.changeSize, data.scale != null ? data.scale : b.scale, 0));
    }
}
