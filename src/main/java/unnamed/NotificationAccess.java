package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager of a context (whether the app may post notifications). */
public final class NotificationAccess {
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }
}
