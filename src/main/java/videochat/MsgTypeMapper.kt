/*
 * Picks the view binder class for each chat message from its msg_type, as a MultiType class
 * linker. Types 1 and 4 both show as text, 2 as a video record, 3 as a prescription, 98 as the
 * call button and 99 as the end-consult item. Every other type, including the 999 trailing item
 * from ChatInfoObserver, shows as a blank item.
 */
package videochat

import chat.video.message.BlankMsgItem
import chat.video.message.CallButtonItem
import chat.video.message.EndConsultItem
import chat.video.message.PrescriptionItem
import chat.video.message.TextContentItem
import chat.video.message.VideoRecordItem
import com.calriria.doctor.data.VideoMsg
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

object MsgTypeMapper : ClassLinker<VideoMsg.Msg> {
    override fun index(position: Int, item: VideoMsg.Msg): Class<out ItemViewBinder<VideoMsg.Msg, *>> {
        item as VideoMsg.Msg
        return when (item.msg_type) {
            1 -> {
                TextContentItem::class.java
            }
            4   -> {
                TextContentItem::class.java
            }
            2 -> {
                VideoRecordItem::class.java
            }
            3 -> {
                PrescriptionItem::class.java
            }
            98 -> {
                CallButtonItem::class.java
            }
            99 -> {
                EndConsultItem::class.java
            }
            else      -> {
                BlankMsgItem::class.java
            }
        }
    }
}
