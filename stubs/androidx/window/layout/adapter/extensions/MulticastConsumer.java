package androidx.window.layout.adapter.extensions;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

/**
 * Replaces androidx.window's internal MulticastConsumer type (its class can't be reached in the
 * called shape): the per-activity consumer of the device's layout. The app's own copy, ActivityHolder,
 * implements it and does the work (maps the layout and hands it to each listener).
 */
public interface MulticastConsumer extends Consumer<WindowLayoutInfo> {
}
