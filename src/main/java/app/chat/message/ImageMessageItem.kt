/*
 * Binds "img" chat messages into a row with an optional timestamp header, an optional avatar, a
 * click handler on the image frame, and the image itself. The timestamp is shown for the first
 * row, and otherwise only when the previous item's time is not close to this one. The avatar is
 * hidden unless the subclass passes showAvatar true. The image view first gets the fixed
 * placeHolder value, then Glide loads bodies.url at original size into ScaledImageTarget, which
 * resizes the view to the bitmap's proportions.
 */
package app.chat.message

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSession
import app.image.ImageLoader
import app.image.ImageViewTarget
import app.util4.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elrivia.code.extend.setVisible
import com.hyphenate.util.DateUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder
import app.widget.adapter.LayoutInflatingAdapter
import java.util.Date

/**
 * 图片消息
 */
abstract class ImageMessageItem(private val showAvatar: Boolean) : LayoutInflatingAdapter<Any>() {

    /**
     * Overwritten on every bind with the holder's adapter position; it only carries that value
     * between the steps of one onBindViewHolder call.
     */
    private var position = 0

    final override fun onBindViewHolder(holder: Holder, o: Any) {
        holder as Holder
        val message = o as HistoryMessage.Message
        if (message.type != "img") {
            return
        }
        position = holder.adapterPosition
        holder.containerView.run {
            // The time view is optional in the layout; when it is absent, the whole timestamp step
            // is skipped.
            findViewById<TextView>(R.id.messageTimeView)?.let {
                if (position == 0) {
                    findViewById<TextView>(R.id.messageTimeView).text =
                        DateUtils.getTimestampString(Date(message.timestamp))
                    findViewById<TextView>(R.id.messageTimeView).setVisible(true)
                } else {
                    // Position 0 is handled above, so position - 1 is at least 0 here. A null
                    // previous item also forces the time to show.
                    val preMessage = adapter.items[position - 1] as HistoryMessage.Message?
                    // 与上一条消息时间相近时不显示时间
                    if (preMessage == null ||
                        !CommonUtils.isWithinThirtySeconds(message.timestamp, preMessage.timestamp)
                    ) {
                        findViewById<TextView>(R.id.messageTimeView).text =
                            DateUtils.getTimestampString(Date(message.timestamp))
                        findViewById<TextView>(R.id.messageTimeView).setVisible(true)
                    } else {
                        findViewById<TextView>(R.id.messageTimeView).setVisible(false)
                    }
                }
            }
            findViewById<ImageView>(R.id.messageHeaderView)?.run {
                setVisible(showAvatar)
                if (showAvatar) {
                    // Messages not sent by me get the fixed avatar3 drawable. My own messages load
                    // the doctor's head_img, with zhenliao_system as both placeholder and error
                    // image. Nothing is loaded when runWithDoctor supplies null.
                    if (!message.isSentByMe()) {
                        setImageResource(R.drawable.avatar3)
                    } else {
                        AppSession.runWithDoctor { doctor ->
                            doctor?.let {
                                ImageLoader.load(
                                        holder.getContext(), this,
                                        doctor.head_img, R.drawable.zhenliao_system,
                                        R.drawable.zhenliao_system, DiskCacheStrategy.AUTOMATIC
                                )
                            }
                        }
                    }
                }
            }
            findViewById<FrameLayout>(R.id.imageMessageLayout)
                .setOnClickListener(com.luck.picture.lib.HistoryImageClickListener(this@ImageMessageItem, message, 1))

            val placeHolder = 2131231643

            val img = holder.containerView.findViewById<RoundedImageView>(R.id.iv_chat_image)

            // Glide is bound to the top activity from ActivityUtils rather than to the row's
            // context, so this request follows that activity's lifecycle.
            Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .asBitmap()
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fallback(placeHolder)
                        .error(placeHolder)
                )
                .load(placeHolder)
                .into(ImageViewTarget(img))

            val img1 = holder.containerView.findViewById<RoundedImageView>(R.id.iv_chat_image)

            // The second request loads the real image into the same view at Target.SIZE_ORIGINAL.
            // This keeps the bitmap's full size, so ScaledImageTarget can compute the display box
            // from its true width and height.
            Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .asBitmap()
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .placeholder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(Target.SIZE_ORIGINAL)
                )
                .load(message.bodies.url)
                .into(ScaledImageTarget(this@ImageMessageItem, img1))

        }
    }
}
