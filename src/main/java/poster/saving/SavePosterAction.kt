/*
 * Saves a prescription poster image into the device's public DCIM folder, with loading and toast
 * feedback through the view model. Invoking the action emits the given poster URL, or, when it is
 * empty, requests one from the API service and emits the pic of the checked response. The convert
 * step wraps that flow so each URL is downloaded with Glide, copied to DCIM and media-scanned
 * before a Unit passes downstream. Errors from either stage become toasts, and each Unit shows a
 * success toast.
 */
package poster.saving

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import app.api.ApiClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.data.SharePrescription
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import java.io.File

class SavePosterAction(private val viewModel: PrescriptionPosterViewModel, private val posterPic: String, private val info: SharePrescription, private val context: Context) {

    /**
     * Suspends the caller until the whole chain completes.
     */
    suspend operator fun invoke() {
        viewModel.showLoading(false)
        flow {
            if (posterPic.isNotEmpty()) {
                emit(posterPic)
            } else {
                PrescriptionRepository.getInstance()
                // The request body is built from the share info; only the pic field of the checked
                // result goes on.
                val data = ApiClient.service.createDocAgreePreShareTcm(info.convertJsonRequestBody())
                emit(viewModel.checkSuccess(data).pic)
            }
        }.flowOn(Dispatchers.IO)
            .catch {
                viewModel.showToast(it.message)
            }.flowOn(Dispatchers.Main)
            .convert()
            .flowOn(Dispatchers.IO)
            .catch {
                viewModel.showToast(it.message)
            }.flowOn(Dispatchers.Main)
            .onCompletion {
                viewModel.hideLoading()
            }.collect {
                viewModel.showToast("已保存到相册")
            }

    }


    private fun Flow<String>.convert(): Flow<Unit> {
        return DownloadAndSaveFlow(this, context)
    }

    // Downloads each poster URL and copies the image into the public DCIM folder
    private class DownloadAndSaveFlow(private val upstream: Flow<String>, private val context: Context) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            // Nothing is fetched until downstream collects, because upstream is only collected
            // here.
            upstream.collect(SaveToGalleryCollector(collector, context))
        }

        private class SaveToGalleryCollector(private val collector: FlowCollector<Unit>, private val context: Context) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // get() blocks until the file is downloaded, which is why this stage runs under
                // the IO flowOn. SIZE_ORIGINAL keeps full resolution.
                val glideFile = Glide.with(context).load(value).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                val imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                // Millisecond timestamps keep names distinct, e.g. prescription_poster_1234.jpg.
                val imgFile = File(imgPath, String.format("prescription_poster_%s.jpg", System.currentTimeMillis().toString()))
                // A failed copy throws IllegalStateException here, so Unit is never emitted.
                check(FileUtils.copy(glideFile, imgFile)) { "保存失败" }
                // Registers the new file with the media store through the top activity's
                // application context, not the injected one.
                MediaScannerConnection.scanFile(ActivityUtils.getTopActivity().applicationContext, arrayOf(imgFile.absolutePath), null, MediaScanListener)
                collector.emit(Unit)
            }
        }

        private object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
                // Rebroadcasts a scan request for the URI the scanner reported.
                val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scannerIntent.data = uri
                ActivityUtils.getTopActivity().applicationContext.sendBroadcast(scannerIntent)
            }
        }
    }
}
