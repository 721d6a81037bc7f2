/*
 * Shows the doctor's invite QR code and waits for a command message reporting that a patient
 * scanned it, then opens a new prescription for that patient and closes. onInitData registers the
 * activity as a chat message listener, observes the view model's share data to load the QR image,
 * and then triggers the load; onDestroy removes the listener again. Only command messages are
 * acted on, and the other listener callbacks are left empty.
 */
package com.calriria.doctor.ui.home.face

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.home.invite.IxsaVelViewModel
import app.image.ImageLoader
import app.util4.DoctorRouter

class FaceToFaceOpenActivity : PageActivity(), EMMessageListener {

    @Keep
    @BindViewModel(model = IxsaVelViewModel::class)
    lateinit var viewModel: IxsaVelViewModel

    // 收到扫码结果的透传消息后，带上患者信息跳转到新建处方
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        // A null batch does nothing; within a batch, bodies that are not command bodies fail the
        // safe cast and are skipped.
        messages?.forEach {
            val cmdBody = it.body as? EMCmdMessageBody
            if (cmdBody != null) {
                if (cmdBody.action() == "kCMD_ACTION_FACE_TO_FACE_SCAN_RESULT") {
                    val params = arrayOf(
                        "OPEN_PRESCRIPTION_TYPE" to 2,
                        "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                            patient_id = it.getStringAttribute("patient_id"),
                            user_name = it.getStringAttribute("user_name"),
                            age = it.getStringAttribute("age"),
                            sex = it.getStringAttribute("sex", "")?.toIntOrNull() ?: 0,
                            pre_type = 2
                        )
                    )
                    // The request carries pre_type 2 and OPEN_PRESCRIPTION_TYPE 2, and finish()
                    // removes this screen once the prescription page is opened.
                    DoctorRouter.navigate(this, "newprescription", params, false)
                    finish()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removal pairs with the registration in onInitData, so the chat client stops calling
        // back into a destroyed activity.
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        EMClient.getInstance().chatManager().addMessageListener(this)

        // The observer is registered before loadInviteInfo is called, so the loaded poster data
        // reaches the QR image view through it.
        viewModel.shareData.observe(this, Observer {
            val info = it.info
            ImageLoader.loadQrCode(this, findViewById(R.id.ivInviteCode), info.qrCode)
        })
        viewModel.loadInviteInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_to_face_open
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "面对面开方")
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
    }

}
