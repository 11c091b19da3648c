/*
 * Decides on each call whether the battery counts as not low, from the sticky battery broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the battery is above the low mark (15 %) or charging. */
public final class PowerMonitor {
    public final Context context;
    public final Counter executor;

    public PowerMonitor(Context context, Counter executor) {
        this.context = context;
        this.executor = executor;
    }

    public boolean isBatteryNotLow() {
        // A null receiver only fetches the sticky intent, which is null if none was sent yet.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return true;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // scale <= 0 skips the division; level 30 of scale 200 gives 15, not above 15, so false
        // unless charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || scale <= 0 || level * 100 / scale > 15;
    }
}
