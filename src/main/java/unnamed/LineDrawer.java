package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.WeakHashMap;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Layout and geometry helpers of the deck art: size modifiers (dp), points on a scale, locals, the activity scope. */
public final class LineDrawer {
    private static final WeakHashMap<Activity, AppScope> SCOPES = new WeakHashMap<>();

    private LineDrawer() {
    }

    /** A canvas of the modifier's size with a line (stroke width dp) across its middle while enabled (DrawAction kind 0). */
    public static void draw(boolean enabled, float strokeWidth, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(modifier, (Callback) scope -> {
            if (enabled) {
                DrawContext c = (DrawContext) scope;
                float y = Float.intBitsToFloat((int) c.drawSize) / 2;
                c.line(Color.copy(Color.WHITE, 0.6f, 0.0f, 0.0f, 0.0f, 14), null, Bounds.pack(0.0f, y),
                        Bounds.pack(Float.intBitsToFloat((int) (c.drawSize >> 32)), y), c.toPx(strokeWidth), 1);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * LayoutCallback's composable (never constructed in the app): of its arguments only the position and the
     * modifier say what to show, so it shows the tape counter at timeMillis.
     */
    public static void draw(long timeMillis, ShapeKind side, LayoutInfo layoutInfo, boolean enabled, int count, boolean forceUpdate,
            Modifier modifier, Composer composer, int changed) {
        DeckStyles.tapeCounter(timeMillis, modifier, composer, 0);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return Mods.width(modifier, width);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return Mods.height(modifier, height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Mods.size(modifier, size);
    }

    public static UiModifier sized(Modifier modifier, float width, float height) {
        return Mods.sizeWH(modifier, width, height);
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return Mods.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier fillMaxHeight(Modifier modifier, float fraction) {
        return Mods.fillMaxHeight(modifier, fraction);
    }

    public static UiModifier fillMaxSize(Modifier modifier, float fraction) {
        return Mods.fillMaxSize(modifier, fraction);
    }

    public static UiModifier fillWidthFraction(Modifier modifier, float fraction) {
        return Mods.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier fillHeightFraction(Modifier modifier, float fraction) {
        return Mods.fillMaxHeight(modifier, fraction);
    }

    public static UiModifier fillFraction(Modifier modifier, float fraction) {
        return Mods.fillMaxSize(modifier, fraction);
    }

    public static UiModifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return Mods.aspectRatio(modifier, ratio, matchHeightFirst);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** A gap between keys: a spacer of that width. */
    public static UiModifier gap(Modifier modifier, float width) {
        return Mods.width(modifier, width);
    }

    /**
     * A point on a straight scale as a packed offset: along the main axis at fraction (vertical scales run
     * bottom to top), at cross on the other axis.
     */
    public static long pointOf(boolean vertical, float mainSize, float fraction, float cross) {
        float x = vertical ? cross : mainSize * fraction;
        float y = vertical ? mainSize * (1f - fraction) : cross;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Unit vector (packed offset) of a meter needle at fraction 0..1 of its arc: -135 to -45 degrees (upward). */
    public static long direction(float fraction) {
        double angle = Math.toRadians(-135.0 + 90.0 * fraction);
        return (long) Float.floatToRawIntBits((float) Math.cos(angle)) << 32 | Float.floatToRawIntBits((float) Math.sin(angle)) & 0xFFFFFFFFL;
    }

    /** A composition local's value in a locals map. */
    public static Object get(Object locals, Object local) {
        return ((CompositionLocalMap) locals).get(local);
    }

    /** The activity's lifecycle scope: main-thread coroutines cancelled when the activity is destroyed. */
    public static AppScope scopeOf(Activity activity) {
        synchronized (SCOPES) {
            AppScope scope = SCOPES.get(activity);
            if (scope == null) {
                Job job = SupervisorKt.SupervisorJob(null);
                scope = new AppScope(job.plus(Dispatchers.getMain().getImmediate()));
                SCOPES.put(activity, scope);
                activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    public void onActivityDestroyed(Activity destroyed) {
                        if (destroyed == activity) {
                            JobKt.cancel(job, null);
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }

                    public void onActivityCreated(Activity a, Bundle b) {
                    }

                    public void onActivityStarted(Activity a) {
                    }

                    public void onActivityResumed(Activity a) {
                    }

                    public void onActivityPaused(Activity a) {
                    }

                    public void onActivityStopped(Activity a) {
                    }

                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }
                });
            }
            return scope;
        }
    }
}
