package unnamed;

/** TapGestureDetector: awaitDown = awaitFirstDown(scope, requireUnconsumed, pass) with the Kotlin default mask (3: true, Main). */
public final class TapGestureDetector {
    private TapGestureDetector() {
    }

    public static Object awaitDown(Object scope, Object continuation, int defaults) {
        return PointerHelpers.awaitDown((PointerEventScope) scope, true, PointerPass.Main, continuation);
    }
}
