/*
 * Wraps a fetch of the register setting for one date as a suspend function object. invoke ignores
 * its scope and returns the repository result for dateTime.
 */
package app.video.listener

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.CoroutineScope

class FetchRegisterSettingByDateRequest(
    private val dateTime: String
) : suspend (CoroutineScope) -> IResource<DoctorRegisterSetting> {

    override suspend fun invoke(scope: CoroutineScope): IResource<DoctorRegisterSetting> {
        return MyRepository.getInstance().fetchRegisterSetting(dateTime)
    }
}
