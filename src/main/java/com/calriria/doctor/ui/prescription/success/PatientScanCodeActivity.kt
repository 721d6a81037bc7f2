/*
 * Shows the prescription QR code received in EXTRA_QR_CODE, together with the current doctor's
 * name and avatar taken from AppSession.
 */
package com.calriria.doctor.ui.prescription.success

import android.annotation.SuppressLint
import android.os.Bundle
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.image.ImageLoader
import kotlinx.android.synthetic.main.activity_patient_scan_code.*
import app.config.AppSession

@SuppressLint("SetTextI18n")
class PatientScanCodeActivity : PageActivity() {

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "患者扫码")

    override fun getLayoutId(): Int =
            R.layout.activity_patient_scan_code

    override fun onInitData(savedInstanceState: Bundle?) {
        // 处方二维码
        val qrCode = intent.getStringExtra("EXTRA_QR_CODE")
        // The name and avatar are filled only when a doctor is available; otherwise they keep
        // their layout defaults, and the QR code below still loads either way.
        AppSession.runWithDoctor {
            if (it != null) {
                doctorNameView.text = "${it.doctor_name}医生的处方"
                ImageLoader.loadImage(this, headView, it.head_img)
            }
        }
        ImageLoader.loadQrCode(this, qrCodeView, qrCode)
    }

}
