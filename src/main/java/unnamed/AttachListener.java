package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Follows a view's window insets: the last insets applied, and whether the view is attached.
 * onInsets (when set) gets each new WindowInsets, also the in-between ones of an animation.
 */
public class AttachListener extends WindowInsetsAnimation.Callback
        implements View.OnAttachStateChangeListener, View.OnApplyWindowInsetsListener {
    public boolean attached;
    public boolean removed;
    public WindowInsets insets;
    public Callback onInsets;

    public AttachListener() {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.insets = insets;
        if (onInsets != null) onInsets.invoke(insets);
        return insets;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return onApplyWindowInsets(null, insets);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        attached = true;
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        attached = false;
    }
}
