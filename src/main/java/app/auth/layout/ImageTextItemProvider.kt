/*
 * Binds a chat row by finding the track image, the duration text and the content container in the
 * row layout. It passes them, with the message, to the inherited bindVoice along with two fixed
 * boolean flags.
 */
package app.auth.layout

import com.calriria.doctor.R
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage

class ImageTextItemProvider : ChatMessageProvider() {
    override val itemViewType: Int get() = 6
    override val layoutId: Int get() = R.layout.item_chat_image_text

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val ivTrack = helper.itemView.findViewById<ImageView>(R.id.iv_track)
        val tvSoundTime = helper.itemView.findViewById<TextView>(R.id.tv_sound_time)
        val llContent = helper.itemView.findViewById<ConstraintLayout>(R.id.ll_content)
        bindVoice(helper, true, false, ivTrack, tvSoundTime, llContent, message)
    }
}
