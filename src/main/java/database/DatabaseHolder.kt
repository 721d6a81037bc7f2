/*
 * One helper for doctor.db at schema version 1 is built lazily on first use. Its first open
 * creates the Taboo table. Its taboo DAO deletes rows by id on the IO dispatcher, so callers
 * suspend instead of blocking their own thread.
 */
package database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.context.ContextHelper
import com.calriria.doctor.vo.Taboo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the app's local database.
 */
class DatabaseHolder private constructor() {

    /**
     * The doctor's local tables.
     */
    class DoctorDB : SQLiteOpenHelper(ContextHelper.getCurrentApplication(), "doctor.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS Taboo (id INTEGER PRIMARY KEY AUTOINCREMENT, taboo_name TEXT NOT NULL, flag INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

        val tabooDao: TabooDao = object : TabooDao {
            override suspend fun delete(taboo: Taboo) {
                // writableDatabase opens the file on first use, and that first open runs onCreate.
                // A taboo whose id matches no row deletes nothing.
                withContext(Dispatchers.IO) { writableDatabase.delete("Taboo", "id = ?", arrayOf(taboo.id.toString())) }
            }
        }

        fun tabooDao(): TabooDao = tabooDao
    }

    companion object {
        /**
         * This lets Java code read the helper as a static getter on DatabaseHolder.
         */
        @JvmStatic
        val doctorDB: DoctorDB by lazy { DoctorDB() }
    }
}
