/*
 * Binds image chat messages into a list row: it sets status-view visibility from the send status,
 * registers a status callback that rebinds the row, and opens a full-screen preview on tap. Each
 * bind first loads a default drawable through ImageLoadTarget. When that load finishes, the find
 * lambda picks the first thumbnail source that exists, and loadImage shows it scaled into a fixed
 * square. The thumbLoading flag is shared by every row this provider binds: a lookup sets it, it
 * is cleared when no source exists or a target is cleared, and it decides whether a tap also
 * refreshes the row.
 */
package app.auth.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.startup.AppExecutors
import app.util.setThrottleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.hyphenate.util.PathUtil
import com.calriria.doctor.R
import log.Logger2
import cc.shinichi.library.ImagePreview
import java.io.File

abstract class ImageMessageProvider : ChatMessageProvider() {

    // 是否正在加载缩略图
    private var thumbLoading = false

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {

        val iv_image = helper.itemView.findViewById<ImageView>(R.id.iv_image)
        // Only a FAIL status shows the status icon; every other status hides it.
        when (message.status()) {
            EMMessage.Status.FAIL -> {
                statusIcon?.setVisible(true)
                contentView?.setVisible(false)
            }
            else -> {
                statusIcon?.setVisible(false)
                contentView?.setVisible(false)
            }
        }
        // Callbacks post to the main thread before refreshing the row, because views may only be
        // changed there. They keep this row's views, as the fields move on to each row bound later.
        val rowIcon = statusIcon
        val rowContent = contentView
        // onError and onSuccess both end in refreshItem, which makes the adapter call bindContent
        // again, so the row is redrawn from the message's new state.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onError(code: Int, error: String?) {
                Logger2.log("消息状态 ==> onError >>>> code = $code: $error")
                AppExecutors.instance.runOnMain {
                    refreshItem(helper)
                }
            }

            override fun onSuccess() {
                Logger2.log("消息状态 ==> onSuccess")
                AppExecutors.instance.runOnMain {
                    refreshItem(helper)
                    rowIcon?.setVisible(false)
                    rowContent?.setVisible(false)
                }
            }

