/*
 * Registers an OnBackInvokedCallback with the dispatcher at the stored priority when enabled, and
 * unregisters it when disabled. The isRegistered flag makes repeated calls with the same value do
 * nothing. The callback wraps this object: one class on API 33, another on every other level.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public boolean isRegistered;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public BackCallbackRegistration(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = i;
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackApi33(this, (byte) 1) : new BackCallbackLegacy(this);
    }

    @Override // unnamed.BackCallbackBase
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        // Only a change of state reaches the dispatcher, so the same callback is never registered
        // twice and never unregistered when it is not registered.
        if (z && !this.isRegistered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.isRegistered = true;
        } else if (z || !this.isRegistered) {
        } else {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.isRegistered = false;
        }
    }
}
