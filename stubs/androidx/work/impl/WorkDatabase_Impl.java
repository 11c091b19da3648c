package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for WorkManager's generated database: opens androidx.work.workdb with the tables the app's
 * DAO code reads and writes (Dependency, Preference), in WorkManager's own schema.
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(Context context) {
        java.io.File file = context.getDatabasePath("androidx.work.workdb");
        file.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }
}
