/*
 * Routes one click handler to one of twelve actions chosen by `type`, casting `host` to the class
 * that action expects, so a mismatched pairing throws `ClassCastException` on click. Some branches
 * only forward to the host, such as dismissing popups or stepping a dose index down. Others gate
 * work on input: type 2 checks a phone number before requesting an SMS code, type 5 sends only a
 * non-empty scan query, and type 6 validates popup text before handing it to a listener. Types 4
 * and 10 change shared state, posting the patient filter on an event bus or saving the reading
 * orientation to settings.
 */
package app.listener

import com.luck.picture.lib.LibraryLambdas
import android.os.Bundle
import android.view.View
import app.account.forget.EmptyResultHandler
import app.account.forget.HideLoadingCoroutine
import app.account.forget.SendCodeErrorHandler
import app.account.forget.SendSmsCodeCall
import app.chat.EventBus
import app.config.SettingStore
import app.read.listener.ReadSettingListener
import app.util4.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.camera.view.CaptureLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.auth.direct.DirectionSelectActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.setting.scan.ScanActivity
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.QuestionTypeSelectPopup
import com.calriria.doctor.ui.prescription.drug.edit.popup.DrugDosePopup
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import com.smile525.albumcamerarecorder.album.ui.MatissFragment
import com.smile525.common.widget.IncapableDialog
import jalviren.EvaluatingDialog as BottomPromptPopup
import log.Logger2
import scan.ScanEmptyConsumer
import scan.ScanEmptyRequest
import scan.ScanErrorToast

/**
 * `type` is fixed at construction, and `v` is read only by type 1.
 */