            // Progress is only logged; the row is not refreshed until the transfer ends.
            override fun onProgress(progress: Int, info: String?) {
                Logger2.log("消息状态 ==> onProgress >>>> code = $progress: $info")
            }
        })
        // How a tap handles the thumbnail depends on the SDK's auto-download option. With
        // auto-download on, only a FAILED thumbnail is requested again, and the preview still
        // opens. With it off, a DOWNLOADING, PENDING or FAILED thumbnail is requested again and
        // the tap returns without opening a preview.
        iv_image?.setThrottleClick {
            if (message.body !is EMImageMessageBody) return@setThrottleClick
            val imgBody = message.body as EMImageMessageBody
            if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                    //download the message's thumbnail
                    EMClient.getInstance().chatManager().downloadThumbnail(message)
                    refreshItem(helper)
                }
            } else {
                if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                    || imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING
                    || imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED
                ) {
                    EMClient.getInstance().chatManager().downloadThumbnail(message)
                    refreshItem(helper)
                    return@setThrottleClick
                }
            }
            // The preview shows the original file when it exists on disk and otherwise shows the
            // remote URL. Both branches set the same options and differ only in the source.
            val filePath = imgBody.getLocalUrl()
            if (File(filePath).exists()) {
                // A rebind here would start a new thumbnail lookup, so it is skipped while one is
                // already running.
                if (!thumbLoading)
                    refreshItem(helper)
                val selector = ImagePreview.getInstance()
                selector.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                selector.setShowCloseButton(true)
                selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                selector.setCloseIconResId(R.drawable.ic_default_image)
                // ImagePreview is reached through getInstance, so the list is replaced on each tap
                // to show only this image.
                selector.setImageInfoList(ArrayList())
                val imageItem = androidx.compose.ui.graphics.ImageInfoFactory.create(filePath, filePath)
                selector.imageInfoList.add(imageItem)
                selector.setShowDownButton(true)
                selector.setDownIconResId(2131231959)
                selector.start()
            } else {
                val remoteUrl = imgBody.getRemoteUrl()
                val selector = ImagePreview.getInstance()
                selector.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                selector.setShowCloseButton(true)
                selector.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                selector.setCloseIconResId(R.drawable.ic_default_image)
                selector.setImageInfoList(ArrayList())
                val imageItem = androidx.compose.ui.graphics.ImageInfoFactory.create(remoteUrl, remoteUrl)
                selector.imageInfoList.add(imageItem)
                selector.setShowDownButton(true)
                selector.setDownIconResId(2131231959)
                selector.start()
            }
        }
        // Sources are tried in this order: an "th"-prefixed copy in the SDK image folder, the
        // body's thumbnailLocalPath, the original local file, then the remote URL. If none is
        // available, the lambda clears thumbLoading and asks the SDK to download the thumbnail.
        val find = find@{
            if (message.body !is EMImageMessageBody) return@find
            val imgBody = message.body as EMImageMessageBody
            thumbLoading = true
            //有loading的情况 就不在刷新列表了
            val localUrl = imgBody.getLocalUrl()
            // Takes the text after the last "/". For example, "/a/b/pic.jpg" gives "pic.jpg", so
            // the first path tried is "<imagePath>/thpic.jpg". A path with no "/" gives index -1 +
            // 1 = 0, so the whole string is used.
            val fileName =
                localUrl.substring(localUrl.lastIndexOf("/") + 1, localUrl.length)
            var thumbnailPath: String? = PathUtil.getInstance().imagePath.path.toString() +
                    "/" + "th" + fileName
            EMLog.d("msg", "thum image path:$thumbnailPath")
            if (File(thumbnailPath).exists()) {
                loadImage(iv_image, thumbnailPath!!)
            } else {
                thumbnailPath = imgBody.thumbnailLocalPath()
                if (File(thumbnailPath).exists()) {
                    loadImage(iv_image, thumbnailPath)
                } else {
                    if (imgBody.getLocalUrl().isNotEmpty() && File(imgBody.getLocalUrl()).exists()) {
                        loadImage(iv_image, imgBody.getLocalUrl())
                    } else {
                        val thumbnailUrl = imgBody.getRemoteUrl()
                        if (thumbnailUrl.isNotEmpty()) {
                            loadImage(iv_image, imgBody.getRemoteUrl())
                        } else {
                            thumbLoading = false
                            EMClient.getInstance().chatManager().downloadThumbnail(message)
                        }
                    }
                }
            }
        }
        // The default drawable is loaded only so that find runs from Glide's callback. The real
        // thumbnail lookup therefore starts after this request completes.
        Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).asBitmap().apply(
            RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fallback(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
        ).load(R.drawable.ic_default_image).into(
            ImageLoadTarget(
                onReady = find,
                iv_image
            )
        )
    }

    /**
     * Loads the bitmap at its original size, then sizes the view so that its longer side equals
     * the dp200 dimension while the aspect ratio is kept.
     */
    private fun loadImage(imageView: ImageView, path: String) {
        Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).asBitmap().apply(
            RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL)
        ).load(path).into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val maxSize = imageView.context.resources
                    .getDimensionPixelSize(R.dimen.dp200)
                //根据宽高比设置imageView style
                var imgWidth: Int
                var imgHeight: Int
                // Example with maxSize 600 px: a 400x300 bitmap gives width 600 and height
                // 600/400*300 = 450. A square bitmap goes to the else branch and gets 600x600.
                if (resource.width > resource.height) {
                    imgWidth = maxSize
                    imgHeight = (1f * maxSize / resource.width * resource.height).toInt()
                } else {
                    imgHeight = maxSize
                    imgWidth = (1f * maxSize / resource.height * resource.width).toInt()
                }
                // The layout params are written back so the view measures again at the new size
                // before the bitmap is set.
                val params = imageView.layoutParams
                params.width = imgWidth
                params.height = imgHeight
                imageView.layoutParams = params
                imageView.setImageBitmap(resource)
            }

            // A failed load leaves the view's current drawable and thumbLoading unchanged.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            // Clearing this target ends the lookup, so thumbLoading is reset and a later tap can
            // refresh the row again.
            override fun onResourceCleared(placeholder: Drawable?) {
                thumbLoading = false
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * notifyItemChanged at the holder's layout position makes the adapter rebind that row through
     * bindContent.
     */
    private fun refreshItem(helper: BaseViewHolder) {
        getAdapter()?.notifyItemChanged(helper.layoutPosition)
    }
}
