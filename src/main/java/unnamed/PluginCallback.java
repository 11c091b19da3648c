package unnamed;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;

import java.util.Map;

/** Tracks what the plugin's detectors report, given as a (event type, properties) pair. */
public final class PluginCallback implements Callback {
    public final AndroidLifecyclePlugin plugin;
    public final int kind;

    public PluginCallback(AndroidLifecyclePlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        PairHolder pair = (PairHolder) event;
        plugin.androidAmplitude.track((String) pair.first, (Map) pair.second);
        return kotlin.Unit.INSTANCE;
    }
}
