package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Minified file facade: q = the flow NULL sentinel (kotlinx), u = delay(millis) with the
 * continuation passed by hand, p = background(color, shape), t = RectangleShape.
 */
public final class BackgroundDelayHelpers {
    public static final Object q = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
    public static final AreaShape t = Backgrounds.RECT;

    private BackgroundDelayHelpers() {
    }

    public static Object u(long millis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation) continuation);
    }

    public static UiModifier p(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
