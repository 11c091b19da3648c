package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.DisposableHandle;

/**
 * A registration that is undone by dispose(): an effect's result (kind 3: a child transition, 4: a deferred
 * animation of a transition, 5: a view's insets listeners), a key's lifecycle observers (the result registry's
 * container: lifecycle + observers) or a list of subscribers.
 */
public final class Registration implements DisposableHandle {
    public final Object target;
    public final Object argument;
    public final byte kind;
    public final Lifecycle lifecycle;
    public final List observers = new ArrayList();
    public final List subscribers = new ArrayList();

    public Registration(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
        this.lifecycle = null;
    }

    public Registration(Lifecycle lifecycle) {
        this.target = null;
        this.argument = null;
        this.kind = 0;
        this.lifecycle = lifecycle;
    }

    /** Adds an observer to the lifecycle and remembers it, so that the key's clean-up can remove it. */
    public void addObserver(LifecycleListener observer) {
        lifecycle.addObserver(observer);
        observers.add(observer);
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((Transition) target).transitions.remove(argument);
                break;
            case 4: {
                Object data = ((LazyResolverCache) argument).cachedValue.getValue();
                if (data != null) {
                    ((Transition) target).animations.remove(((DeferredAnimationData) data).animation);
                }
                break;
            }
            case 5: {
                Attacher attacher = (Attacher) target;
                View view = (View) argument;
                // the last user of the insets takes the listeners off the view
                if (--attacher.count == 0) {
                    ViewAttach.attach(view, null);
                    WindowHooks.addListener(view, null);
                    view.removeOnAttachStateChangeListener(attacher.listener);
                }
                break;
            }
            default:
                for (Object observer : observers) {
                    lifecycle.removeObserver((LifecycleListener) observer);
                }
                observers.clear();
        }
    }
}
