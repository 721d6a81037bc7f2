/*
 * Glide callback for a downloaded image file. A failed load shows a failure toast. A successful
 * one copies the file into the public DCIM folder under a timestamped name, asks the media scanner
 * to index the copy, and toasts success or failure. Both callbacks return false, so Glide still
 * goes on with its normal handling of the result.
 */
package app.web.image

import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.util4.ImageFileUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calriria.doctor.ui.web.CommonWebActivity
import java.io.File

class SaveImageListener(private val activity: CommonWebActivity) : RequestListener<File> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
            activity.showToast("下载失败")
            return false
        }

        override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // A null resource ends quietly, with no toast.
            if (resource != null) {
                val originalPath = resource.absolutePath
                // Public DCIM folder, or "" when external storage is not mounted
                val dcimDirectory = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                } else {
                    null
                }
                val dcimPath = dcimDirectory?.absolutePath ?: ""
                // The name comes from the current millisecond, for example
                // content_1700000000000.png, so two saves within the same millisecond would get
                // the same name.
                val targetFile = File(dcimPath, "content_${System.currentTimeMillis()}.png")
                val targetPath = targetFile.absolutePath
                val sourceFile = File(originalPath)
                // The success toast needs both an existing source file and a true result from
                // copyFile.
                if (sourceFile.exists() && ImageFileUtils.copyFile(sourceFile, File(targetPath))) {
                    // The scan broadcast lets the gallery see the new copy.
                    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile.absolutePath)))
                    activity.showToast("图片保存到相册成功")
                } else {
                    activity.showToast("图片保存到相册失败")
                }
            }
            return false
        }
    }
