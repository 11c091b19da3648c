package unnamed;

/** PointerPass constants under the name some handlers use. */
public final class PointerEventPass {
    public static final PointerPass Initial = PointerPass.Initial;
    public static final PointerPass Main = PointerPass.Main;
    public static final PointerPass Final = PointerPass.Final;

    private PointerEventPass() {
    }
}
