/*
 * Handles a shared "Next" or "Home" button by type. Type 1 checks the forgotten-password SMS code,
 * type 3 checks the certification ID number and moves on to step 2, and any other type selects the
 * main screen's first tab. target is cast to the class its branch needs, so a mismatched pair
 * throws ClassCastException.
 */
package com.luck.picture.lib.camera.view

import android.view.View
import android.widget.TextView
import app.account.forget.CodeResultHandler
import app.account.forget.HideLoadingCoroutine
import app.account.forget.SendCodeErrorHandler
import app.account.forget.VerifySmsCodeAction
import app.util4.EventReporter
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.main.MainActivity

/** Click listener shared by several screens; [type] selects the action performed on [target]. */
class NextOrHomeClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Forgotten password, step 1 "Next": checks the SMS code; a right code opens step 2.
            1 -> {
                val fragment = target as ForgetPasswordFirstFragment
                val root = fragment.requireView()
                val phone = root.findViewById<TextView>(R.id.etPhone).text.toString().trim()
                val smsCode = root.findViewById<TextView>(R.id.etSmsCode).text.toString().trim()
                val model = fragment.mViewModel
                // Hands the verify call and its success, error and completion handlers to the
                // ViewModel. Phone and code are read once, at the time of the click.
                model.launchOnlySuccess(
                    { VerifySmsCodeAction(phone, smsCode)() },
                    CodeResultHandler(model),
                    { SendCodeErrorHandler(model)(it) },
                    { HideLoadingCoroutine(model)() },
                    true,
                    false
                )
            }
            // Certification, step 1 "Next": the form goes into the request, then step 2 (photos).
            3 -> {
                val fragment = target as AuthFirstFragment
                val idCard = fragment.requireView().findViewById<TextView>(R.id.etUserIdCard).text.toString().trim()
                // Only the trimmed length is checked: with 17 characters the toast shows and the
                // method returns before any request is built.
                if (idCard.length != 18) {
                    fragment.showToast("请输入正确的身份证号")
                    return
                }
                fragment.buildAuthRequest()
                (fragment.activity as? AuthActivity)?.showFragmentAt(1)
            }
            // Home tab of the bottom bar.
            else -> {
                val activity = target as MainActivity
                activity.selectTab(0)
                // The event is reported on every tap, even when tab 0 is already selected.
                EventReporter.postEvent("YSAPPA000030", null)
            }
        }
    }
}
