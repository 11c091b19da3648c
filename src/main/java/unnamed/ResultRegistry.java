package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * The activity's ActivityResultRegistry. Each key gets a request code; a launcher starts the contract's
 * activity for result under it (launchedKeys), and the result that comes back (dispatchResult) goes to
 * the key's callback while its lifecycle is started (wrappers), else waits in savedState until the
 * next ON_START (ActivityResultLifecycleObserver). onSaveInstanceState writes what
 * ActivityResultRestorer reads back.
 */
public final class ResultRegistry {
    private static final int FIRST_CODE = 0x00010000;

    public final Activity activity;
    private final Random random = new Random();
    public final Map keyToCode = new LinkedHashMap();
    public final Map codeToKey = new LinkedHashMap();
    public final LinkedHashMap pendingRegistrations = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Map wrappers = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle savedState = new Bundle();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers key for owner's lifecycle; owners register before they are started. */
    public ResultLauncher register(String key, LifecycleHost owner, ResultContract contract, ResultCallbackHolder callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        if (!keyToCode.containsKey(key)) {
            int code = FIRST_CODE + random.nextInt(Integer.MAX_VALUE - FIRST_CODE + 1);
            while (codeToKey.containsKey(code)) {
                code = FIRST_CODE + random.nextInt(Integer.MAX_VALUE - FIRST_CODE + 1);
            }
            codeToKey.put(code, key);
            keyToCode.put(key, code);
        }
        Registration container = (Registration) pendingRegistrations.get(key);
        if (container == null) {
            container = new Registration(lifecycle);
        }
        container.addObserver(new ActivityResultLifecycleObserver(this, key, callback, contract));
        pendingRegistrations.put(key, container);
        return new ResultLauncher(this, key, contract);
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** The activity's onActivityResult: false when the code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LifecycleWrapper wrapper = (LifecycleWrapper) wrappers.get(key);
        if (wrapper != null && launchedKeys.contains(key)) {
            wrapper.callback.onResult(wrapper.contract.parseResult(data, resultCode));
            launchedKeys.remove(key);
        } else {
            pendingResults.remove(key);
            savedState.putParcelable(key, new PendingResult(resultCode, data));
        }
        return true;
    }

    public void onSaveInstanceState(Bundle out) {
        out.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToCode.values()));
        out.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToCode.keySet()));
        out.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(launchedKeys));
        out.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(savedState));
    }
}
