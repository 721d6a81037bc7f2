/*
 * Routes one click handler to one of twelve actions chosen by `type`, and casts `host` to the
 * class that action expects, so a `type` paired with the wrong host throws a `ClassCastException`
 * on click rather than at construction. Several branches only forward to the host: they dismiss a
 * popup, select a tab or invoke a callback. Type 2 checks a twice-entered new password against one
 * of two strength rules before submitting it through the view model. Type 3 picks between
 * uploading and editing a head image, and type 8 opens a one-image preview.
 */
package app.listener

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import androidx.compose.ui.graphics.ImageInfoFactory
import app.account.forget.EncryptAndSubmitPassword
import app.album.popup.AlbumSpinnerPopup
import app.auth.observers.AuthHeadCallback
import app.read.listener.ReadSettingListener
import app.util4.EventReporter
import app.util4.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.camera.view.CaptureLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordSecondFragment
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.popup.ChineseDrugStandardPopup
import com.calriria.doctor.ui.popup.QuestionTypeSelectPopup
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import dialog.AuthTipPopupFragment
import popup.PopupConfig
import cc.shinichi.library.ImagePreview
import java.util.regex.Pattern

/**
 * `host` is held as `Any` and cast only inside `onClick`, so each instance stays bound to one host
 * and one branch for its lifetime.
 */
class AuthActionClickListener(val host: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The branch is fixed per instance; `v` is read only by types 1 and 5, and type 5 asserts
        // it is non-null.
        when (type) {
            0 -> {
                val fragment = host as AuthTipPopupFragment
                with(fragment) {
                    dismiss()
                }
            }
            1 -> {
                // Runs the `CaptureLayout` lambda named by the string through `LibraryLambdas`,
                // passing the layout and the clicked view.
                LibraryLambdas.call(CaptureLayout::class.java, "lambda\$initView\$1", host as CaptureLayout, v)
            }
            2 -> {
                val fragment = (host as ForgetPasswordSecondFragment)
                // The keyboard is hidden first, so it closes whether validation passes or fails.
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // Both fields are compared as plain strings, and a mismatch stops here before any
                // strength rule is checked.
                if ((fragment.findCachedViewById(R.id.etNewPwdFirst) as ClearEditText).text.toString() !=
                    (fragment.findCachedViewById(R.id.etNewPwdSecond) as ClearEditText).text.toString()
                ) {
                    fragment.showToast(fragment.getString(2131886467))
                } else {
                    val model = fragment.mViewModel
                    val pwd = (fragment.findCachedViewById(R.id.etNewPwdFirst) as ClearEditText).text.toString()
                    val isSafe = fragment.mViewModel.isSafe
                    // the safe mode asks for a longer password with a letter and a symbol
                    val isPasswordValid = if (isSafe) {
                        // Empty input gets its own toast, separate from the too-short one: in safe
                        // mode "" gives the first toast and "abc" gives the length toast.
                        if (pwd.length == 0) {
                            ToastUtils2.show(2131886464)
                            false
                        } else if (pwd.length < 11) {
                            ToastUtils2.show(2131886474)
                            false
                        } else if (!Regex("^(?=.*[a-zA-Z])(?=.*[\\W]).{6,}$").matches(pwd)) {
                            ToastUtils2.show(2131886473)
                            false
                        } else {
                            true
                        }
                    } else {
                        if (pwd.length == 0) {
                            ToastUtils2.show(2131886464)
                            false
                        } else if (pwd.length < 6) {
                            ToastUtils2.show(2131886466)
                            false
                        } else if (!Pattern.compile("^(?=.*[a-zA-Z]+)(?=.*[0-9]+)[a-zA-Z0-9]+$").matcher(pwd)
                                .matches()
                        ) {
                            ToastUtils2.show(2131886465)
                            false
                        } else {
                            true
                        }
                    }
                    // Only a password that passed every check is submitted, and it is the text of
                    // the first field that goes to `model.launchUI`.
                    if (isPasswordValid) {
                        model.launchUI({ EncryptAndSubmitPassword(model, pwd).submit() })
                    }
                }
            }
            3 -> {
                val fragment = host as AuthSecondFragment
                with(fragment) {
                    // The next picked image goes to the head slot.
                    pickTarget = 0
                    // With no head image yet, the upload popup is built once and cached in
                    // `headPopup`, so later clicks reuse it; with a `headUrl`, that image opens in
                    // the editor with index 0.
                    if (headUrl.isNullOrEmpty()) {
                        if (null == headPopup) {
                            val popupConfig = PopupConfig()
                            val popup =
                                UploadAuthHeadPopup(this.requireContext(), AuthHeadCallback(this))
                            popup.a_5 = popupConfig
                            headPopup = popup
                        }
                        headPopup?.s()
                    } else {
                        startImageEdit(getString(R.string.head_label), headUrl!!, 0)
                    }
                }
            }
            4 -> {
                with(host as MainActivity) {
                    // Selects tab 4, then records the tap under a fixed event id with no extra
                    // parameters.
                    selectTab(4)
                    EventReporter.EventTracker.onEvent(
                        "YSAPPA000054",
                        null
                    )
                }
            }
            5 -> {
                with(host as FilterPopupView) {
                    updateInterrogationChoice(v!!)
                }
            }
            6 -> {
                with(host as ChineseDrugStandardPopup) {
                    // With no `onRightAction` set, the click does nothing.
                    onRightAction?.invoke(this)
                }
            }
            7 -> {
                with(host as QuestionTypeSelectPopup) {
                    // The listener is told type 3 after `d()`; a null listener just skips the
                    // report.
                    d()
                    listener?.onTypeSelected(3)
                }
            }
            8 -> {
                with(host as PrescriptionDetail.Info) {
                    // The previewer comes from `getInstance`, so every option is set again on each
                    // click, and the image list is replaced with a fresh empty list before the
                    // single picture is added.
                    val previewer = ImagePreview.getInstance()
                    previewer.setContext(ActivityUtils.getTopActivity())
                    previewer.setShowCloseButton(true)
                    previewer.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                    previewer.setCloseIconResId(2131231643)
                    previewer.setImageInfoList(ArrayList())
                    // `pre_picture` is passed as both arguments.
                    val item = ImageInfoFactory.create(pre_picture, pre_picture)
                    previewer.imageInfoList.add(item)
                    previewer.setShowDownButton(false)
                    previewer.setDownIconResId(2131231959)
                    previewer.start()
                }
            }
            9 -> {
                with(host as TabooPopup) {
                    d()
                }
            }
            10 -> {
                with(host as ReadSettingMenu) {
                    // After hiding, the reading activity reached through `callback` redraws its
                    // session, so `callback` must be a `ReadSettingListener` or the cast throws.
                    hide(true)
                    (callback as ReadSettingListener).activity.readSession.redraw()
                }
            }
            else -> {
                // Every `type` not listed above, negative values included, lands here.
                with(host as AlbumSpinnerPopup) {
                    dismiss()
                }
            }
        }
    }

}
