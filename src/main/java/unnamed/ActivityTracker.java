package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tracks whether device storage is not low (the sticky low-storage broadcast is absent). */
public final class ActivityTracker {
    public final Context context;
    public final Counter executor;

    public ActivityTracker(Context context, Counter executor) {
        this.context = context;
        this.executor = executor;
    }

    public boolean isStorageNotLow() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null;
    }
}
