/*
 * Builds a share poster from the doctor's details and shares it as an image. The repository call
 * yields a picture address, Glide downloads it to a local file on the IO dispatcher, and the file
 * path goes to wxShareUtils. A failure in either stage shows a toast and nothing is shared.
 */
package app.invite.share

import android.content.Context
import app.util4.WxShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.calriria.doctor.data.PosterImg
import com.calriria.doctor.data.Share
import com.calriria.doctor.ui.home.invite.IxsaVelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

suspend fun CoroutineScope.sharePoster(viewModel: IxsaVelViewModel, info: Share.Info,context: Context,wxShareUtils: WxShareUtils) {
            viewModel.showLoading(false)
            val posterFlow = flow<String> {
               val bodyResource=viewModel.repository.updateDoctorProfile(info.doctorName,info.title,info.departmentName,info.hospital,info.beGoodAtName,info.headImg,info.qrCode)
                // A result that is not a PosterImg throws here, and the first catch reports it.
                val body  =viewModel.checkSuccess(bodyResource) as PosterImg
                emit(body.pic)
            }
            posterFlow
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    viewModel.showToast(e.message)
                }.flowOn(Dispatchers.Main)
                // Download the poster image to a local file
                .map {
                    // get() blocks until the download finishes, so this map runs on the IO
                    // dispatcher.
                    Glide.with(context).load(it).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    viewModel.showToast(e.message)
                }
                .flowOn(Dispatchers.Main)
                .onCompletion {
                  // onCompletion runs on success, error or cancellation, so the loading shown at
                  // the start is hidden in each case.
                  viewModel.hideLoading()
                }.collect {
                    wxShareUtils.shareImage(it.absolutePath)
                }
        }
