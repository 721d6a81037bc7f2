/*
 * One View.OnClickListener serves many screens: the constructor's type code picks a branch, and
 * that branch casts target to the class it expects and runs that screen's click action. The
 * actions include requesting a verification code, starting a search-layout animation, routing to
 * other pages, updating a filter popup, posting a cancel event, opening an image preview,
 * switching a reading menu mode and hiding a keyboard panel. Target and type must match, otherwise
 * the cast throws ClassCastException.
 */
package app.ui.listener

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import app.chat.EventBus
import app.mirito.SafeKeyboardUtil
import cc.shinichi.library.ImagePreview
import app.util4.DoctorRouter
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneSecondFragment
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.home.doctor.BravaRioActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.setting.safe.AccountSafeActivity
import com.calriria.doctor.ui.popup.ProgressPopup
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText

/**
 * target holds the object the chosen branch casts and acts on; the class keeps no other state.
 */
class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type outside 0 to 8 falls through to the SafeKeyboardUtil branch.
        when (type) {
            0 -> { // ChangePhoneSecondFragment
                val fragment = target as ChangePhoneSecondFragment
                // The trimmed etPhone text is sent as is, so an empty field still triggers the
                // request.
                val phone = (fragment.findCachedViewById(R.id.etPhone) as ClearEditText).getText().toString().trim()
                fragment.mViewModel.requestVerifyCode(phone, 5)
            }
            1 -> { // AuthFirstFragment
                val fragment = target as AuthFirstFragment
                fragment.mKeyboardUtil.hidePanel()
                // A null or zero cityId counts as no region chosen; the click then ends with a
                // toast.
                if (fragment.cityId == null || fragment.cityId == 0) {
                    fragment.showToast("请先选择所在地区")
                    return
                }

                // A click while the transition is still running is ignored, so the rectangles are
                // not overwritten in the middle of the animation.
                if (fragment.animatorSet?.isRunning == true) return

                (fragment.findCachedViewById(R.id.scrollRoot) as ScrollView).getGlobalVisibleRect(fragment.targetRect)
                (fragment.findCachedViewById(R.id.searchLayout) as LinearLayout).getGlobalVisibleRect(fragment.originalRect)
                val container = fragment.findCachedViewById(R.id.container) as RelativeLayout
                // The container call fills visibleRect and also writes the container's global
                // offset into touchPoint. The offsets below depend on that value, so this call
                // must come first.
                container.getGlobalVisibleRect(fragment.visibleRect, fragment.touchPoint)

                // This turns global coordinates into container-relative ones. Example: a container
                // at global y 200 and a searchLayout top at y 500 give originalRect a top of 300.
                fragment.targetRect.offset(-fragment.touchPoint.x, -fragment.touchPoint.y)
                fragment.originalRect.offset(-fragment.touchPoint.x, -fragment.touchPoint.y)

                fragment.animateSearchTransition(fragment.findCachedViewById(R.id.scrollRoot) as ScrollView, true)
            }
            2 -> { // BravaRioActivity
                val activity = target as BravaRioActivity
                DoctorRouter.instance.navigate(
                    activity,
                    "bravaRioList",
                    arrayOf("EXTRA_WEB_URL" to activity.inviteLink),
                    false
                )
            }
            3 -> { // FilterPopupView
                val popup = target as FilterPopupView
                popup.updateTimeChoice(v)
            }
            4 -> { // AccountSafeActivity
                val activity = target as AccountSafeActivity
                DoctorRouter.route(activity, "changePassword")
            }
            5 -> { // ProgressPopup
                val popup = target as ProgressPopup
                EventBus.get("KEY_CANCEL_EVENT").post(true)
                // The cancel event is posted before the popup's own method is called.
                popup.d()
            }
            6 -> { // PrescriptionDetailActivity
                val info = target as PrescriptionDetail.Info
                val imagePath = info.pre_picture
                val previewer = ImagePreview.getInstance()
                // The preview uses the current top activity as its context instead of the activity
                // that owns this listener.
                previewer.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                previewer.setShowCloseButton(true)
                previewer.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                previewer.setCloseIconResId(2131231643)
                // A new empty list is set before the picture is added, so the list holds only this
                // prescription's picture. The same path is passed as both arguments to create.
                previewer.setImageInfoList(ArrayList())
                val imageItem = androidx.compose.ui.graphics.ImageInfoFactory.create(imagePath, imagePath)
                previewer.imageInfoList.add(imageItem)
                previewer.setShowDownButton(false)
                previewer.setDownIconResId(2131231959)
                previewer.start()
            }
            7 -> { // OpenSuccessActivity
                val activity = target as OpenSuccessActivity
                DoctorRouter.instance.navigate(
                    activity,
                    "alreadyRecipelDetail",
                    arrayOf("EXTRA_PRESCRIPTION_ID" to activity.firstPrescriptionId),
                    false
                )
            }
            8 -> { // ReadSettingMenu
                val menu = target as ReadSettingMenu
                menu.setMenuMode(4)
            }
            else -> { // SafeKeyboardUtil
                val util = target as SafeKeyboardUtil
                util.visibilityListener?.onVisibilityChanged(false)
                util.setVoiceInputVisible(false)
            }
        }
    }
}
