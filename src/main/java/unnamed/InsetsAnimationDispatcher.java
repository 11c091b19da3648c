package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sends an insets animation's start down a view tree: each view whose tag is an animation callback
 * gets onStart with the bounds (a pair of the lower and upper InsetValues).
 */
public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    public static void dispatchStart(View view, InsetsAnimation animation, ObjectPair bounds) {
        Object tag = view.getTag();
        if (tag instanceof InsetsAnimationCallback) {
            InsetsAnimationCompat compat = new InsetsAnimationCompat(0, null, 0L);
            compat.impl = animation;
            android.view.WindowInsetsAnimation.Bounds platform = new android.view.WindowInsetsAnimation.Bounds(
                    ((InsetValues) bounds.first).toPlatform(), ((InsetValues) bounds.second).toPlatform());
            ((InsetsAnimationCallback) tag).listener.onStart(compat, new BoundsCompat(platform));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dispatchStart(group.getChildAt(i), animation, bounds);
        }
    }
}