class ForgetActionClickListener(val host: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with(host as BottomPromptPopup) {
                    // The listener hears of the cancel before the dismiss; with a null listener
                    // the popup is still dismissed.
                    listener?.cancelEvaluating()
                    dismiss()
                }
            }
            1 -> {
                // Runs the `CaptureLayout` lambda named by the string through `LibraryLambdas`,
                // passing the layout and the clicked view.
                LibraryLambdas.call(CaptureLayout::class.java, "lambda\$initView\$4", host as CaptureLayout, v)
            }
            2 -> {
                val fragment = (host as ForgetPasswordFirstFragment)
                val model = fragment.mViewModel
                // Emptiness is judged on the raw text, while the prefix and length are judged on
                // the trimmed text: "12345" fails on length and "23456789012" fails on the prefix,
                // each with the second toast.
                val phone = (fragment.findCachedViewById(R.id.etPhone) as ClearEditText).text.toString()
                // a valid phone number has 11 digits and starts with 1
                val isPhoneValid = if (phone.length == 0) {
                    ToastUtils2.show(2131886469)
                    false
                } else if (phone.trim().startsWith("1") && phone.trim().length == 11) {
                    true
                } else {
                    ToastUtils2.show(2131886468)
                    false
                }
                if (isPhoneValid) {
                    // Only a valid number reaches `launchOnlySuccess`, which gets the SMS request
                    // built from the number plus handlers that are each bound to the same view
                    // model.
                    model.launchOnlySuccess(
                        { SendSmsCodeCall(phone)() },
                        EmptyResultHandler(model),
                        { SendCodeErrorHandler(model)(it) },
                        { HideLoadingCoroutine(model)() },
                        true,
                        false
                    )
                }
            }
            3 -> {
                val fragment = (host as AuthFirstFragment)
                // The fragment's current `directionList` travels under `EXTRA_DIRECTION_BEAN`, and
                // the target class is set afterwards on the same intent.
                val intent = newIntentWithArg(
                    "EXTRA_DIRECTION_BEAN" to fragment.directionList
                )
                intent.setClass(fragment.requireContext(), DirectionSelectActivity::class.java)
                fragment.activity?.startActivity(intent)
            }
            4 -> {
                with(host as FilterPopupView) {
                    Logger2.debug("当前==> ${resultFilter}")
                    Logger2.debug("最终==> ${resultFilter}")
                    // selectFilter is updated before the post, so subscribers receive the new
                    // filter and not the old one.
                    selectFilter.copyFrom(resultFilter)
                    // The same `selectFilter` instance that was just updated is passed to `post`,
                    // and `d()` runs only after the post.
                    EventBus.get("KEY_UPDATE_PATIENT_FILTER")
                        .post(selectFilter)
                    d()
                }
            }
            5 -> {
                with(host as ScanActivity) {
                    // An empty query does nothing: no request is made and no toast is shown.
                    if (queryValue.length > 0) {
                        val model = viewModel
                        // The query is copied into a local before the request lambda is built, so
                        // the request uses the value read at click time.
                        val parameter = queryValue
                        model.launchOnlySuccess(
                            { ScanEmptyRequest(parameter) },
                            ScanEmptyConsumer(model),
                            { ScanErrorToast(model)(it) },
                            isShowLoading = true
                        )
                    }
                }
            }
            6 -> {
                with(host as CenterInputPopupView) {
                    val inputString = (findViewById<View>(R.id.etContent) as ClearEditText).text.toString()
                    // In numeric mode the text must parse to a nonzero `Int`: "007" passes and is
                    // confirmed as "7", while "0" and "000" are rejected. In text mode any
                    // non-empty text passes unchanged.
                    val valueIsOk = if (numericOnly) {
                        inputString.length > 0 && Integer.parseInt(inputString) != 0
                    } else {
                        inputString.length > 0
                    }

                    if (valueIsOk) {
                        // The popup closes only when `cancelable` is set, but the keyboard is
                        // hidden and the listener called either way.
                        if (cancelable) d()
                        KeyboardUtils.hideSoftInput(findViewById<View>(R.id.etContent) as ClearEditText)

                        listener?.onConfirm(if (numericOnly) Integer.parseInt(inputString).toString() else inputString)
                    }
                }
            }
            7 -> {
                with(host as QuestionTypeSelectPopup) {
                    d()
                    // The listener is told type 1 after `d()`.
                    listener?.onTypeSelected(1)
                }
            }
            8 -> {
                with(host as DrugDosePopup) {
                    // Stepping down stops at index 0: at 1 it becomes 0 and the text updates,
                    // while at 0 the click is ignored.
                    if (selectedIndex > 0) {
                        selectedIndex--
                        updateDoseText()
                    }
                }
            }
            9 -> {
                with(host as OpenSuccessActivity) {
                    // Passes the constant 2 together with all of the activity's `prescriptionIds`.
                    mViewModel.requestPrescription(2, prescriptionIds)
                }
            }
            10 -> {
                with(host as ReadSettingMenu) {
                    // The flag is flipped, shown and saved, and the orientation then follows
                    // `readActivity.readSetting`. Android's value 0 is landscape and 1 is
                    // portrait.
                    setting.isHorizontalScreen = !setting.isHorizontalScreen
                    refresh()
                    SettingStore.saveSetting(setting)
                    val readActivity = (callback as ReadSettingListener).activity
                    if (readActivity.readSetting.isHorizontalScreen) {
                        readActivity.requestedOrientation = 0
                    } else {
                        readActivity.requestedOrientation = 1
                    }
                }
            }
            else -> {
                with(host as MatissFragment) {
                    // A positive count from `g()` opens an `IncapableDialog` whose message formats
                    // that count with 0; otherwise `l` is toggled and `q.g` is set to match it.
                    val count = g()
                    if (count > 0) {
                        val incapableString = getString(
                            com.smile525.albumcamerarecorder.R.string.z_multi_library_error_over_original_count,
                            count, 0
                        )
                        val incapableDialog = IncapableDialog()
                        val bundle = Bundle()
                        // Title and message go in as fragment arguments, and the dialog is shown
                        // in the child fragment manager tagged with its class name.
                        bundle.putString("extra_title", "")
                        bundle.putString("extra_message", incapableString)
                        incapableDialog.arguments = bundle
                        incapableDialog.show(
                            childFragmentManager,
                            IncapableDialog::class.java.name
                        )
                    } else {
                        l = !l
                        q.g.setChecked(l)
                    }

                }
            }
        }
    }

}
