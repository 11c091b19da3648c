/*
 * Writes one WorkManager row per call. kind chooses the table and the conflict rule, and insert
 * binds the row's key and optional value to the two columns before it runs the statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;

/**
 * Room's EntityInsertionAdapter for WorkManager's rows: kind 0 inserts a Dependency (kept if
 * already there), kind 1 a Preference (replaced).
 */
public final class EntityInserter {
    public final WorkDatabase database;
    public final byte kind;

    public EntityInserter(WorkDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(DbRow row) {
        // A new statement is compiled on every insert and closed below, so none is kept between
        // calls.
        SQLiteStatement statement = database.compileStatement(kind == 0
                ? "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
                : "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            statement.bindString(1, row.key);
            // A null value binds SQL NULL, a Long binds as an integer, and any other value is cast
            // to String.
            if (row.value == null) {
                statement.bindNull(2);
            } else if (row.value instanceof Long) {
                statement.bindLong(2, (Long) row.value);
            } else {
                statement.bindString(2, (String) row.value);
            }
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
