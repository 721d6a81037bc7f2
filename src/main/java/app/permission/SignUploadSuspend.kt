/*
 * Uploads a signature bitmap, saves it as the doctor's sign, copies its path into the session and
 * publishes the bitmap, all in one flow with network stages on IO. A failure in any stage shows a
 * toast and skips every later stage.
 */
package app.permission

import android.graphics.Bitmap
import app.config.AppSession
import app.upload.MediaType
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.my.sign.SignManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform

fun SignManagerViewModel.signUploadSuspend(bitmap: Bitmap?) = launchUI {
    flow {
        val upload: Upload? = checkSuccess(CommonRepository.getInstance().uploadBitmap(bitmap!!, MediaType.IMAGE_PUBLIC))  // 上传图片
        emit(upload)
    }.flowOn(Dispatchers.IO).catch {
        showToast(it.message)
    }.flowOn(Dispatchers.Main).transform { upload ->
        PrescriptionRepository.getInstance().updateDoctorSign(upload!!.pic)
        emit(upload)
    }.flowOn(Dispatchers.IO).catch {
        showToast(it.message)
    }.flowOn(Dispatchers.Main).transform { upload ->
        // 更新当前用户的签名
        AppSession.runCmd {
            this?.doctor_sign = upload.path
            this?.doctor_sign_str = upload.path
        }
        // The collector receives the original bitmap, not the upload result.
        emit(bitmap)
    }.flowOn(Dispatchers.Main).catch {
        showToast(it.message)
    }.flowOn(Dispatchers.Main).onCompletion {
        // This runs whether the flow succeeded or failed, so loading ends either way.
        hideLoading()
    }.flowOn(Dispatchers.Main).collect {
        mutableBitmap.value = it
    }
}
