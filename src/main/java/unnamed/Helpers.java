package unnamed;

import java.util.List;

/** Compose and collection helpers under the name TapeDeckUi calls them. */
public final class Helpers {
    private Helpers() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return (UiModifier) ComposedModifiers.materialize((Composer) composer, modifier);
    }

    /** A lazy value computed by init on first use (kotlin lazy). */
    public static kotlin.Lazy createLazy(kotlin.jvm.functions.Function0 init) {
        return kotlin.LazyKt.lazy(init);
    }

    /** Whether the scope's job is still active (kotlinx CoroutineScope.isActive). */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    public static List listOf(Object[] items) {
        return Lists.listOf(items);
    }

    /**
     * The maintenance bench's rub test (TrackFollowerCoroutine): whether position (packed px) lies on a
     * dirty spot of route (Particles, places as fractions of the cassette), the dirt per spot being the
     * list in dirt. Each spot touched gets onHit(index); a Float answer is the distance rubbed there,
     * which takes off dirt (a spot is clean after rubbing three times its radius), and a spot rubbed
     * clean goes to onCleaned (a Callback) with its index.
     */
    public static boolean touchesPath(List route, Mover layout, Object onCleaned, TraceController controller, MutableState dirt,
            long position, float width, float height, Callback onHit) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        List amounts = (List) dirt.getValue();
        boolean hit = false;
        for (int i = 0; i < route.size() && i < amounts.size(); i++) {
            Particle spot = (Particle) route.get(i);
            float amount = ((Number) amounts.get(i)).floatValue();
            float dx = x - spot.xScale * width, dy = y - spot.yScale * height, radius = spot.radiusScale * width;
            if (amount <= 0.01f || dx * dx + dy * dy > radius * radius) continue;
            hit = true;
            Object rubbed = onHit.invoke(i);
            if (rubbed instanceof Float) {
                float left = Math.max(0f, amount - (Float) rubbed / (3f * radius));
                List next = new java.util.ArrayList(amounts);
                next.set(i, left);
                dirt.setValue(next);
                amounts = next;
                if (left <= 0.01f) ((Callback) onCleaned).invoke(i);
            }
        }
        return hit;
    }

    /**
     * The bench's hand-winding (TrackFollowerCoroutine, FlingCoroutine): turning hub (0 left, 1 right)
     * by delta radians turns that reel on the drawn cassette and winds the tape, one turn being 10 s of
     * tape (the right hub winds on, the left back), kept within 0..maxSpin; notches (every half radian,
     * counted in notch) tick the controller.
     */
    public static void applyRotation(float maxSpin, OffsetPair reels, TraceController controller, MutableFloatState wind,
            MutableFloatState notch, int hub, float delta) {
        FloatState reel = hub == 0 ? reels.left : reels.right;
        reel.setFloatValue(reel.getFloatValue() + (float) Math.toDegrees(delta));
        float seconds = delta * 10f / 6.2831855f * (hub == 0 ? -1f : 1f);
        wind.setFloatValue(Math.max(0f, Math.min(maxSpin, wind.getFloatValue() + seconds)));
        float turned = notch.getFloatValue() + Math.abs(delta);
        if (turned >= 0.5f) {
            turned = 0f;
            controller.tick();
        }
        notch.setFloatValue(turned);
    }
    // media3 Log.w / Log.e.
    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** ComponentHub.collect's trace entry: the group's slice, with the data index when one is asked. */
    public static Object sliceEntry(TraceSegment segment, Integer index, int position, Object slice) {
        return index == null ? slice : new kotlin.Pair(slice, index);
    }
}
