package app.auth.layout

import com.calriria.doctor.R

/**
 * An image the patient sent (item type 16): the same image bubble as ImageSendProvider, on the
 * other side and without the recall action.
 */
class AuthFirstLayoutConfig : ImageMessageProvider() {

    override fun getItemViewType() = 16

    override fun getLayoutId() = R.layout.item_chat_receive_img
}
