/*
 * Runs a cold three-stage chain: the bitmap is uploaded on IO, the returned pic is saved as the
 * doctor's sign on IO, then the returned path is written into the session doctor on Main and the
 * original bitmap is emitted. After each stage, a catch shows the error message as a toast, so a
 * failure skips every later stage. Nothing happens until run() collects.
 */
package app.permission

import android.graphics.Bitmap
import app.config.AppSession
import app.upload.MediaType
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.my.sign.SignPictureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Uploads the signature bitmap, stores the uploaded path as the doctor's sign
 * and finally hands the bitmap to the view model.
 */
class SignPictureUploadFlow(
    private val model: SignPictureViewModel,
    private val bitmap: Bitmap?
) {

    val ioDispatcher = Dispatchers.IO
    val mainDispatcher = Dispatchers.Main

    val uploadFlow = flow<Upload?> {
        // A null bitmap makes the non-null assertion throw here, and the next catch shows that as
        // a toast.
        val response = CommonRepository.getInstance()
            .uploadBitmap(bitmap!!, MediaType.IMAGE_PUBLIC)
        // A null result is emitted unchanged, so the assertion in the next stage throws and ends
        // the chain with a toast.
        val upload = model.checkSuccess(response)
        emit(upload)
    }.flowOn(ioDispatcher)

    val catchUploadFlow = uploadFlow.catch {
        model.showToast(it.message)
    }.flowOn(mainDispatcher)

    val prescriptionFlow = flow<Upload> {
        catchUploadFlow.collect {
            PrescriptionRepository.getInstance().updateDoctorSign(it!!.pic)
            emit(it)
        }
    }.flowOn(ioDispatcher)

    val catchPrescriptionFlow = prescriptionFlow.catch {
        model.showToast(it.message)
    }.flowOn(mainDispatcher)

    val bitmapUploadFlow = flow<Bitmap?> {
        catchPrescriptionFlow.collect {
            AppSession.runWithDoctor { doctor ->
                doctor?.doctor_sign = it.path
                // A null doctor stores nothing, but the bitmap is still emitted.
                doctor?.doctor_sign_str = it.path
            }

            emit(bitmap)
        }
    }.flowOn(mainDispatcher)

    val catchBitmapFlow = bitmapUploadFlow.catch {
        model.showToast(it.message)
    }.flowOn(mainDispatcher)

    /**
     * Runs on success, after a caught error or on cancellation, so loading is hidden once per run.
     */
    val finalFlow = catchBitmapFlow.onCompletion {
        model.hideLoading()
    }.flowOn(mainDispatcher)


    /**
     * Every call collects again and repeats the upload, because the flows are cold.
     */
    suspend fun run() {
        finalFlow.collect {
            model.mutableBitmap.value = it
        }
    }
}
