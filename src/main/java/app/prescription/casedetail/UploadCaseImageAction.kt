/*
 * Uploads a bitmap, then records it in order: the upload's pic goes to the doctor signature
 * update, its path goes onto the session's doctor, and the pic with status and contentDesc goes
 * into the consult inquiry update, whose checked result is set on model.result. Each stage is a
 * cold flow that collects the one before it, so nothing runs until run() collects the last flow,
 * and a failed stage stops every later stage.
 */
package app.prescription.casedetail

import android.graphics.Bitmap
import app.config.AppSession
import app.upload.MediaType
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.case_.SolteFenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class UploadCaseImageAction(
    private val model: SolteFenViewModel,
    private val bitmap: Bitmap,
    private val consultInquiryId: String,
    private val status: Int,
    private val contentDesc: String?
) {

    suspend fun run() {
        // 1. 上传图片
        val uploadResult = flow {
            // This runs on IO because of the flowOn below, and the raw upload result passes
            // through model.checkSuccess before it is emitted.
            emit(model.checkSuccess(CommonRepository.getInstance().uploadBitmap(bitmap, MediaType.IMAGE_PUBLIC)))
        }.flowOn(Dispatchers.IO).catch {
            // Handling the error here completes the flow with no item, so the signature, session
            // and consult steps are all skipped.
            model.showToast(it.message)
        }.flowOn(Dispatchers.Main)

        // 2. 保存到服务器
        val uploadDoctorSignature = object : Flow<Upload> {
            override suspend fun collect(collector: FlowCollector<Upload>) {
                uploadResult.collect { upload ->
                    PrescriptionRepository.getInstance().updateDoctorSign(upload.pic)
                    collector.emit(upload)
                }
            }
        }

        // 3. 保存到本地
        val signApply = object : Flow<Upload> {
            override suspend fun collect(collector: FlowCollector<Upload>) {
                uploadDoctorSignature
                    .flowOn(Dispatchers.IO)
                    .catch {
                        model.showToast(it.message)
                    }
                    .flowOn(Dispatchers.Main)
                    .collect { upload: Upload ->
                        AppSession.runWithDoctor { user -> user?.doctor_sign_str = upload.path }
                        collector.emit(upload)
                    }
            }
        }

        // 4. 更新会诊结果
        val updateConsultInquiry = object : Flow<Empty> {
            override suspend fun collect(collector: FlowCollector<Empty>) {
                signApply.flowOn(Dispatchers.Main)
                    .collect { upload ->
                        val updateConsult = PrescriptionRepository.getInstance().updateConsultInquiry(
                            consultInquiryId, upload.pic, status, contentDesc
                        )
                        collector.emit(model.checkSuccess(updateConsult))
                    }
            }
        }
        updateConsultInquiry
            .flowOn(Dispatchers.IO)
            .catch {
                model.showToast(it.message)
            }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                model.hideLoading()
            }
            .flowOn(Dispatchers.Main)
            .collect { empty ->
                model.result.value = empty
            }
    }
}
