package unnamed;

import android.app.Activity;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.concurrent.Executor;

/**
 * Minified WindowBackend (androidx.window): where a window-layout listener of an activity is
 * registered (b) and removed (a). The listener hears the activity's DisplayFeatures.
 */
public interface WindowBackend {

    void b(Activity activity, Executor executor, Consumer consumer);

    void a(Consumer consumer);
}
