/*
 * Adapts the window backend's registration calls to listeners keyed by activity. b casts the
 * Activity and hands it, with the executor and consumer, to addListener. a hands the consumer to
 * removeListener. Subclasses supply both methods.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import app.dravodor.deck.DravodorActivity;

import java.util.concurrent.Executor;

/** The extensions window backend: the device's layout component, listened to per activity. */
public abstract class BaseRegistry implements WindowBackend {
    public final WindowLayoutComponent component;
    public final Delegate delegate;

    public BaseRegistry(WindowLayoutComponent component, Delegate delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    public abstract void addListener(DravodorActivity activity, Executor executor, Consumer listener);

    public abstract void removeListener(Consumer listener);

    @Override
    public final void b(Activity activity, Executor executor, Consumer consumer) {
        // This cast throws ClassCastException for any Activity that is not a DravodorActivity.
        addListener((DravodorActivity) activity, executor, consumer);
    }

    @Override
    public final void a(Consumer consumer) {
        removeListener(consumer);
    }
}
