package app.callphone;

import app.db.migration.DatabaseMigrationHelper;

import com.calriria.doctor.app.App;
import com.calriria.doctor.greendao.gen.DaoMaster;
import com.calriria.doctor.greendao.gen.DaoSession;

/**
 * Holds the reader's database session ("doctor_read"), opened on first use through the migration
 * helper so that a schema upgrade keeps the stored books, chapters and records.
 */
public final class AppHolder {

    public static volatile AppHolder instance;

    public final DaoSession daoSession;

    private AppHolder() {
        DatabaseMigrationHelper helper = new DatabaseMigrationHelper(App.instance);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static AppHolder getInstance() {
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new AppHolder();
                }
            }
        }
        return instance;
    }

    public static AppHolder get() {
        return getInstance();
    }
}
