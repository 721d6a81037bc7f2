package app.auth.layout

import com.calriria.doctor.R

/**
 * An image the patient sent (item type 16): the same image bubble as ImageSendProvider, on the
 * other side and without the recall action.
 */
class AuthFirstLayoutConfig : ImageMessageProvider() {

    override val itemViewType get() = 16

    override val layoutId get() = R.layout.item_chat_receive_img
}
