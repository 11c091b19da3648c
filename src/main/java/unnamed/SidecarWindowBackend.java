/*
 * Keeps a map from each consumer to the activity it watches and to the executor it is called on.
 * The first consumer of an activity makes compat register that activity, and removing its last
 * consumer unregisters it. When compat reports a layout through onLayout, each consumer of that
 * activity gets it on its own executor.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * Minified SidecarWindowBackend: the one window backend (c, made under lock d) of a device without
 * window extensions. With no sidecar (compat null) every listener hears an empty layout; else the
 * sidecar's layout of its activity.
 */
public final class SidecarWindowBackend implements WindowBackend {
    public static volatile SidecarWindowBackend globalInstance;
    public static final ReentrantLock globalLock = new ReentrantLock();

    public final SidecarCompat compat;
    private final Map<Consumer, Activity> listeners = new LinkedHashMap<>();
    private final Map<Consumer, Executor> executors = new LinkedHashMap<>();

    public SidecarWindowBackend(SidecarCompat compat) {
        this.compat = compat;
        if (compat != null) {
            compat.onLayout = (activity, features) -> {
                synchronized (listeners) {
                    // Each entry is checked against the reporting activity by identity, so
                    // consumers of other activities are passed over.
                    for (Map.Entry<Consumer, Activity> e : new ArrayList<>(listeners.entrySet())) {
                        if (e.getValue() == activity) {
                            executors.get(e.getKey()).execute(() -> e.getKey().accept(features));
                        }
                    }
                }
                return Unit.INSTANCE;
            };
        }
    }

    @Override
    public void b(Activity activity, Executor executor, Consumer consumer) {
        if (compat == null) {
            // Without a sidecar the consumer gets one empty layout and is not recorded, so a later
            // a() for it does nothing.
            executor.execute(() -> consumer.accept(new DisplayFeatures(Collections.emptyList())));
            return;
        }
        synchronized (listeners) {
            // This is checked before the put so that compat.b runs once per activity, for its
            // first consumer only.
            boolean first = !listeners.containsValue(activity);
            listeners.put(consumer, activity);
            executors.put(consumer, executor);
            if (first) {
                compat.b(activity);
            }
        }
    }

    @Override
    public void a(Consumer consumer) {
        synchronized (listeners) {
            Activity activity = listeners.remove(consumer);
            executors.remove(consumer);
            // An unknown consumer gives null here and changes nothing; the activity stays
            // registered while any other consumer still watches it.
            if (activity != null && !listeners.containsValue(activity)) {
                compat.removeListener(activity);
            }
        }
    }
}
