package unnamed;

/** A row of WorkManager's two-column tables: Dependency (work spec id, prerequisite id) or Preference (key, long value). */
public final class DbRow {
    public final String key;
    public final Object value;

    public DbRow(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
