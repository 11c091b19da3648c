package androidx.window.extensions.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's window layout component (a foldable's vendor library, supplied by the
 * device). It reports each listener's window layout: no fold, unless a test or a run sets one with
 * setFoldState (or the system property androidx.window.extensions.fold = 1 flat, 2 half opened).
 * A set fold lies across the middle of the window, as on a flip phone.
 */
public final class WindowLayoutComponent {
    private final Map<Consumer<WindowLayoutInfo>, Context> listeners = new LinkedHashMap<>();
    private int foldState = Integer.getInteger("androidx.window.extensions.fold", 0);

    public synchronized void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
        listeners.put(consumer, context);
        consumer.accept(layoutOf(context));
    }

    public synchronized void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        listeners.remove(consumer);
    }

    /** 0 removes the fold; FoldingFeature.STATE_FLAT or STATE_HALF_OPENED sets it. Listeners hear at once. */
    public synchronized void setFoldState(int state) {
        foldState = state;
        for (Map.Entry<Consumer<WindowLayoutInfo>, Context> e : new ArrayList<>(listeners.entrySet())) {
            e.getKey().accept(layoutOf(e.getValue()));
        }
    }

    private WindowLayoutInfo layoutOf(Context context) {
        if (foldState == 0 || !(context instanceof Activity)) {
            return new WindowLayoutInfo(Collections.emptyList());
        }
        Rect window = ((Activity) context).getWindowManager().getCurrentWindowMetrics().getBounds();
        int middle = window.centerY();
        Rect fold = new Rect(window.left, middle, window.right, middle);
        List<DisplayFeature> features = new ArrayList<>();
        features.add(new FoldingFeature(fold, FoldingFeature.TYPE_FOLD, foldState));
        return new WindowLayoutInfo(features);
    }
}
