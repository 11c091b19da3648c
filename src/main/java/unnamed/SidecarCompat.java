package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Minified SidecarCompat: the window layout of an activity from the sidecar library of older
 * foldables, reached by reflection since only such a device ships it. e() says whether the device's
 * sidecar has the calls used here; b registers an activity (at once, or once its window is attached:
 * AttachStateListener), c registers its window token and reports the layout to onLayout,
 * removeListener unregisters it. Posture
 * changes after that would need the sidecar's callback interface, which this copy does not bind.
 */
public final class SidecarCompat {
    public final Object sidecar;
    public Function2<Activity, DisplayFeatures, ?> onLayout;

    public SidecarCompat(Activity activity) {
        Object impl;
        try {
            impl = Class.forName("androidx.window.sidecar.SidecarProvider").getMethod("getSidecarImpl", android.content.Context.class)
                    .invoke(null, activity.getApplicationContext());
        } catch (ReflectiveOperationException | LinkageError e) {
            impl = null;
        }
        this.sidecar = impl;
    }

    public boolean e() {
        if (sidecar == null) {
            return false;
        }
        try {
            sidecar.getClass().getMethod("onWindowLayoutChangeListenerAdded", IBinder.class);
            sidecar.getClass().getMethod("onWindowLayoutChangeListenerRemoved", IBinder.class);
            sidecar.getClass().getMethod("getWindowLayoutInfo", IBinder.class);
            sidecar.getClass().getMethod("getDeviceState");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void b(Activity activity) {
        IBinder token = activity.getWindow() != null ? activity.getWindow().getAttributes().token : null;
        if (token != null) {
            c(token, activity);
        } else {
            View decor = activity.getWindow().getDecorView();
            decor.addOnAttachStateChangeListener(new AttachStateListener(this, activity));
        }
    }

    public void removeListener(Activity activity) {
        IBinder token = activity.getWindow() != null ? activity.getWindow().getAttributes().token : null;
        if (token == null) {
            return;
        }
        try {
            sidecar.getClass().getMethod("onWindowLayoutChangeListenerRemoved", IBinder.class).invoke(sidecar, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sidecar call failed", e);
        }
    }

    public void c(IBinder windowToken, Activity activity) {
        try {
            Class<?> type = sidecar.getClass();
            type.getMethod("onWindowLayoutChangeListenerAdded", IBinder.class).invoke(sidecar, windowToken);
            Object info = type.getMethod("getWindowLayoutInfo", IBinder.class).invoke(sidecar, windowToken);
            Object deviceState = type.getMethod("getDeviceState").invoke(sidecar);
            int posture = deviceState.getClass().getField("posture").getInt(deviceState);
            List<FoldDisplayFeature> folds = new ArrayList<>();
            // Sidecar postures: 2 half opened, 3 opened; features: type 1 fold, 2 hinge.
            FeatureTrait state = posture == 2 ? FeatureTrait.HALF_OPENED : posture == 3 ? FeatureTrait.FLAT : null;
            for (Object feature : (List<?>) info.getClass().getField("displayFeatures").get(info)) {
                Rect rect = (Rect) feature.getClass().getMethod("getRect").invoke(feature);
                int kind = (Integer) feature.getClass().getMethod("getType").invoke(feature);
                if (state != null && (kind == 1 || kind == 2) && !(rect.width() == 0 && rect.height() == 0)) {
                    folds.add(new FoldDisplayFeature(new Bounds(rect), kind == 1 ? FeatureTrait.FOLD : FeatureTrait.HINGE, state));
                }
            }
            if (onLayout != null) {
                onLayout.invoke(activity, new DisplayFeatures(folds));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sidecar call failed", e);
        }
    }
}
