package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Glance's GlanceAppWidgetManager.getGlanceIds: the placed widgets of the app's receivers whose
 * `widget` field holds the given widget class.
 */
public final class WidgetIdLookup {
    public final Context context;

    public WidgetIdLookup(Context context) {
        this.context = context;
    }

    public List<WidgetId> idsFor(Class<?> widgetClass) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<WidgetId> ids = new ArrayList<>();
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            ComponentName provider = info.provider;
            if (!provider.getPackageName().equals(context.getPackageName()) || !servesWidget(provider.getClassName(), widgetClass)) {
                continue;
            }
            for (int id : manager.getAppWidgetIds(provider)) {
                ids.add(new WidgetId(id));
            }
        }
        return ids;
    }

    // The receiver's widget field type tells which widget it hosts, without making a receiver.
    private static boolean servesWidget(String receiverName, Class<?> widgetClass) {
        try {
            return Class.forName(receiverName).getField("widget").getType() == widgetClass;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
