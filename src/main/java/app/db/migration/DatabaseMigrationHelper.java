/*
 * Upgrades the greenDAO database "doctor_read" while keeping rows for the listed DAO tables. Each
 * existing table is first copied into a temporary "<table>_TEMP" table. All tables are then
 * dropped and recreated, through the listener stored in MigrationHelper.weakListener or, if that
 * reference is empty, through reflective dropTable/createTable calls. Rows are then copied back
 * for columns that the old and new schemas share, and the temp tables are dropped. The static
 * weakListener is shared state: it must be set before the drop step reads it.
 */
package app.db.migration;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import com.calriria.doctor.greendao.gen.BookDao;
import com.calriria.doctor.greendao.gen.BookMarkDao;
import com.calriria.doctor.greendao.gen.ChapterDao;
import com.calriria.doctor.greendao.gen.DaoMaster;
import com.calriria.doctor.greendao.gen.ReadRecordDao;
import com.calriria.doctor.greendao.gen.ReplaceRuleBeanDao;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import migration.MigrationHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * GreenDao数据库自动配置升级类
 * 指定升级表 执行升级sql脚本。
 */
public final class DatabaseMigrationHelper extends DaoMaster.OpenHelper {

    public DatabaseMigrationHelper(Context context) {
        // Opens the database file "doctor_read" with no custom CursorFactory.
        super(context, "doctor_read", null);
    }

    @Override
    public final void onUpgrade(final Database db, final int oldVersion, final int newVersion) {
        DaoSchemaCallback callback = new DaoSchemaCallback();
        // Only the DAO classes listed here are backed up and restored.
        Class[] daoClasses = {
                BookDao.class,
                ChapterDao.class,
                BookMarkDao.class,
                ReplaceRuleBeanDao.class,
                ReadRecordDao.class
        };
        // Publishes the callback through MigrationHelper's static weak reference, which the
        // drop/create step below reads back.
        MigrationHelper.weakListener = new WeakReference<>(callback);

        // 先把已有表的数据备份到临时表
        for (Class daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String tableName = config.tablename;
            if (MigrationHelper.isTableExists(db, false, tableName)) {
                String tempTableName = null;
                try {
                    // For example, table BOOK gets the temp name BOOK_TEMP; step three rebuilds
                    // the same name to find it.
                    tempTableName = config.tablename.concat("_TEMP");
                    // Clears any table of that name, so the CREATE ... AS SELECT below does not
                    // fail because it already exists.
                    db.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                    // Copies every row and column of the old schema, so the data survives the drop
                    // that follows.
                    db.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                    StringBuilder builder = new StringBuilder();
                    for (String column : config.allColumns) {
                        builder.append(column);
                        builder.append(",");
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                } catch (SQLException e) {
                    Log.e("MigrationHelper", "【Failed to generate temp table】" + tempTableName, e);
                }
            }
        }

        // 删除并重建所有表
        MigrationHelper.MigrationListener listener = null;
        Reference reference = MigrationHelper.weakListener;
        if (reference != null) {
            listener = (MigrationHelper.MigrationListener) reference.get();
        }
        // The drop must come before the create, because the create runs without IF NOT EXISTS.
        if (listener != null) {
            listener.onDropAllTables(db);
            listener.onCreateAllTables(db);
        } else {
            // Fallback when the weak reference was never set or has been cleared: reflection calls
            // each DAO's dropTable and then its createTable.
            MigrationHelper.reflectMethod(db, "dropTable", true, daoClasses);
            MigrationHelper.reflectMethod(db, "createTable", false, daoClasses);
        }

        // 把临时表中的数据恢复到新表
        for (Class daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            String tempTableName = tableName.concat("_TEMP");
            // Only tables that got a temp copy in step one are restored; a table new in this
            // version stays empty.
            if (MigrationHelper.isTableExists(db, true, tempTableName)) {
                try {
                    List<MigrationHelper.TableInfo> newTableInfos = MigrationHelper.TableInfo.getTableInfo(db, tableName);
                    List<MigrationHelper.TableInfo> tempTableInfos = MigrationHelper.TableInfo.getTableInfo(db, tempTableName);
                    ArrayList<String> selectColumns = new ArrayList<>(newTableInfos.size());
                    ArrayList<String> intoColumns = new ArrayList<>(newTableInfos.size());
                    // Keeps only the columns whose TableInfo from the temp table matches an entry
                    // in the recreated table, copying those by the same name.
                    for (MigrationHelper.TableInfo tableInfo : tempTableInfos) {
                        if (newTableInfos.contains(tableInfo)) {
                            String column = "`" + tableInfo.name + "`";
                            intoColumns.add(column);
                            selectColumns.add(column);
                        }
                    }
                    // 新增的非空列用默认值填充
                    for (MigrationHelper.TableInfo tableInfo : newTableInfos) {
                        if (tableInfo.notNull && !tempTableInfos.contains(tableInfo)) {
                            String column = "`" + tableInfo.name + "`";
                            intoColumns.add(column);
                            selectColumns.add((tableInfo.defaultValue != null ? "'" + tableInfo.defaultValue + "' AS " : "'' AS ") + column);
                        }
                    }
                    // When no columns overlap, the copy is skipped, but the temp table is still
                    // dropped below.
                    if (intoColumns.size() != 0) {
                        // REPLACE INTO lets a copied row overwrite any row that collides on a key
                        // in the fresh table.
                        db.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns) + ") SELECT "
                                + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                    }
                    db.execSQL("DROP TABLE " + tempTableName);
                } catch (SQLException e) {
                    Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + tempTableName, e);
                }
            }
        }
    }
}
