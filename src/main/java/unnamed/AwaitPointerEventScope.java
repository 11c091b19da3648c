package unnamed;

/** The pointer scope under its minified name: n is the pointer input node (n.G its size). */
public abstract class AwaitPointerEventScope {
    public final PointerInputNode n;

    AwaitPointerEventScope(PointerInputNode node) {
        this.n = node;
    }

    /** awaitPointerEvent(pass) as the bench's handler (TrackFollowerCoroutine) calls it, passing itself. */
    public abstract Object a(PointerPass pass, Object continuation);
}
