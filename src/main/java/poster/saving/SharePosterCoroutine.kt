/*
 * Gets a poster image and hands it to the share helper: it uses the given URL or asks the server
 * for one, downloads the full-size file through Glide, and shares its local path. Both network
 * steps run on IO while loading is shown.
 */
package poster.saving

import android.content.Context
import app.api.ApiClient
import app.util4.WxShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.SharePrescription
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

suspend fun PrescriptionPosterViewModel.SharePosterCoroutine(
    pictureUrl: String, prescription: SharePrescription, context: Context, wxShareUtils: WxShareUtils
) {
    showLoading(false)
    // An error in either stage is toasted and ends the flow, so nothing is shared; hideLoading
    // still runs on completion.
    flow {
        if (pictureUrl.isNotEmpty()) {
            emit(pictureUrl)
        } else {
            PrescriptionRepository.getInstance()
            // Ask the server to render the poster when no picture was supplied
            val posterImg = ApiClient.service.createDocAgreePreShareTcm(prescription.convertJsonRequestBody())
            emit(checkSuccess(posterImg).pic)
        }
    }.flowOn(Dispatchers.IO)
        .catch { showToast(it.message) }
        .flowOn(Dispatchers.Main)
        .map {
            // get() blocks until the download ends, hence the IO dispatcher; the original-size
            // target keeps the image unscaled.
            Glide.with(context).load(it)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        }.flowOn(Dispatchers.IO)
        .catch { showToast(it.message) }
        .flowOn(Dispatchers.Main)
        .onCompletion { hideLoading() }
        .collect {
            wxShareUtils.shareImage(it.absolutePath)
        }
}
