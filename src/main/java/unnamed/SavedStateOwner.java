package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The activity's SavedStateRegistry: parts of the activity give their state under a key when it is
 * saved (registerSavedStateProvider, performSave from onSaveInstanceState); after a re-creation
 * (performRestore from onCreate) each part takes its state back once (consumeRestoredStateForKey).
 */
public final class SavedStateOwner {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final Map<String, Function0<Bundle>> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerSavedStateProvider(String key, Function0<Bundle> provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    public void performRestore(Bundle savedInstanceState) {
        restored = savedInstanceState != null ? savedInstanceState.getBundle(KEY) : null;
    }

    public void performSave(Bundle out) {
        Bundle all = new Bundle();
        if (restored != null) {
            all.putAll(restored);
        }
        for (Map.Entry<String, Function0<Bundle>> e : providers.entrySet()) {
            all.putBundle(e.getKey(), e.getValue().invoke());
        }
        if (!all.isEmpty()) {
            out.putBundle(KEY, all);
        }
    }
}
