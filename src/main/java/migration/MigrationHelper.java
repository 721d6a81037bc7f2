package migration;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the reader database's upgrade (DatabaseMigrationHelper): whether a table exists, the
 * columns of a table, and dropping or creating the tables of DAO classes by reflection.
 */
public final class MigrationHelper {

    /** Drops and recreates all tables during an upgrade. */
    public interface MigrationListener {
        void onDropAllTables(Database database);

        void onCreateAllTables(Database database);
    }

    /**
     * Held weakly, so the listener can be collected once nothing else refers to it, and get() then
     * returns null; the field is public and static, so whoever sets it last wins.
     */
    public static WeakReference<MigrationListener> weakListener;

    private MigrationHelper() {
    }

    /** Whether tableName exists, in the temporary schema when isTemp is set. */
    public static boolean isTableExists(Database db, boolean isTemp, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            // The table name is a bound argument; only the master table name, picked from two
            // fixed constants, is concatenated into the SQL.
            cursor = db.rawQuery("SELECT COUNT(*) FROM `" + master + "` WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            // COUNT(*) always yields one row, so the result is false only when the count is 0 or
            // the cursor could not be read.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            Log.e("MigrationHelper", "isTableExists", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Calls the static method (dropTable or createTable) of each DAO class with flag. */
    @SafeVarargs
    public static void reflectMethod(Database db, String methodName, boolean flag, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        if (daoClasses == null) {
            return;
        }
        // The try wraps the whole loop: if the third of five classes lacks the method, the fourth
        // and fifth are not reached either, and only a log line shows it.
        try {
            for (Class<?> daoClass : daoClasses) {
                // getDeclaredMethod finds only a method declared on that exact class with the
                // parameters (Database, boolean); greenDAO generates static createTable and
                // dropTable with this shape, so invoke needs no receiver.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            }
        } catch (Exception e) {
            Log.e("MigrationHelper", "reflectMethod " + methodName, e);
        }
    }

    /** One column of a table, as PRAGMA table_info reports it. */
    public static final class TableInfo {
        public int cid;
        public String name;
        public String type;
        public boolean notNull;
        public String defaultValue;
        public boolean pk;

        @Override
        public boolean equals(Object o) {
            // Equality and hash use the name alone, so columns with the same name but a different
            // type or flags compare equal; a column with a null name equals only itself.
            return this == o || (o != null && getClass() == o.getClass() && name != null
                    && name.equals(((TableInfo) o).name));
        }

        @Override
        public int hashCode() {
            return name == null ? 0 : name.hashCode();
        }

        public static List<TableInfo> getTableInfo(Database db, String tableName) {
            List<TableInfo> infos = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null);
                // An unknown table yields no rows, so the list comes back empty.
                while (cursor.moveToNext()) {
                    TableInfo info = new TableInfo();
                    info.cid = cursor.getInt(0);
                    info.name = cursor.getString(1);
                    info.type = cursor.getString(2);
                    info.notNull = cursor.getInt(3) == 1;
                    info.defaultValue = cursor.getString(4);
                    // SQLite numbers the columns of a composite primary key 1, 2, and so on, so
                    // only the first key column gets pk true here.
                    info.pk = cursor.getInt(5) == 1;
                    infos.add(info);
                }
            } catch (Exception e) {
                Log.e("MigrationHelper", "getTableInfo", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // After an exception midway the rows read so far are still returned.
            return infos;
        }
    }
}
