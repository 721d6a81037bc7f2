/*
 * Supplies the drop-and-recreate step of a schema upgrade by handing it to greenDAO's generated
 * DaoMaster.
 */
package app.db.migration;

import com.calriria.doctor.greendao.gen.DaoMaster;

import migration.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 迁移时删除并重建所有表
 */
public final class DaoSchemaCallback implements MigrationHelper.MigrationListener {

    @Override
    public final void onDropAllTables(Database database) {
        // The true flag drops with IF EXISTS, so tables missing from an old schema are skipped.
        DaoMaster.dropAllTables(database, true);
    }

    @Override
    public final void onCreateAllTables(Database database) {
        // False omits IF NOT EXISTS, so this needs onDropAllTables to run first.
        DaoMaster.createAllTables(database, false);
    }
}
