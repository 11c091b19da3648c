package unnamed;

/** The enter transition the content transitions make; plus() combines two, this one's parts first. */
public final class EnterAnim extends EnterSpec {
    public EnterAnim(TransitionParams data) {
        super(data);
    }

    public EnterAnim plus(EnterSpec other) {
        TransitionParams b = other.data;
        return new EnterAnim(new TransitionParams(data.fade != null ? data.fade : b.fade, data.slide != null ? data.slide : b.slide,
                data.changeSize != null ? data.changeSize : b.changeSize, data.scale != null ? data.scale : b.scale, 0));
    }
}
