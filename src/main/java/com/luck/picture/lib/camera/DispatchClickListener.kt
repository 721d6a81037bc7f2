/*
 * Runs one of several screen-specific click actions, chosen by the integer a and applied to the
 * object b after casting it to the type that branch expects. Both values are fixed in the
 * constructor, so a given listener instance always does the same thing, and a b of the wrong type
 * for its a throws ClassCastException only when clicked. The branches reach into the target's own
 * state (popups, sessions, configs, view models) and either act on it directly or post to the
 * app's EventBus. Nothing is shared between instances.
 */
package com.luck.picture.lib.camera

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import androidx.camera.core.RecommendBannerClickListener
import click.ClickHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.auth.ImageReviewAndModifyActivity
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.main.home.popup.HomePopupView
import com.calriria.doctor.ui.my.service.CustomerServiceActivity
import com.calriria.doctor.ui.popup.AssistantsAttentionPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup
import com.smile525.albumcamerarecorder.R
import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment
import com.smile525.albumcamerarecorder.camera.widget.PhotoVideoLayout
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import app.chat.EventBus
import app.util.callPhone
import popup.PopupConfig
import app.prescription.ui.HospitalListSelectedLambda
import app.prescription.ui.DrugTypeSelectLambda
import doctor.upload.ImageReviewUploadCallback
import app.util4.ToastUtils2

/** Click listener shared by several screens; [a] selects the action performed on [b]. */
class c_2(val b: Any, val a: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(a) {
           // Invokes the method named "lambda$initView$0" on the CustomCameraView through
           // LibraryLambdas, passing the clicked view; the escaped dollar signs keep Kotlin from
           // reading them as string templates.
           0 -> LibraryLambdas.call(CustomCameraView::class.java, "lambda\$initView\$0", b as CustomCameraView, view)
           1 -> {
               val activity = b as ImageReviewAndModifyActivity
               // The upload popup is created lazily on first click
               if (activity.uploadPopup == null) {
                   val config = PopupConfig()
                   val callback = ImageReviewUploadCallback(activity)
                   val popup = UploadImagePopup(activity, true, callback)
                   popup.a_5 = config
                   activity.uploadPopup = popup
               }
               // Runs on every click, including the first one that just built the popup.
               activity.uploadPopup?.s()
           }
           2 -> (b as ReadActivity).readSession.nextPage()
           // Subscribers registered under this key receive the clicked article; this listener does
           // not wait for or check any of them.
           3 -> EventBus.get("KEY_PATIENT_ARTICLE_CLICK_ITEM").post(b as PatientArticle.Article)
           4 -> (b as HomePopupView).d()
           5 -> {
               val activity = b as CustomerServiceActivity
               val config = activity.config
               // A missing config or a null platform_phone makes the click do nothing; callPhone
               // runs only when both are present.
               if (config != null) {
                   val platformPhone = config.platform_phone
                   if (platformPhone != null) {
                       callPhone(platformPhone, activity)
                   }
               }
           }
           6 -> {
               val popup = b as AssistantsAttentionPopup
               // Called before the version check, so it runs whether or not a request is sent.
               popup.d()
               // Subscribe messages need a sufficiently recent WeChat client
               if (popup.wxApi.wxAppSupportAPI >= 620756998) {
                   // The request is built with scene 0, the template ID and the reserved tag, then
                   // handed to the same wxApi that passed the check.
                   val req = SubscribeMessage.Req()
                   req.scene = 0
                   req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                   req.reserved = "attention"
                   popup.wxApi.sendReq(req)
               } else {
                   ToastUtils2.show("\u5f53\u524d\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\u8ba2\u9605\u6d88\u606f")
               }
           }
            8 -> {
                val fragment = b as PrescriptionTakePictureFragment
                // The non-null assertion throws if onClick receives a null view.
                KeyboardUtils.hideSoftInput(view!!)
                val drugTypes = fragment.drugTypes
                // With no drug types loaded, this click only starts loading them; the popup opens
                // only on a click made after drugTypes has items.
                if (drugTypes == null || drugTypes.isEmpty()) {
                    fragment.viewModel().loadDrugTypes()
                } else {
                    fragment.requireContext()
                    val config = PopupConfig()
                    val context = fragment.requireContext()
                    // Built from the fragment's current drug type, prescription type and hospital
                    // ID plus an empty drug list, with both lambdas holding the fragment.
                    val popup = HospitalSelectPopup(
                        context,
                        false,
                        fragment.drugTypes,
                        fragment.prescriptionInfo.drug_type,
                        fragment.prescriptionType,
                        fragment.prescriptionInfo.hospital_id,
                        0,
                        ArrayList<Drug.DrugBean>(),
                        DrugTypeSelectLambda(fragment),
                        HospitalListSelectedLambda(fragment)
                    )
                    popup.a_5 = config
                    // A new popup is created on each qualifying click, and this field keeps only
                    // the most recent one.
                    fragment.hospitalSelectPopup = popup
                    popup.s()
                }
            }
            // A holder whose action is null makes the click do nothing.
            9 -> (b as ClickHolder).action?.onClick()
            else -> {
                // Every a not matched above lands here and casts b to PhotoVideoLayout.
                val layout = b as PhotoVideoLayout
                // Toggles between section recording ("1") and default recording ("0")
                if (layout.c.f.tag != null && "0" != layout.c.f.tag) {
                    layout.c.f.tag = "0"
                    layout.c.f.text = layout.resources.getString(R.string.z_multi_library_default_to_record)
                    layout.c.d.setSectionMode(false)
                } else {
                    layout.c.f.tag = "1"
                    layout.c.f.text = layout.resources.getString(R.string.z_multi_library_section_to_record)
                    layout.c.d.setSectionMode(true)
                }
                val listener = layout.f
                val tag = layout.c.f.tag.toString()
                // The listener must be a RecommendBannerClickListener whose target is a BaseCameraFragment,
                // or the cast throws.
                val fragment = (listener as RecommendBannerClickListener).target as BaseCameraFragment<*, *, *>
                // Writes true exactly when the new tag is "1", which matches the
                // setSectionMode(true) branch.
                fragment.l().j = "1" == tag
            }
        }
    }
}
