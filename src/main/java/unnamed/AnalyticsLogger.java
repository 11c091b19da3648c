package unnamed;

/** Where the analytics pipeline reports problems (Logger is the one). */
public interface AnalyticsLogger {
    void warn(String message);
}
