package unnamed;

/** PointerEventPass as PagerSnapCoordinator names it: the PointerPass constants. */
public final class EventPass {
    public static final PointerPass Initial = PointerPass.Initial;
    public static final PointerPass Main = PointerPass.Main;
    public static final PointerPass Final = PointerPass.Final;

    private EventPass() {
    }
}
