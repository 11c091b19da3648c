package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import unnamed.SqlQuery;

/**
 * Stand-in for WorkManager's Room database (WorkDatabase over RoomDatabase), with the members the app
 * calls under their minified names: b() = assertNotMainThread, c() = beginTransaction,
 * j() = setTransactionSuccessful, g() = endTransaction, i(query) = query. Runs on framework SQLite.
 */
public abstract class WorkDatabase {
    protected SQLiteDatabase db;

    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        db.beginTransaction();
    }

    public void j() {
        db.setTransactionSuccessful();
    }

    public void g() {
        db.endTransaction();
    }

    /** The rows of query, its arguments bound as they were given. */
    public Cursor i(SqlQuery query) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public SQLiteStatement compileStatement(String sql) {
        return db.compileStatement(sql);
    }
}
