/*
 * Queries patients through the HomeRepository singleton, passing todayTime as both of the last two
 * arguments and returning the resource unchanged.
 */
package app.patient.newpatient

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository

class LoadTodayPatients(private val todayTime : String) {
    suspend operator fun invoke(): IResource<WelveTra> {
        return HomeRepository.getInstance().queryPatients(
            null, null, 1, 999,
            todayTime, todayTime
        )
    }
}
