/*
 * Routes a view click to one action picked by the integer code fixed at construction. The stored
 * target is cast to the type that code needs. Actions include posting the chosen inquiry on an
 * event bus, picking or editing a qualification image, going back, updating a filter and opening
 * video or prescription screens through the router. Others run dialog callbacks, set reading
 * spacing, or insert a split-line marker into text. Each instance holds one code and one target,
 * so one class serves many buttons.
 */
package app.popup.click

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import app.chat.EventBus
import app.image.upload.InputSpanHost
import app.text3.MiddleLineSpan
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.advisory.chat.popup.InquiryPopupView
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.video.RecordVideoTutorialActivity
import com.calriria.doctor.ui.popup.CommonDialog1
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.price.DrugPriceDetailActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import app.util4.DoctorRouter

/**
 * kt selects the action and the cast type of target; a mismatched target throws
 * ClassCastException, and any kt outside 0–9 is treated as an InputSpanHost.
 */
class PopupClickListener(
        private val target: Any,
        private val kt: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kt) {
            0 -> {
                val t = target as InquiryPopupView
                // The posted inquiry is the one InquiryItemSelectAction last stored on the popup;
                // the popup's d() runs after the post.
                EventBus.get("KEY_CHAT_QUESTION_ITEM_CLICK").post(t.selectedInquiry.data)
                t.d()
            }
            1 -> {
                val t = target as AuthSecondFragment
                // pickTarget is set to 3 before either branch, and the same 3 goes to
                // startImageEdit, so both the upload popup and the editor act on the qualification
                // image.
                t.pickTarget = 3
                // With no stored URL the upload popup is shown. Otherwise the existing image opens
                // in the editor, and the !! holds because that branch runs only for a non-null,
                // non-empty URL.
                if (t.qualificationUrl.isNullOrEmpty()) {
                    t.showUploadPopup()
                } else {
                    t.startImageEdit(t.getString(R.string.qualification_label), t.qualificationUrl!!, 3)
                }
            }
            2 -> {
                val t = target as CommonTitleLayout
                val instance = t.onBackClick
                // A custom back handler on the layout takes precedence. Without one, the layout's
                // context must be an Activity or the cast throws.
                if (instance != null) {
                    instance.invoke()
                } else {
                    (t.context as Activity).onBackPressed()
                }
            }
            3 -> {
                val t = target as FilterPopupView
                // The clicked view, possibly null, is handed to the filter popup unchanged.
                t.updateBuyChoice(v)
            }
            4 -> {
                val t = target as RecordVideoTutorialActivity
                // Nothing happens when no video URL is set. Otherwise the router opens the
                // "playVideo" route with the URL under EXTRA_VIDEO_URL.
                t.doctorVideoUrl?.also {
                    DoctorRouter.instance.navigate(t, "playVideo", arrayOf(
                        "EXTRA_VIDEO_URL" to it
                    ), false)
                }
            }
            5 -> {
                val t = target as CommonDialog1
                // The dialog passes itself to its action callback; a null callback makes the click
                // a no-op.
                t.onActionClick?.invoke(t)
            }
            6 -> {
                val t = target as SexSelectPopup
                // d() runs before the selection is updated. Then code 2 and the tvWoman label text
                // go to the listener, if one is set.
                t.d()
                t.updateSelection(2)
                t.listener?.onSelected(2, t.findViewById<TextView>(R.id.tvWoman).text.toString())
            }
            7 -> {
                val t = target as PrescriptionDetailActivity
                // Opens the "newprescription" route with open type 3 and a request built from the
                // current prescription detail with argument 2.
                DoctorRouter.instance.navigate(
                        t, "newprescription",
                        arrayOf(
                                "OPEN_PRESCRIPTION_TYPE" to 3,
                                "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq.fromDetail(
                                        t.prescriptionDetail,
                                        2
                                )
                        ),
                        false
                )
            }
            8 -> {
                val t = target as PrescriptionSuggestActivity
                // The suggestion's drug items are packed under EXTRA_SELECT_DRUG, and the intent's
                // class is set to the price-detail screen before it starts.
                val intent = newIntentWithArg(*arrayOf<Pair<String, Any?>>(
                    "EXTRA_SELECT_DRUG" to t.prescriptionReq.items
                ))
                intent.setClass(t, DrugPriceDetailActivity::class.java)
                t.startActivity(intent)
            }
            9 -> {
                val t = target as ReadSettingMenu
                // Fixed values: both spacing factors are 1.8 and the third argument is 2.
                t.applySpacing(1.8F, 1.8F, 2)
            }
            else -> {
                // Any code outside 0 to 9 lands here, so the target must be an InputSpanHost; a
                // null textView makes the click a no-op.
                val t: InputSpanHost = target as InputSpanHost
                t.textView?.apply {
                    // selectionStart and selectionEnd bound the replaced range. When they are
                    // equal, the marker is simply inserted at the cursor.
                    val cursorPosition = selectionStart
                    val selectStart = cursorPosition
                    val selectEnd = selectionEnd
                    // The span width is the inner width of the view: for example, 1080 wide with
                    // 48 padding each side gives 984 pixels.
                    val length = width - paddingLeft - paddingRight
                    editableText.let {
                        // The inserted text is a newline, the 11-character "[splitLine]" tag and
                        // another newline. The span covers indices 1 to 12 exclusive, which is
                        // exactly the tag, so the newlines stay outside it.
                        it.replace(selectStart, selectEnd, SpannableStringBuilder("\n[splitLine]\n").apply {
                            setSpan(
                                    MiddleLineSpan(length),
                                    1,
                                    12,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        })
                    }
                }
            }
        }

    }
}
