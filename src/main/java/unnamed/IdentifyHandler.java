/*
 * Reports charging by asking the platform for the last sticky battery broadcast, with no receiver
 * registered, and reading its status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the device is charging (read from the sticky battery broadcast). */
public final class IdentifyHandler {
    public final Context context;
    public final Counter executor;

    public IdentifyHandler(Context context, Counter executor) {
        this.context = context;
        this.executor = executor;
    }

    public boolean isCharging() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging; a missing broadcast gives status -1, which counts as
        // not charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
