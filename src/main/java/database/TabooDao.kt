package database

import com.calriria.doctor.vo.Taboo

/**
 * The doctor's drug taboos kept on the device (the prescribing screens hold it).
 */
interface TabooDao {
    /** Removes the stored row with this taboo's id. */
    suspend fun delete(taboo: Taboo)
}
