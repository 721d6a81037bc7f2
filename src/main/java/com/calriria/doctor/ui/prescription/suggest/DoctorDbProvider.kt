/*
 * Each call returns the taboo DAO from the shared doctor database.
 */
package com.calriria.doctor.ui.prescription.suggest

import database.DatabaseHolder
import database.TabooDao

object DoctorDbProvider : () -> TabooDao {
    override fun invoke(): TabooDao = DatabaseHolder.doctorDB.tabooDao()
}
