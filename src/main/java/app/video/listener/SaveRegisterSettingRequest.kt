/*
 * Suspend request that saves a doctor's register setting for one date. The JSON body holds the
 * date, a period string already serialized as JSON, and six fields taken from setting: open and
 * close day, open and close day time, loop and price. invoke returns the service's
 * IResource<Empty> as is.
 */
package app.video.listener

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.CoroutineScope

class SaveRegisterSettingRequest(
    private val dateTime: String,
    private val periodJson: String,
    private val setting: DoctorRegisterSetting
) : suspend (CoroutineScope) -> IResource<Empty> {

    override suspend fun invoke(scope: CoroutineScope): IResource<Empty> {
        MyRepository.getInstance()
        // The values are read from setting when invoke runs, not when the request object is built.
        return ApiClient.service.saveDoctorRegisterSettingPeriod(
            convertJsonRequestBody(
                "date_time" to dateTime,
                "period" to periodJson,
                "open_day" to setting.openDay,
                "open_day_time" to setting.openDayTime,
                "close_day" to setting.closeDay,
                "close_day_time" to setting.closeDayTime,
                "loop" to setting.loop,
                "price" to setting.price
            )
        )
    }
}
