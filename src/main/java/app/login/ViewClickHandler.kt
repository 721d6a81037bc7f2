/*
 * Dispatches clicks for many unrelated screens through one listener: the type given at
 * construction selects a branch, and the target is cast to the class that branch expects. Branches
 * open activities with intent extras, route through DoctorRouter, show or dismiss popups, or call
 * methods on the target.
 */
package app.login

import android.view.View
import app.album.popup.AlbumSpinnerPopup
import app.image.upload.TextSelectionHelper
import app.util4.DoctorRouter
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.XPopup
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.common.dialog.ToWxActivity
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.video.PlayerActivity
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.popup.CommitmentPopup
import com.calriria.doctor.ui.popup.ReplyPopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.drug.edit.popup.TabooPopup
import com.calriria.doctor.ui.quickReply.QuickReplyFragment
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import taboo.input.TabooInputListener

class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target whose class does not match its type fails at the cast with ClassCastException;
        // type 1 and any value outside 0 to 13 reach the else branch.
        when (type) {
            0 -> {
                val activity = target as AssistantsLoginActivity
                // The intent is built with only the extra and gets its WebActivity component on
                // the next line.
                val intent = newIntentWithArg(*arrayOf<Pair<String, Any?>>("EXTRA_ARTICLE_GROUP_TYPE" to 1))
                intent.setClass(activity, WebActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> { // pickPracticeImage
                val viewer = target as AuthSecondFragment
                // pickTarget is set before either path, so it is already 1 whether the upload
                // popup opens or the editor starts.
                viewer.pickTarget = 1
                val url = viewer.practiceFrontUrl
                // isNullOrEmpty sends both a null and an empty URL to the upload popup; any other
                // URL opens the editor on the existing image.
                if (url.isNullOrEmpty()) {
                    viewer.showUploadPopup()
                } else {
                    viewer.startImageEdit(viewer.getString(R.string.practice_label), url, 1)
                }
            }
            3 -> {
                val viewer = target as ToWxActivity
                viewer.finish()
            }
            4 -> { // sendArticleToOther
                val viewer = target as DoctorLibraryDetailActivity
                // Nothing to send until the article has loaded.
                if (!viewer.isInfoLoaded) return
                val bean = viewer.info
                // An articleId of 0 saves the article through the view model instead of
                // opening the send screen. Any other id is passed to SendDoctorArticleActivity as
                // a string extra.
                if (bean.articleId == 0) {
                    // isRefreshing is set before saveArticle is called; the save passes
                    // viewer.articleId, not info.articleId, which is 0 here.
                    viewer.isRefreshing = true
                    viewer.mViewModel.saveArticle(
                        null,
                        viewer.info.title,
                        viewer.info.summary,
                        viewer.info.content,
                        3,
                        viewer.articleId.toString(),
                        0
                    )
                } else {
                    val intent = newIntentWithArg(*arrayOf<Pair<String, Any?>>(
                        "EXTRA_DOCTOR_ARTICLE_ID" to (viewer.info.articleId.toString())
                    ))
                    intent.setClass(viewer, SendDoctorArticleActivity::class.java)
                    viewer.startActivity(intent)
                }
            }
            5 -> {
                val viewer = target as FilterPopupView
                viewer.updateOpenChoice(v)
            }
            6 -> {
                (target as PlayerActivity).orientationUtils?.resolveByClick()
            }
            7 -> {
                val viewer = target as CommitmentPopup
                // The popup passes itself to its optional onLeftClick; with no callback set
                // nothing happens.
                viewer.onLeftClick?.invoke(viewer)
            }
            8 -> {
                val viewer = target as ReplyPopup
                DoctorRouter.route(viewer.context, "editReply")
            }
            9 -> {
                val activity = target as PrescriptionDetailActivity
                // Sends the prescription's preId as the extra and passes withHint = false.
                DoctorRouter.navigate(activity, "logisticsInfo", "EXTRA_PRESCRIPTION_ID" to activity.preId, withHint = false)
            }
            10 -> {
                val popup = target as TabooPopup
                // Shows a centred input popup whose maxLength is 10 with a matching over-length
                // tip; its listener is a TabooInputListener built from this taboo popup.
                XPopup.Builder(popup.context).asCustom(
                    CenterInputPopupView(
                        popup.context,
                        "禁忌添加",
                        "",
                        "请输入10字以内",
                        false,
                        0,
                        maxLength = 10,
                        inputMaxLengthTips = "禁忌不能超过10个字",
                        listener = TabooInputListener(popup)
                    )
                ).show()
            }
            11 -> {
                val viewer = target as QuickReplyFragment
                // The quick reply type id is carried to QuickReplyAddActivity as an extra.
                val intent = newIntentWithArg(*arrayOf<Pair<String, Any?>>(
                    "EXTRA_QUICK_REPLY_TYPE_ID" to viewer.replyTypeId
                ))
                intent.setClass(
                    viewer.requireContext(),
                    QuickReplyAddActivity::class.java
                )
                // requireContext throws if the fragment is detached, while the start below is
                // skipped when activity is null.
                val context = viewer.activity
                context?.startActivity(intent)
            }
            12 -> {
                (target as ReadSettingMenu).applySpacing(0.6f, 0.4f, 4)
            }
            13 -> {
                val viewer = target as TextSelectionHelper
                val mv = viewer.textView
                // Without a text view nothing is styled and the checked state stays as it is.
                if (mv != null) {
                    val text = mv.editableText
                    val start = mv.selectionStart
                    val end = mv.selectionEnd
                    // Only a non-empty selection is styled: checked removes the style from start
                    // to end, unchecked applies it.
                    if (start < end) {
                        if (viewer.checked) {
                            viewer.removeStyle(start, end)
                        } else {
                            viewer.applyStyle(start, end)
                        }
                    }
                    // The checked state flips even with an empty selection, so start = end = 5
                    // skips styling but still toggles it.
                    viewer.updateChecked(!viewer.checked)
                }
            }
            else -> {
                val viewer = target as AlbumSpinnerPopup
                // Toggles the album dropdown, anchoring it under titleView when it opens.
                if (viewer.isShowing) viewer.dismiss() else viewer.showAsDropDown(viewer.titleView)
            }
        }
    }
}
