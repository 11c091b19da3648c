package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Room's RoomSQLiteQuery: SQL with its arguments, bound (1-based) when the query runs. */
public final class SqlQuery {
    public final String sql;
    private final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    /** Done with the query: its arguments are let go. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
