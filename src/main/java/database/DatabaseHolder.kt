package database

/**
 * Holds the app's local database.
 */
class DatabaseHolder private constructor() {

    /**
     * The doctor's local tables.
     */
    class DoctorDB {
        val tabooDao: TabooDao = object : TabooDao {}

        fun tabooDao(): TabooDao = tabooDao
    }

    companion object {
        @JvmStatic
        val doctorDB: DoctorDB by lazy { DoctorDB() }
    }
}
