/*
 * Outgoing image rows: the item_send_image layout with the avatar hidden.
 */
package app.chat.message

import com.calriria.doctor.R

class ImageSendItem : ImageMessageItem(showAvatar = false) {

    override fun getLayoutResId() = R.layout.item_send_image
}
