/*
 * Handles clicks for ten screens, widgets and data objects, picking the action by caseId and
 * casting target to the type that case needs. Cases 0 through 8 each call into their target
 * directly; any other caseId is treated as a camera fragment. No state lives in the listener.
 * Toggles such as the hidden-balance flag and the camera counter are kept on the targets and
 * changed in place.
 */
package app.login

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.book.ResultCallback
import cc.shinichi.library.ImagePreview
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.ui.common.title.PersonalTitleLayout
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.my.video.popup.TipPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity
import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment

/**
 * Shared click listener: [caseId] selects the action, [target] is the object it acts on.
 */
class ActivityClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            7 -> {
                val it = target as PrescriptionSuggestFragment
                // Hands the adapter's current items to DrugPriceDetailActivity under
                // EXTRA_SELECT_DRUG.
                val intent = newIntentWithArg("EXTRA_SELECT_DRUG" to it.drugAdapter.items)
                intent.setClass(it.requireContext(), DrugPriceDetailActivity::class.java)
                it.activity?.startActivity(intent)
            }

            0 -> {
                val it = target as LoginActivity
                it.refreshIdentifyingCode()
            }

            4 -> {
                val it = target as TipPopup
                it.d()
            }

            8 -> {
                val it = target as ResultCallback
                it.onResult()
            }

            // The title layout's context must be an Activity for this cast to succeed.
            2 -> {
                val it = target as PersonalTitleLayout
                (it.context as Activity).onBackPressed()
            }

            5 -> {
                val it = target as UploadImagePopup
                it.d()
                it.listener?.onPhotoUpload()
            }

            1 -> {
                val it = target as WaitConfirmActivity
                // Goes through the activity's own back handling, so any override in
                // WaitConfirmActivity applies.
                it.onBackPressed()
            }

            3 -> {
                val it = target as AccountActivity
                // The flag is flipped before the icon and settle info refresh, so both use the new
                // value: the first drawable when moneyHidden is false, the second when it is true.
                it.moneyHidden = !it.moneyHidden
                (it.findCachedViewById(R.id.tvAccountMoneyVisibility) as ImageView)
                    .setImageResource(if (!it.moneyHidden) 2131231556 else 2131231557)
                it.updateSettleInfo()
            }

            6 -> {
                val it = target as PrescriptionDetail.Info
                val prePicture = it.pre_picture
                // Show the prescription picture in the full-screen image preview
                val builder = ImagePreview.getInstance()
                // The topmost activity supplies the context, since the target here is a data
                // object with no context of its own.
                builder.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                builder.setShowCloseButton(true)
                builder.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                builder.setCloseIconResId(2131231643)
                // The list is replaced before adding, so the preview holds only this one picture,
                // and the same URL is passed for both arguments of create.
                builder.setImageInfoList(ArrayList())
                val image = androidx.compose.ui.graphics.ImageInfoFactory.create(prePicture, prePicture)
                builder.imageInfoList.add(image)
                builder.setShowDownButton(false)
                builder.setDownIconResId(2131231959)
                builder.start()
            }

            else -> {
                val it = target as BaseCameraFragment<*, *, *>
                // Cycle the flash mode through 257..259
                if (++it.f > 259) {
                    // Example: from 259 the pre-increment gives 260, which exceeds 259 and wraps
                    // to 257; from 257 it simply becomes 258.
                    it.f = 257
                }
                it.p()
            }

        }
    }
}
