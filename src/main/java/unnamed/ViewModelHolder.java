package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity's OnBackPressedDispatcher: back listeners join its registry (state); once the system's
 * back dispatcher is known (ViewModelPost, ON_CREATE) and a listener has joined, it takes the system's
 * back and handles it, falling back to the activity's own back (fallback) as no listener handles it.
 */
public final class ViewModelHolder implements RegistryNotifier {
    public final Runnable fallback;
    public final Lazy state = LazyKt.lazy(() -> new HolderState(new Registry(new LinkedHashSet(), this)));
    public OnBackInvokedDispatcher invoker;
    private final OnBackInvokedCallback callback = this::onBackPressed;
    private boolean registered;

    public ViewModelHolder(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }

    public void setInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
        update();
    }

    @Override
    public void onAdded(Registry registry, Object listener, int index) {
        update();
    }

    private void update() {
        boolean wanted = state.isInitialized()
                && !((LinkedHashSet) ((HolderState) state.getValue()).registry.listeners).isEmpty();
        if (invoker != null && wanted && !registered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        }
    }
}
