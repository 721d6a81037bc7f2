/*
 * Loads reservation data in two chained requests: the time slots for a date, then the reserve list
 * for one setting ID. A failure in either stage is shown as a toast. Loading is hidden when the
 * flow ends, whatever the outcome. A success is published as a pair to
 * mutableReserveTimeAndListData.
 */
package app.reserve

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.ReserveTimeList
import com.calriria.doctor.ui.home.reserve.ReserveConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

// 加载可预约号源：先查预约时间段列表，再查具体号源列表。
// 参数解释：dateTime 目标预约日期；regSettingId 预约设置ID（为空时自动取时间列表第一个）
internal class ReserveTimeLoadTask(
    private val model: ReserveConsultViewModel,
    private val dateTime: String?,
    private val regSettingId: String?,
) {

    suspend fun run() {
        // 第1步：请求预约时间段列表（含每个时间对应的 regSettingId）。
        val timeFlow = flow<ReserveTimeList> {
            val response = ApiClient.service.getDoctorRegisterSettingInfo(
                convertJsonRequestBody("date_time" to dateTime)
            )
            emit(model.checkSuccess(response))
        }
        // This catch covers only the time request; after it, the flow ends without emitting, so
        // the map stage never runs.
        val toastWrapped = timeFlow
            .flowOn(Dispatchers.IO)
            .catch { model.showToast(it.message) }
            .flowOn(Dispatchers.Main)

        // 第2步：如果没有 regSettingId，就取时间列表第一个的 regSettingId，
        //       用它去请求具体号源列表。
        val listOfReserve = toastWrapped.map { reserveTimeList ->
            if (reserveTimeList.list.isEmpty()) {
                // 没有任何时间段，无需再查号源
                reserveTimeList to null
            } else {
                // A null or empty regSettingId both fall back to the first slot's reg_setting_id.
                val settingId = regSettingId.takeIf { !it.isNullOrEmpty() }
                    ?: reserveTimeList.list[0].reg_setting_id
                val reserveList = model.repository.fetchReserveList(settingId)
                reserveTimeList to model.checkSuccess(reserveList)
            }
        }
        val doOnCompletion = listOfReserve
            .flowOn(Dispatchers.IO)
            .catch { model.showToast(it.message) }
            .flowOn(Dispatchers.Main)
            .onCompletion { model.hideLoading() }
        // Content is shown only when a pair arrives; its second element is null when the date has
        // no slots.
        doOnCompletion.collect { result ->
            model.showContent()
            model.mutableReserveTimeAndListData.value = result
        }
    }
}
