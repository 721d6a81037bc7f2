/*
 * Loads the doctor profile and the doctor's power data for the My page, returning both as one pair
 * inside a single resource whose code and message come from the power request.
 */
package app.my

import com.elrivia.code.net.IResource
import com.elrivia.code.net.Resource
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.MyPower
import com.calriria.doctor.repository.AssistantsRepository
import com.calriria.doctor.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient

/**
 * 我的-加载医生信息和权益
 */
class LoadDoctorAndPower : suspend (CoroutineScope) -> IResource<Pair<Doctor?, MyPower?>> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Pair<Doctor?, MyPower?>> {
        // A failed doctor fetch is swallowed and becomes null, so a page can still load with power
        // data but no doctor.
        val doctor = try {
            HomeRepository.instance.fetchDoctor()
        } catch (e: Exception) {
            null
        }
        AssistantsRepository.getInstance()
        val resource = ApiClient.service.getDocAssistantsMyPower()
        // If the power call returns an error code, that error is reported even when the doctor
        // loaded fine.
        return Resource(resource.code, resource.message, Pair(doctor, resource.data))
    }
}
