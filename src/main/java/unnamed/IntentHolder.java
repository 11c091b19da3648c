package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Glance's intent actions: a tap starts intent's activity (StartActivityIntentAction) or, with
 * service set, its service (StartServiceIntentAction). The widget passes no parameters.
 */
public final class IntentHolder {
    public final Intent intent;
    public final ParamMap params;
    public final boolean service;

    public IntentHolder(Intent intent, ParamMap params) {
        this(intent, params, false);
    }

    public IntentHolder(Intent intent, ParamMap params, boolean service) {
        this.intent = intent;
        this.params = params;
        this.service = service;
    }

    /** The PendingIntent a widget view fires when tapped; editIntent may change the intent first. */
    public PendingIntent pendingIntent(Context context, Function1 editIntent) {
        Intent target = (Intent) editIntent.invoke(new Intent(intent));
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return service ? PendingIntent.getService(context, 0, target, flags) : PendingIntent.getActivity(context, 0, target, flags);
    }
}
