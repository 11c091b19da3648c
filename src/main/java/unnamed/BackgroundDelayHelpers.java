package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Minified file facade: nullSurrogate = the flow NULL sentinel (kotlinx), delay(millis) with the
 * continuation passed by hand, background(color, shape), rectangleShape = RectangleShape.
 */
public final class BackgroundDelayHelpers {
    public static final Object nullSurrogate = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
    public static final AreaShape rectangleShape = Backgrounds.RECT;

    private BackgroundDelayHelpers() {
    }

    public static Object delay(long millis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation) continuation);
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
