/*
 * Saves a doctor's share poster to the device gallery. save() sends the profile fields from info
 * through the view model's repository and reads the returned picture address. It downloads that
 * picture with Glide, copies it into DCIM under a time-stamped name and has the media scanner
 * index it. Errors from either stage become a toast.
 */
package app.invite.share

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.calriria.doctor.data.Share
import com.calriria.doctor.ui.home.invite.IxsaVelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import java.io.File

class SavePosterCoroutine(private val model: IxsaVelViewModel, private val info: Share.Info, private val context: Context) {

	// Broadcasts the scanned file so the gallery picks it up
	private object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
		override fun onScanCompleted(path: String?, uri: Uri?) {
			val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
			intent.data = uri
			ActivityUtils.getTopActivity().applicationContext.sendBroadcast(intent)
		}
	}

	// Requests the poster image, downloads it into DCIM and registers it with the media scanner
	suspend fun save() {
		model.showLoading(false)
		flow { emit(model.checkSuccess(model.repository.updateDoctorProfile(info.doctor_name, info.title, info.department_name, info.hospital, info.be_good_at_name, info.head_img, info.qr_code)).pic) }
				.flowOn(Dispatchers.IO)
				.catch { e -> model.showToast(e.message) }
				.flowOn(Dispatchers.Main)
				.map {
					// get() blocks until the download finishes, so this runs under the
					// flowOn(Dispatchers.IO) below; if the first catch handled an error, nothing
					// was emitted and this block is skipped.
					val f = Glide.with(context).load(it)
							.downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
					val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
					// The millisecond timestamp gives each save its own name, e.g.
					// doctor_poster_123.jpg.
					val uri = File(dir, "doctor_poster_%s.jpg".format(System.currentTimeMillis().toString()))
					// check throws with this message when the copy returns false, and the catch
					// below shows it as a toast.
					check(FileUtils.copy(f, uri)) { "保存失败" }
					MediaScannerConnection.scanFile(ActivityUtils.getTopActivity().applicationContext, arrayOf(uri.absolutePath), null, MediaScanListener)
					Unit
				}
				.flowOn(Dispatchers.IO)
				.catch { e -> model.showToast(e.message) }
				.flowOn(Dispatchers.Main)
				.onCompletion { model.hideLoading() }
				.collect {
					// Reached only when the save stage finished without error, because a caught
					// exception ends the flow without emitting.
					model.showToast("已保存到相册")
				}
	}

}
