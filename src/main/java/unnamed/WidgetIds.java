package unnamed;

/** Glance's helpers on widget ids: the state file key and the fake-id test. */
public final class WidgetIds {
    private WidgetIds() {
    }

    /** The name of a widget's state file, as Glance names it. */
    public static String keyOf(int appWidgetId) {
        return "appWidget-" + appWidgetId;
    }

    /** Glance hands out fake ids from -2 down for previews; they have no App Widget to update. */
    public static boolean isInvalid(WidgetId id) {
        return id.appWidgetId <= -2;
    }
}
