/*
 * Reacts to lifecycle events for one result key by changing the shared maps and saved Bundle held
 * in a ResultRegistry. ON_START installs a LifecycleWrapper for the key. It then delivers, in this
 * order, any value waiting in pendingResults and any PendingResult saved in savedState, the second
 * parsed through the contract. ON_STOP removes only the wrapper. ON_DESTROY forgets the key's
 * request-code mapping unless the key was launched, logs and drops undelivered results, and
 * detaches every observer of the key's pending registration; other events do nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleListener {

    /**
     * Registry whose wrappers, pendingResults, savedState, keyToCode, codeToKey, launchedKeys and
     * pendingRegistrations are all read or changed in onStateChanged.
     */
    public final ResultRegistry registry;
    /**
     * Key used in every registry map and as the Bundle key in savedState.
     */
    public final String key;
    public final ResultCallbackHolder callback;
    /**
     * Used only to parse a PendingResult restored from savedState; values from pendingResults
     * reach the callback unparsed.
     */
    public final ResultContract contract;

    public ActivityResultLifecycleObserver(
        ResultRegistry registry,
        String key,
        ResultCallbackHolder callback,
        ResultContract contract
    ) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(
        LifecycleHost owner,
        LifecycleEvent event
    ) {
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (LifecycleEvent.ON_START == event) {
            Map map = registry.wrappers;
            Bundle savedState = registry.savedState;
            LinkedHashMap pendingResults = registry.pendingResults;
            ResultContract contract = this.contract;
            ResultCallbackHolder callbackHolder = this.callback;
            // put replaces any wrapper already stored for the same key, so repeated starts leave
            // exactly one entry.
            map.put(
                key,
                new LifecycleWrapper(contract, callbackHolder)
            );

            // The entry is removed before the callback runs, so it is delivered once; because
            // containsKey is checked rather than the value, a stored null is still delivered as
            // null.
            if (pendingResults.containsKey(key)) {
                // We have a result! Deliver it immediately
                Object pendingResult = pendingResults.get(key);
                pendingResults.remove(key);
                callbackHolder.onResult(pendingResult);
            }
            // API 34 and later read through ParcelableReader; older releases use getParcelable
            // plus an isInstance check, so a value of another type under the key counts as no
            // result.
            Object restoredResult = null;
            if (Build.VERSION.SDK_INT >= 34) {
                restoredResult = ParcelableReader.read(
                    key,
                    savedState
                );
            } else {
                Class<PendingResult> resultClass = PendingResult.class;
                Parcelable parcelable = savedState.getParcelable(key);
                if (resultClass.isInstance(parcelable)) {
                    restoredResult = parcelable;
                }
            }
            // The saved entry is removed before parsing, and its data and resultCode go through
            // contract.parseResult; a start can therefore deliver both a pending and a saved
            // result, pending first.
            PendingResult restored = (PendingResult) restoredResult;
            if (restored != null) {
                savedState.remove(key);
                int resultCode = restored.resultCode;
                Object result = contract.parseResult(
                    restored.data,
                    resultCode
                );
                callbackHolder.onResult(result);
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            // Only the wrapper goes; pendingResults and savedState stay, so a later ON_START can
            // still deliver them.
            registry.wrappers.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            LinkedHashMap pendingRegistrations =
                registry.pendingRegistrations;
            Bundle savedState = registry.savedState;
            LinkedHashMap pendingResults = registry.pendingResults;
            // Launched keys keep their request-code mapping even after destroy, so their result can still come back.
            if (!registry.launchedKeys.contains(key)) {
                // The removed code is used to drop the reverse codeToKey entry, keeping the two
                // maps in step.
                Integer remove = (Integer) registry.keyToCode.remove(key);
                if (remove != null) {
                    registry.codeToKey.remove(remove);
                }
            }
            registry.wrappers.remove(key);
            // Results never delivered by now are logged with their value and discarded.
            if (pendingResults.containsKey(key)) {
                Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request " +
                        key +
                        ": " +
                        pendingResults.get(key)
                );
                pendingResults.remove(key);
            }
            // The saved value is read only for the log message, which shows null when the stored
            // object is not a PendingResult.
            if (savedState.containsKey(key)) {
                Object droppedResult = null;
                if (Build.VERSION.SDK_INT >= 34) {
                    droppedResult = ParcelableReader.read(
                        key,
                        savedState
                    );
                } else {
                    Class<PendingResult> resultClass = PendingResult.class;
                    Parcelable parcelable = savedState.getParcelable(key);
                    if (resultClass.isInstance(parcelable)) {
                        droppedResult = parcelable;
                    }
                }
                Log.w(
                    "ActivityResultRegistry",
                    "Dropping pending result for request " +
                        key +
                        ": " +
                        (PendingResult) droppedResult
                );
                savedState.remove(key);
            }
            // Each observer on the pending registration is removed from its lifecycle, then the
            // list is cleared and the registration forgotten, so nothing for this key stays
            // attached.
            Registration registration = (Registration) pendingRegistrations.get(
                key
            );
            if (registration != null) {
                List observers = registration.observers;
                Iterator iterator = observers.iterator();
                while (iterator.hasNext()) {
                    LifecycleListener observer = (LifecycleListener) iterator.next();
                    registration.lifecycle.removeObserver(observer);
                }
                observers.clear();
                pendingRegistrations.remove(key);
            }
        }
    }
}
