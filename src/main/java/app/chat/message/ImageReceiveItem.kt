/*
 * Incoming image rows: the item_receive_image layout with the avatar hidden.
 */
package app.chat.message

import com.calriria.doctor.R

class ImageReceiveItem : ImageMessageItem(showAvatar = false) {

    override fun getLayoutResId() = R.layout.item_receive_image
}
