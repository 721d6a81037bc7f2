package com.calriria.doctor.ui.prescription.prescribing.ui.main

import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity

/**
 * OPEN_SUCCESS: the prescription went out. The success screen opens over the prescribing screen,
 * which closes so back does not return to the form.
 */
object OpenSuccessObserver : Observer<Any> {
    /** Both tabs of the prescribing screen observe the event: one result opens one success screen. */
    private var last: Any? = null

    override fun onChanged(value: Any) {
        val result = value as? PrescriptionResult ?: return
        if (result === last) return
        last = result
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.startActivity(
            Intent(activity, OpenSuccessActivity::class.java)
                .putExtra("EXTRA_PRESCRIPTION_ID", result.pre_id)
                .putExtra("EXTRA_OPEN_NAME", result.user_name)
                .putExtra("EXTRA_DOCTOR_PAY", result.doctor_pay)
                // the way in (直接开方, 手机号开方 …) the prescribing screen was opened with
                .putExtra("OPEN_PRESCRIPTION_TYPE", activity.intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 2))
        )
        activity.finish()
    }
}
