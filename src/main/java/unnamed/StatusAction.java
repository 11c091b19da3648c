package unnamed;

import android.os.Bundle;

/** A custom action shown with a playback state. */
public final class StatusAction {
    public final String actionId;
    public final CharSequence label;
    public final int iconRes;
    public Bundle extras;

    public StatusAction(String actionId, CharSequence label, int iconRes) {
        this.actionId = actionId;
        this.label = label;
        this.iconRes = iconRes;
    }
}
