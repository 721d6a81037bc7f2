/*
 * Runs one of eleven click actions, chosen by the integer `index`, on a `receiver` cast to the
 * type that branch expects, in the same way as RouteClickListener. Indexes here don't match the
 * other listener's, except that both use 3 for the same area-loading step. Branches include
 * submitting an evaluation, requesting a type-3 verification code, posting a history question id
 * on the event bus, and sending an article to the selected ids. Others open the original
 * prescription image, build the consultation-fee selector, and toggle or refuse the original-image
 * option in the album preview.
 */
package app.listener

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.jalterio.ui.PostEmptyResultLambda
import app.jalterio.ui.SendArticleRequestCoroutine
import app.jalterio.ui.ShowErrorToastCoroutine
import app.chat.EventBus
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneFirstFragment
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import com.calriria.doctor.ui.image.ShowImageActivity
import com.calriria.doctor.ui.my.setting.SettingActivity
import com.calriria.doctor.ui.popup.AttentionPopup
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import com.smile525.albumcamerarecorder.R as AlbumR
import com.smile525.albumcamerarecorder.preview.BasePreviewFragment
import com.smile525.common.widget.IncapableDialog
import evaluating.EvaluatingDialog
import app.ui.selector.SelectorItem
import prescription.takepicture.FeeSelectAction

class SwitchClickListener(val receiver: Any, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> (receiver as EvaluatingDialog).apply {
                // Passes the dialog's current score and comment; this branch doesn't dismiss the
                // dialog.
                evaluatingListener?.submitEvaluating(score, comment)
            }

            1 -> (receiver as ChangePhoneFirstFragment).apply {
                // Asks for a code of type 3, the same type the SMS submit in RouteClickListener
                // index 2 uses.
                mViewModel.requestVerifyCode(
                    requireView().findViewById<TextView>(R.id.tvPhone).text.toString(),
                    3
                )
            }

            2 -> (receiver as HistoryMessage.Message).apply {
                // If `ext` is null, subscribers to this key get a null id.
                EventBus.get("KEY_CHAT_QUESTION_CLICK_HISTORY").post(ext?.consult_inquiry_id)
            }

            3 -> (receiver as AuthFirstFragment).apply {
                val areaList = areaList
                if (areaList.isNullOrEmpty()) {
                    mViewModel.loadProvinceCityDistricts()
                } else {
                    showAreaPopup()
                }
            }

            4 -> (receiver as SendDoctorArticleActivity).apply {
                // Builds a comma-separated list of the selected ids, so a, b, c gives "a,b,c" and
                // an empty selection gives "".
                var names = ""
                selectionHelper.selectedIds.forEach {
                    names += if (names.isEmpty()) {
                        it
                    } else {
                        ",$it"
                    }
                }
                val model = viewModel
                // A null `articleId` is sent as an empty string. The default error toast is off,
                // so `ShowErrorToastCoroutine` handles failures.
                model.launchOnlySuccess(
                    { SendArticleRequestCoroutine(articleId.orEmpty(), names).run() },
                    PostEmptyResultLambda(model),
                    { ShowErrorToastCoroutine(model).run(it) },
                    isShowDialog = true,
                    isShowErrorToast = false
                )
            }

            5 -> (receiver as SettingActivity).apply {
                logoutPopup.s()
            }

            6 -> (receiver as AttentionPopup).apply {
                d()
            }

            7 -> (receiver as PrescriptionSavePopup).apply {
                listener?.onSave(
                    findViewById<ClearEditText>(R.id.etPrescriptionName).text.toString(),
                    disease
                )
            }

            8 -> (receiver as PrescriptionDetailActivity).apply {
                // If the detail or its image is missing, the image screen gets an empty URL.
                newIntentWithArg(
                    "EXTRA_BIG_IMAGE_TITLE" to "原始处方",
                    "EXTRA_BIG_IMAGE_URL" to (viewModel.prescriptionDetail.value?.info?.pre_img ?: "")
                ).let {
                    it.setClass(this, ShowImageActivity::class.java)
                    startActivity(it)
                }
                return
            }

            9 -> (receiver as PrescriptionTakePictureActivity).apply {
                // The keyboard is hidden before the popup opens.
                KeyboardUtils.hideSoftInput(this)
                val gold = prescriptionReq.consulting_gold.toDouble()
                val list = arrayListOf<SelectorItem<String>>()
                // "Free" always comes first and the custom entry always comes last, never
                // pre-checked. Preset tiers appear only up to `feeLimit`: with a limit of 20 and
                // gold 15, the list is free, 10, 20, custom, and nothing is checked.
                list += SelectorItem("免费", (gold == 0.0))
                if (feeLimit >= 10) {
                    list += SelectorItem("10", (gold == 10.0))
                }
                if (feeLimit >= 20) {
                    list += SelectorItem("20", (gold == 20.0))
                }
                if (feeLimit >= 50) {
                    list += SelectorItem("50", (gold == 50.0))
                }
                list += SelectorItem("自定义", false)
                // The same `list` goes to the popup and to `FeeSelectAction`, so the action works
                // on exactly the items shown. The popup is kept in `feePopupView`.
                feePopupView = PrescriptionFeeSelectPopup.create(
                    this, gold,
                    (prescriptionReq.gold_join == 1),
                    list, mOpenConfig.goldJoin,
                    prescriptionReq.gold_join,
                    mOpenConfig.goldJoinEdit,
                    FeeSelectAction(this, list)
                )
                feePopupView?.s()
            }

            10 -> (receiver as ReadSettingMenu).apply {
                selectOption(2)
            }

            else -> (receiver as BasePreviewFragment).apply {
                val incapableCount = h()
                // A positive count shows a dialog and leaves the checked state unchanged.
                if (incapableCount > 0) {
                    // the spec must be set; the original-size limit in the message is always 0
                    f!!
                    val message = getString(AlbumR.string.z_multi_library_error_over_original_count, incapableCount, 0)
                    val incapableDialog = IncapableDialog()
                    // The dialog gets an empty title, and the message carries the count.
                    incapableDialog.arguments = Bundle().apply {
                        putString("extra_title", "")
                        putString("extra_message", message)
                    }
                    incapableDialog.show(
                        childFragmentManager,
                        IncapableDialog::class.java.name
                    )
                } else {
                    // The flag is flipped and then copied to the check view. The white colour is
                    // set only when it becomes unchecked.
                    h = !h
                    u.d.setChecked(h)
                    if (!h) {
                        u.d.setColor(Color.WHITE)
                    }
                    // the spec must be set
                    f!!
                }
            }
        }
    }
}
