/*
 * Posts a patient complaint as one JSON request body to doctorSubmitDesc on ApiClient.service and
 * returns its IResource<ComplainRsp>. The type, business id, description and comma-separated image
 * path strings go in as given. Both HistoryList values are first turned into JSON text with
 * GsonUtils.
 */
package app.complain

import app.api.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ComplainRsp
import com.calriria.doctor.data.HistoryList
import kotlinx.coroutines.CoroutineScope

class SubmitComplainRequest(
    private val type: Int,
    private val businessId: String,
    private val desc: String,
    private val tongueImg: String,
    private val faceImg: String,
    private val historyImg: String,
    private val pastMedicalHistory: HistoryList,
    private val allergyHistory: HistoryList
) : suspend (CoroutineScope) -> IResource<ComplainRsp> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ComplainRsp> {
        // Each history value reaches the body as the string produced by GsonUtils.toJson, not as
        // the HistoryList object itself.
        return ApiClient.service.doctorSubmitDesc(
            convertJsonRequestBody(
                "type" to type,
                "business_id" to businessId,
                "desc" to desc,
                "tongue_img" to tongueImg,
                "face_img" to faceImg,
                "history_img" to historyImg,
                "past_medical_history" to GsonUtils.toJson(pastMedicalHistory),
                "allergy_history" to GsonUtils.toJson(allergyHistory)
            )
        )
    }
}
