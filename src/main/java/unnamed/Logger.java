package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Log output under one tag (the analytics client is one, tag "Amplitude"), plus the background-work
 * logger statics (tagWithPrefix, get) and write, which tracks an event on the client.
 */
public class Logger implements AnalyticsLogger {
    private static final Logger WORK = new Logger("WM-WorkManager");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Work-manager tags: "WM-" + name, cut to the 23 characters older Log versions allow. */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger get() {
        return WORK;
    }

    public void debug(String tag, String message, Throwable[] errors) {
        Log.d(tag, message, errors.length > 0 ? errors[0] : null);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    @Override
    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    /** Tracks an event whose properties are given as pairs (mask bit 2: no options). */
    public static void write(Logger client, String eventType, List properties, int mask) {
        Map map = new LinkedHashMap();
        for (Object pair : properties) {
            map.put(((PairHolder) pair).first, ((PairHolder) pair).second);
        }
        ((AnalyticsClient) client).track(eventType, map);
    }
}
