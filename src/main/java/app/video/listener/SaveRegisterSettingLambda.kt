/*
 * Suspending request that saves one day's register setting through the all-day save endpoint and
 * returns the service's IResource<Empty> result. The date and setting are fixed at construction,
 * so each call of an instance sends the same body; the scope argument is unused.
 */
package app.video.listener

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

class SaveRegisterSettingLambda(
    private val dateTime: String,
    private val setting: DoctorRegisterSetting
) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        // the repository instance is obtained before the request is sent
        MyRepository.getInstance()
        // The JSON body holds eleven fields: date_time comes from the constructor's dateTime, and
        // the other ten are read from the setting when invoke runs.
        return ApiClient.service.saveDoctorRegisterSettingAllDay(
            convertJsonRequestBody(
                "date_time" to dateTime,
                "start_time" to setting.startTime,
                "end_time" to setting.endTime,
                "num" to setting.num,
                "open_day" to setting.openDay,
                "open_day_time" to setting.openDayTime,
                "close_day" to setting.closeDay,
                "close_day_time" to setting.closeDayTime,
                "loop" to setting.loop,
                "time_show" to setting.timeShow,
                "price" to setting.price
            )
        )
    }
}
