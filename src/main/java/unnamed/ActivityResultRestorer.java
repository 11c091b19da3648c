/*
 * Copies saved activity-result registrations from restored state back into the activity's result
 * registry. It reads the bundle stored under "android:support:activity-result" and continues only
 * if one is returned. It then merges the saved launched keys and pending results, and rebuilds the
 * key-to-code and code-to-key maps from two parallel saved lists.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import android.content.Context;
import android.os.Bundle;

import app.dravodor.deck.DravodorActivity;

import java.util.ArrayList;
import java.util.Map;

public final class ActivityResultRestorer {

    public final DravodorActivity activity;

    public ActivityResultRestorer(DravodorActivity activity) {
        this.activity = activity;
    }

    public final void restoreActivityResults(Context context) {
        // Fails with a NullPointerException on a null context; the context is not otherwise used.
        context.getClass();
        DravodorActivity activity = this.activity;
        Bundle bundle = ((SavedStateOwner) activity.stateHolder.registry).consumeRestoredStateForKey("android:support:activity-result");
        if (bundle != null) {
            ResultRegistry resultRegistry = activity.resultRegistry;
            Map map = resultRegistry.keyToCode;
            Map map2 = resultRegistry.codeToKey;
            Bundle pendingResults = resultRegistry.savedState;
            ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
            ArrayList<String> stringArrayList = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
            // Both lists are needed: the code at index i pairs with the key at index i, so the
            // code list must be at least as long as the key list.
            if (stringArrayList != null && integerArrayList != null) {
                ArrayList<String> stringArrayList2 = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                if (stringArrayList2 != null) {
                    resultRegistry.launchedKeys.addAll(stringArrayList2);
                }
                Bundle bundle2 = bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                if (bundle2 != null) {
                    pendingResults.putAll(bundle2);
                }
                int size = stringArrayList.size();
                for (int i = 0; i < size; i++) {
                    String str = stringArrayList.get(i);
                    // A key already registered keeps its reverse entry only while a pending result
                    // exists for it; e.g. {"k":5} restored with code 9 gives {"k":9} and {9:"k"},
                    // plus 5→"k" if "k" has a pending result.
                    if (map.containsKey(str)) {
                        Integer num = (Integer) map.remove(str);
                        if (!pendingResults.containsKey(str)) {
                            TypeIntrinsics.asMutableMap(map2).remove(num);
                        }
                    }
                    Integer num2 = integerArrayList.get(i);
                    // Throws on a null element in the saved list before anything is stored for
                    // this index.
                    num2.intValue();
                    String str2 = stringArrayList.get(i);
                    str2.getClass();
                    map2.put(num2, str2);
                    map.put(str2, num2);
                }
            }
        }
    }
}
