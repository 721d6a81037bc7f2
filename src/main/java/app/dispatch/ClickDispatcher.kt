/*
 * Sends a click to one of several unrelated handlers, chosen by the actionId fixed at
 * construction. Each branch casts target to the one type it expects, so a target that doesn't
 * match its actionId throws ClassCastException on click. Any actionId outside 0 to 13 falls to the
 * else branch, which expects a ReadSettingMenu. Only branches 0, 1 and 7 pass the clicked view on.
 * The other branches act on the target alone: they open screens, fire nullable callbacks, toggle a
 * play mode or show an image preview.
 */
package app.dispatch

import com.luck.picture.lib.LibraryLambdas
import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.AudioPlayModes
import androidx.compose.ui.graphics.ImageInfoFactory
import app.util4.DoctorRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.elrivia.code.pageState.PageStateLayout
import com.elrivia.code.pageState.PageViewStub
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.widget.FolderPopWindow
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.advisory.chat.popup.PlayModePopupView
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.UnbindBankPopup
import com.calriria.doctor.ui.prescription._import.ImportTemplateActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.update.NewFunctionAdapter
import com.calriria.doctor.view.book.ReadSettingMenu
import log.Logger2
import cc.shinichi.library.ImagePreview
import app.audio.player.AudioRouteManager

/**
 * 点击事件分发器：按 actionId 选择执行路径，target 是对应的事件接收者
 */
class ClickDispatcher(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> PageStateLayout.dispatchRetry(target as PageViewStub, view)
            // Hands the popup, the view and a method name given as a string to
            // LibraryLambdas.call, so the handler is found by that name and not by a direct call.
            1 -> LibraryLambdas.call(FolderPopWindow::class.java, "lambda\$initView\$0", target as FolderPopWindow, view)
            2 -> {
                val activity = target as LoginActivity
                // EXTRA_IS_SAFE is true only when loginMode is 3; for example, a loginMode of 1
                // sends false.
                DoctorRouter.shared.navigate(activity, "forgetPassword",
                    arrayOf<Pair<String, Any?>>("EXTRA_IS_SAFE" to (activity.loginMode == 3)), true)
            }
            3 -> {
                with(target as ChatActivity) {
                    onBackPressed()
                }
            }
            4 -> with(target as PlayModePopupView) {
                // This toggles between AudioPlayModes.nameOf(1) and AudioPlayModes.nameOf(3). Any other current mode is logged and
                // left unchanged.
                val original = SPStaticUtils.getString(AudioPlayModes.nameOf(1))
                // The stored mode is read with AudioPlayModes.nameOf(1) as the preference key, and
                // the value read is then compared against the mode names.
                Logger2.log("模式 $original")
                if (original == AudioPlayModes.nameOf(1)) {
                    AudioRouteManager.getInstance(this.context).changePlayMode(AudioPlayModes.nameOf(3))
                } else if (original == AudioPlayModes.nameOf(3)) {
                    AudioRouteManager.getInstance(this.context).changePlayMode(AudioPlayModes.nameOf(1))
                }
                // dismiss() runs whether or not the mode changed.
                dismiss()
            }
            5 -> {
                val fragment = target as AuthSecondFragment
                fragment.startImageReview(
                    // R.string.qualification_label
                    fragment.getString(2131886970),
                    2131231894,
                    3,
                )
            }
            6 -> {
                val layout = target as CommonTitleWithActionLayout
                (layout.context as Activity).onBackPressed()
            }
            7 -> (target as FilterPopupView).updateBuyChoice(view)
            8 -> {
                val activity = target as VideoIntroductionActivity
                DoctorRouter.route(activity, "recordVideoInfo")
            }
            9 -> {
                val dialog = target as CommonDialog2
                // Does nothing when onLeftClick is null; this branch does not dismiss the dialog
                // itself.
                dialog.onLeftClick?.invoke(dialog)
            }
            10 -> {
                val popup = target as UnbindBankPopup
                // Does nothing when no listener is set; the popup's phone field is passed
                // unchanged.
                popup.listener?.onSendCode(popup.phone)
            }
            11 -> {
                // The same pre_picture value is passed as both arguments to ImageInfoFactory.create.
                val picture = (target as PrescriptionDetail.Info).pre_picture
                // ImagePreview is a shared instance, so every setting is applied again on each
                // click, and start() comes last so it sees them.
                val preview = ImagePreview.getInstance()
                preview.setContext(ActivityUtils.getTopActivity())
                preview.setShowCloseButton(true)
                preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                preview.setCloseIconResId(2131231643)
                // Replacing the list keeps images from an earlier click out of the shared
                // instance, so exactly one picture is shown.
                preview.setImageInfoList(ArrayList())
                preview.imageInfoList.add(ImageInfoFactory.create(picture, picture))
                preview.setShowDownButton(false)
                preview.setDownIconResId(2131231959)
                preview.start()
            }
            12 -> {
                val activity = target as PrescriptionSuggestActivity
                val extras = "EXTRA_IS_OPEN_PRESCRIPTION" to true
                val works = "EXTRA_IMPORT_TEMPLATE_SEARCH_KEY" to activity.templateSearchKey()
                // Both pairs become intent extras; the target class is set afterwards because
                // newIntentWithArg takes only the arguments.
                val intent = newIntentWithArg(extras, works)
                intent.setClass(activity, ImportTemplateActivity::class.java)
                activity.startActivity(intent)
            }
            // Does nothing when the adapter has no listener.
            13 -> (target as NewFunctionAdapter).listener?.onAction()
            else -> {
                (target as ReadSettingMenu).playScaleAnimation(1f, 0.9f, 1)
            }
        }
    }
}
