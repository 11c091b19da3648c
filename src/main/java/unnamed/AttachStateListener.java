/*
 * One attach-state listener with two behaviours picked by the constructor through mode, which also
 * fixes how owner and target are cast. Mode 0 waits for the first attach, unregisters itself,
 * reads the token from the activity window's attributes, and passes token and activity to
 * SidecarCompat.c when both exist. Mode 1 ignores attach and, on detach, unregisters itself from
 * the stored View and calls x on the DetachReleasable; mode 0 only null-checks the view on detach.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte mode;
    public final Object owner;
    public final Object target;

    public AttachStateListener(SidecarCompat owner, Activity activity) {
        this.mode = 0;
        owner.getClass();
        this.owner = owner;
        // Held weakly, so once the activity has been collected, attach finds null and skips the
        // call to c.
        this.target = new WeakReference<>(activity);
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0: {
                view.getClass();
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.target).get();
                IBinder windowToken = null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            windowToken = attributes.token;
                        }
                    }
                }
                // A missing window, attributes or token leaves windowToken null, so nothing is
                // forwarded; with the listener already removed, a later attach does not retry.
                if (activity != null && windowToken != null) {
                    ((SidecarCompat) this.owner).c(windowToken, activity);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0: {
                view.getClass();
                return;
            }
            default:
                ((View) this.owner).removeOnAttachStateChangeListener(this);
                ((DetachReleasable) this.target).x();
                return;
        }
    }

    public AttachStateListener(View owner, DetachReleasable target) {
        this.mode = 1;
        this.owner = owner;
        this.target = target;
    }
}
