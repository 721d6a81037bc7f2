/*
 * Turns a route string into an app screen. navigate parses the string as a Uri and takes the first
 * path segment as the route name. If an assistant is logged in without the matching power, it
 * refuses the route. Otherwise it starts the matching activity, with extras taken either from the
 * route's query parameters or from the caller's key–value pairs, and returns whether the route was
 * handled. The route and open overloads run that method with the permission check on, while
 * navigateWith can skip the check and close the calling activity. The object also keeps one lazily
 * created WeChat API handle for the follow popup, and it opens the online customer-service chat
 * from the signed-in doctor's profile.
 */
package app.util4

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.data.Power
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.account.changePhone.ChangePhoneActivity
import com.calriria.doctor.ui.account.changePwd.ChangePasswordActivity
import com.calriria.doctor.ui.account.forget.ForgetPasswordActivity
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.advisory.chat.article.ChooseArticleActivity
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity
import com.calriria.doctor.ui.advisory.chat.phone.CallPhoneActivity
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity
import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity
import com.calriria.doctor.ui.agency.AgencySetMealActivity
import com.calriria.doctor.ui.agency.mealDetail.SetMealDetailActivity
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.book.list.MyBookListActivity
import com.calriria.doctor.ui.book.search.BookSearchActivity
import com.calriria.doctor.ui.book.stock.BookStockActivity
import com.calriria.doctor.ui.feedback.FeedbackActivity
import com.calriria.doctor.ui.goods.GoodsDetailsActivity
import com.calriria.doctor.ui.goods.RecommendGoodsActivity
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.calriria.doctor.ui.home.article.edit.ArticleEditActivity
import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity
import com.calriria.doctor.ui.home.doctor.BravaRioActivity
import com.calriria.doctor.ui.home.doctor.detail.BravaRioDetailActivity
import com.calriria.doctor.ui.home.face.FaceToFaceOpenActivity
import com.calriria.doctor.ui.home.invite.IxsaVelActivity
import com.calriria.doctor.ui.home.invite.detail.IxsaVelDetailActivity
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity
import com.calriria.doctor.ui.home.library.guide.UserGuideActivity
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity
import com.calriria.doctor.ui.home.library.list.DoctorLibrarySearchActivity
import com.calriria.doctor.ui.home.logistics.LogisticsActivity
import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity
import com.calriria.doctor.ui.home.notice.edit.SelectLabelActivity
import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateActivity
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity
import com.calriria.doctor.ui.home.question.QuestionActivity
import com.calriria.doctor.ui.home.report.ReportActivity
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity
import com.calriria.doctor.ui.home.reserve.my.MyReserveActivity
import com.calriria.doctor.ui.home.scheduling.TalraTroActivity
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorActivity
import com.calriria.doctor.ui.home.template.PrescriptionTemplateActivity
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity
import com.calriria.doctor.ui.main.home.interrogation.free.CaldeRenSettingActivity
import com.calriria.doctor.ui.main.patient.new_.NewPatientActivity
import com.calriria.doctor.ui.main.patient.stay.StayPatientActivity
import com.calriria.doctor.ui.main.patient.tag.PatientTagListActivity
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditActivity
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelActivity
import com.calriria.doctor.ui.main.patient.tag.edit.del.DelPatientFromLabelActivity
import com.calriria.doctor.ui.my.about.AboutActivity
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity
import com.calriria.doctor.ui.my.assistants.AssistantsManagerActivity
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddActivity
import com.calriria.doctor.ui.my.face.FaceAuthActivity
import com.calriria.doctor.ui.my.info.IntroductionEditActivity
import com.calriria.doctor.ui.my.info.PersonalInfoActivity
import com.calriria.doctor.ui.my.invisible_patient.InvisiblePatientActivity
import com.calriria.doctor.ui.my.message.MessageActivity
import com.calriria.doctor.ui.my.recommend.RecommendActivity
import com.calriria.doctor.ui.my.service.CustomerServiceNewActivity
import com.calriria.doctor.ui.my.setting.SettingActivity
import com.calriria.doctor.ui.my.setting.delete.DeleteAccountActivity
import com.calriria.doctor.ui.my.setting.safe.AccountSafeActivity
import com.calriria.doctor.ui.my.setting.scan.ScanActivity
import com.calriria.doctor.ui.my.setting.version.VersionChangeActivity
import com.calriria.doctor.ui.my.sign.SignCameraActivity
import com.calriria.doctor.ui.my.sign.SignManagerActivity
import com.calriria.doctor.ui.my.sign.SignPictureActivity
import com.calriria.doctor.ui.my.task.GalmeTiaActivity
import com.calriria.doctor.ui.my.video.PlayerActivity
import com.calriria.doctor.ui.my.video.RecordVideoTutorialActivity
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity
import com.calriria.doctor.ui.patient.case_.PatientHistoryCaseDetailActivity
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelActivity
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalActivity
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyActivity
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity
import com.calriria.doctor.ui.popup.AssistantsAttentionPopup
import com.calriria.doctor.ui.popup.AttentionPopup
import com.calriria.doctor.ui.prescription.advice.DoctorAdviceEditActivity
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.drug.sort.DrugSortActivity
import com.calriria.doctor.ui.prescription.hospital.HospitalDetailActivity
import com.calriria.doctor.ui.prescription.link.LinkPrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity
import com.calriria.doctor.ui.prescription.suggest.ManyPrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity
import com.calriria.doctor.ui.service.ServiceSettingActivity
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupActivity
import com.calriria.doctor.ui.video.VideoReceptionPeriodDayModelActivity
import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity
import com.calriria.doctor.ui.video.VideoSettingActivity
import com.calriria.doctor.ui.web.CommonWebActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sytenix.oskit.TOSClientKit
import com.sytenix.oslib.config.TOSConnectOption
import app.config.AppSession
import popup.PopupConfig

/**
 * @desc 路由
 */
object DoctorRouter {

    /**
     * 路由跳转
     * @param context Context
     * @param route String
     * @param params Array<Pair<String, Any?>>
     * @param ignoreAssistantPermission 是否自定义处理助理登录权限（为 true 时不检查权限，也不显示暂无权限提示）
     * @return 是否处理了该路由
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        context: Context,
        route: String,
        params: Array<out Pair<String, Any?>> = emptyArray(),
        ignoreAssistantPermission: Boolean = false
    ): Boolean {
        // Read before any validation, so the power list is fetched even for routes rejected below;
        // it only matters when an assistant session is active.
        val powers = AppSession.powers

        // An empty route has no path to dispatch on, so it is reported as unhandled without being
        // parsed.
        if (route.isEmpty()) return false
        val uri = Uri.parse(route)

        val path = uri.pathSegments.takeIf { it.isNullOrEmpty().not() }?.getOrNull(0) ?: return false
        // 开处方不检查权限；忽略权限时由调用方自行处理
        if (path != "newprescription" && ignoreAssistantPermission.not() && Power(path) !in powers && AppSession.hasAssistants()) {
            // Reached only when an assistant account is active, the caller did not opt out, the
            // route is not "newprescription" and Power(path) is not among the session powers; the
            // toast explains the refusal and nothing is started.
            ToastUtils2.showToast("助理账号暂无权限")
            // A blocked route counts as unhandled, so callers get the same false as for an unknown
            // path.
            return false
        }

        // Each branch either starts something and falls through to return true, or returns false
        // itself. Routes that can carry an id in the query usually prefer that id and drop the
        // caller's params, forwarding params only when the query value is empty.
        when (path) {
            // 个人信息/基本设置
            "userInfo" -> context.startActivity(newIntentWithArg().setClass(context, PersonalInfoActivity::class.java))
            // 切换版本
            "versionChange" -> context.startActivity(newIntentWithArg().setClass(context, VersionChangeActivity::class.java))
            // 认证信息
            "authInfo" ->
                AppSession.doctor?.run {
                    // Runs only when a doctor profile is present. Without one, or with a status
                    // other than 1 or 3, no screen opens but navigate still returns true.
                    when (status) {
                        // Status 1 splits on the review status: 2 or 4 shows the detail page in
                        // its failed state, and any other value, for example 0, starts the
                        // authentication flow.
                        1 -> {
                            if (re_status == 2 || re_status == 4)  //认证失败
                                context.startActivity(
                                    newIntentWithArg("EXTRA_AUTH_SUCCESS" to false)
                                        .setClass(context, AuthDetailActivity::class.java)
                                )
                            else  //进入认证流程
                                context.startActivity(newIntentWithArg().setClass(context, AuthActivity::class.java))
                        }

                        // Status 3 opens the same detail page flagged as successful, so
                        // AuthDetailActivity serves both outcomes through EXTRA_AUTH_SUCCESS.
                        3 -> // 认证通过
                            context.startActivity(
                                newIntentWithArg("EXTRA_AUTH_SUCCESS" to true)
                                    .setClass(context, AuthDetailActivity::class.java)
                            )
                    }
                }
            // 修改绑定手机号
            "changeMobile" -> context.startActivity(newIntentWithArg().setClass(context, ChangePhoneActivity::class.java))
            // 邀请患者
            "ixsaVel" -> context.startActivity(newIntentWithArg().setClass(context, IxsaVelActivity::class.java))
            // 邀请患者列表
            "ixsaVelList" -> {
                // getQueryParam yields "" rather than null, so the empty check below covers both a
                // missing and a blank rewardDescUrl.
                val h5Url = uri.getQueryParam("rewardDescUrl")

                // With no reward URL the caller's params are forwarded unchanged to the detail
                // page.
                if (h5Url.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, IxsaVelDetailActivity::class.java)
                    )
                } else {
                    // A non-empty URL replaces the caller's params entirely; only EXTRA_WEB_URL
                    // reaches the detail page in this case.
                    context.startActivity(
                        newIntentWithArg("EXTRA_WEB_URL" to h5Url)
                            .setClass(context, IxsaVelDetailActivity::class.java)
                    )
                }
            }
            // 医生library-----------------------------
            // 名家医案
            "knowledgeList" ->
                context.startActivity(
                    newIntentWithArg("EXTRA_LIBRARY_TITLE" to "名家医案", "EXTRA_LIBRARY_TYPE" to 1)
                        .setClass(context, DoctorLibraryListActivity::class.java)
                )
            // 每日中药
            "dailyChineseMedicinalList" ->
                context.startActivity(
                    newIntentWithArg("EXTRA_LIBRARY_TITLE" to "每日中药", "EXTRA_LIBRARY_TYPE" to 2)
                        .setClass(context, DoctorLibraryListActivity::class.java)
                )

            // 自定义h5页面，urlString 为 Base64 编码的地址
            "webCustom" -> {
                // The page address arrives Base64 encoded in the urlString query value and is
                // decoded before use.
                val base64Param = uri.getQueryParam("urlString")
                // Without urlString there is no address to show, so the route is reported as
                // unhandled instead of opening an empty web page.
                if (base64Param.isEmpty()) return false
                // Base64.decode with DEFAULT throws IllegalArgumentException on malformed input,
                // and that exception leaves navigate. The decoded bytes become a String in the
                // platform default charset, which is UTF-8 on Android.
                val url = String(
                    Base64.decode(
                        base64Param.toByteArray(), Base64.DEFAULT
                    )
                )
                // CommonWebActivity receives only the decoded address; params passed by the caller
                // are not forwarded for this route.
                context.startActivity(
                    newIntentWithArg("EXTRA_WEB_URL" to url).setClass(context, CommonWebActivity::class.java)
                )
            }
            // 复习原文
            "reviewOriginalArticle" -> {
                // With an articleId in the query, the detail page opens as article type 3 in view
                // mode; otherwise the caller's params must describe the article.
                val id = uri.getQueryParam("articleId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, DoctorLibraryDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg(
                            "EXTRA_ARTICLE_ID" to id,
                            "EXTRA_LIBRARY_ARTICLE_TYPE" to 3,
                            "EXTRA_LIBRARY_ARTICLE_VIEW" to true
                        ).setClass(context, DoctorLibraryDetailActivity::class.java)
                    )
                }
            }
            // 药典搜索
            // 知识库搜索
            "knowledgeSearch", "chineseDragSearch" -> {
                // Both search routes share one activity and the path itself is not forwarded, so
                // what gets searched depends only on the params the caller supplies.
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, DoctorLibrarySearchActivity::class.java)
                )
            }
            // 书籍搜索
            "bookSearch" -> context.startActivity(newIntentWithArg().setClass(context, BookSearchActivity::class.java))
            // 我的书单
            "bookList" -> context.startActivity(newIntentWithArg().setClass(context, MyBookListActivity::class.java))
            // 书架
            "bookrack" -> context.startActivity(newIntentWithArg().setClass(context, BookStockActivity::class.java))
            // 门诊-----------------------------
            // 问诊会话
            "inquiryChat" ->
                context.startActivity(newIntentWithArg(*params).setClass(context, ChatActivity::class.java))

            // 待确认问诊信息
            "illnessDetail",
            "consultApplyDetail",
            -> {
                // Two route names lead to the same confirmation screen. A consultId from the query
                // wins over params: "illnessDetail?consultId=42" sends only EXTRA_CONSULT_ID "42".
                val id = uri.getQueryParam("consultId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, WaitConfirmActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_CONSULT_ID" to id).setClass(context, WaitConfirmActivity::class.java)
                    )
                }
            }

            // 接诊历史
            "consultHistory" -> {
                // Here the query id is stored under EXTRA_CHAT_CONSULT_ID, a different key from
                // the EXTRA_CONSULT_ID used by the confirmation, video and phone screens.
                val id = uri.getQueryParam("consultId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, ChatHistoryActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_CHAT_CONSULT_ID" to id)
                            .setClass(context, ChatHistoryActivity::class.java)
                    )
                }
            }
            // 免费问诊
            "caldeRenSetting" -> {
                context.startActivity(newIntentWithArg().setClass(context, CaldeRenSettingActivity::class.java))
            }

            // 补充诊断----------------------------
            "addNewSpeDeclareCommonUse" -> {
                // Forwards the caller's params unchanged; the route name itself carries no data.
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, DoctorAdviceEditActivity::class.java)
                )
            }

            "previewTimes" -> {
                // previewTimes and prescription open two different suggestion screens, and both
                // are fed only by the caller's params.
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, ManyPrescriptionSuggestActivity::class.java)
                )
            }

            "prescription" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PrescriptionSuggestActivity::class.java)
                )
            }

            // 开方----------------------------
            // 关联处方
            "relevanceRecipel" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, LinkPrescriptionDetailActivity::class.java)
                )
            }
            // 处方详情
            "alreadyRecipelDetail" -> {
                // The prescription id is passed as the raw query string, not converted to a
                // number.
                val id = uri.getQueryParam("recipelId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PrescriptionDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PRESCRIPTION_ID" to id)
                            .setClass(context, PrescriptionDetailActivity::class.java)
                    )
                }
            }
            // 分享处方详情
            "sharePreDetail" -> {
                // The shared-prescription id travels as EXTRA_PRE_AGR_ID; without preAgrId in the
                // query the caller's params go through instead.
                val id = uri.getQueryParam("preAgrId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, SharePrescriptionDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PRE_AGR_ID" to id)
                            .setClass(context, SharePrescriptionDetailActivity::class.java)
                    )
                }
            }
            // 生成处方海报
            "generatePrescriptionPoster" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PrescriptionPosterActivity::class.java)
                )
            }
            // 修改药品位置
            "preEditDrugAdjuestmentOrder" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, DrugSortActivity::class.java))
            }
            // 拍照开处方
            "takePhotoPrescription" -> {
                // preType selects how the prescribing screen opens. Empty uses the caller's
                // params, "1" opens type 12, and "2" opens type 11 prefilled with patient data
                // from the query. Any other value starts nothing yet still returns true.
                val preType = uri.getQueryParam("preType")
                if (preType.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PrescribingActivity::class.java)
                    )
                } else if (preType == "1") {
                    context.startActivity(
                        newIntentWithArg("OPEN_PRESCRIPTION_TYPE" to 12)
                            .setClass(context, PrescribingActivity::class.java)
                    )
                } else if (preType == "2") {
                    // The patient fields are copied as strings straight from the query, so any
                    // missing field arrives as "" rather than null.
                    val patientId = uri.getQueryParam("patientId")
                    val patientName = uri.getQueryParam("userName")
                    val patientAge = uri.getQueryParam("age")

                    val patientGender = uri.getQueryParam("sex")

                    // The prefilled request repeats type 11 in pre_type, matching
                    // OPEN_PRESCRIPTION_TYPE. Sex "" becomes 0, "2" becomes 2, and non-numeric
                    // text throws NumberFormatException out of navigate.
                    context.startActivity(
                        newIntentWithArg(
                            "OPEN_PRESCRIPTION_TYPE" to 11,
                            "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                                patient_id = patientId,
                                user_name = patientName,
                                age = patientAge,
                                sex = if (patientGender.isEmpty()) 0 else patientGender.toInt(),
                                pre_type = 11
                            )
                        ).setClass(context, PrescribingActivity::class.java)
                    )
                }
            }
            // 开处方
            "newprescription" -> {
                // This route is exempt from the assistant permission check above, so assistants
                // reach it regardless of their powers.
                context.startActivity(newIntentWithArg(*params).setClass(context, PrescribingActivity::class.java))
            }
            // 常用处方模板
            "recipelTemplate" -> {
                context.startActivity(newIntentWithArg().setClass(context, PrescriptionTemplateActivity::class.java))
            }
            // 添加常用处方模板
            "addRecipelTemplate" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, EditTemplateActivity::class.java))
            }
            // 已开处方列表
            "alreadyRecipel" -> {
                // preIndex is required. It is forwarded as a String under STATUS_PRESCRIPTION, and
                // an empty one makes the route unhandled.
                val preIndex = uri.getQueryParam("preIndex")
                if (preIndex.isEmpty()) {
                    return false
                } else {
                    context.startActivity(
                        newIntentWithArg("STATUS_PRESCRIPTION" to preIndex)
                            .setClass(context, OpenedPrescriptionActivity::class.java)
                    )
                }
            }
            // 患者历史处方列表
            "patientPrescription" -> {
                // "patientPrescription?patientId=9" opens the history for "9"; without the id the
                // caller's params are forwarded as they are.
                val id = uri.getQueryParam("patientId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PrescriptionHistoryActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PATIENT_ID" to id)
                            .setClass(context, PrescriptionHistoryActivity::class.java)
                    )
                }
            }
            // 开药指南
            "recipelGuide" -> {
                // Caller params take precedence here; the query type is read only when no params
                // were passed.
                if (params.isNotEmpty()) {
                    context.startActivity(newIntentWithArg(*params).setClass(context, WebActivity::class.java))
                    // 分组类型必须为 Int
                    for (pair in params) {
                        // Each pair keyed EXTRA_ARTICLE_GROUP_TYPE is cast to Int at runtime, and
                        // a value of another type throws ClassCastException.
                        if (pair.first == "EXTRA_ARTICLE_GROUP_TYPE") {
                            pair.second as Int
                        }
                    }
                } else {
                    // From the query, "recipelGuide?type=3" becomes EXTRA_ARTICLE_GROUP_TYPE 3 as
                    // an Int. A missing type is unhandled, and non-numeric text throws
                    // NumberFormatException.
                    val type = uri.getQueryParam("type")
                    if (type.isEmpty()) {
                        return false
                    } else {
                        context.startActivity(
                            newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to type.toInt())
                                .setClass(context, WebActivity::class.java)
                        )
                    }
                }
            }
            // 物流信息
            "logisticsInfo" -> {
                // preId names the prescription whose shipping is shown, sent under the same
                // EXTRA_PRESCRIPTION_ID key as the prescription detail route.
                val id = uri.getQueryParam("preId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, LogisticsActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PRESCRIPTION_ID" to id).setClass(context, LogisticsActivity::class.java)
                    )
                }
            }
            // 处方预览
            "previewPrescription" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PrescriptionPreviewActivity::class.java)
                )
            }
            // 服务设置
            "serviceSetting" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, ServiceSettingActivity::class.java))
            }
            // 消息通知设置
            "messageNotiSetting" -> {
                context.startActivity(newIntentWithArg().setClass(context, SmsNoticeSetupActivity::class.java))
            }
            // 问诊端-----------------------------
            // 问诊列表设置
            "inquiryListSetting",
            "myAllInquiryList"
            -> {
                // Two route names open the same inquiry setting screen, with no extras from
                // either.
                context.startActivity(newIntentWithArg().setClass(context, InquirySettingActivity::class.java))
            }

            // 设置图文快速回复
            "editReply" -> {
                context.startActivity(newIntentWithArg().setClass(context, QuickReplyListActivity::class.java))
            }

            // 设置图文问诊
            "consultSetting" -> {
                context.startActivity(newIntentWithArg().setClass(context, InterrogationSettingActivity::class.java))
            }

            // 常规设置
            "setting" -> {
                // The type is forwarded even when empty, so SettingActivity receives "" when the
                // query lacks it.
                val type = uri.getQueryParam("type")
                context.startActivity(
                    newIntentWithArg("EXTRA_SETTING_TYPE" to type).setClass(context, SettingActivity::class.java)
                )
            }

            // 消息通知
            "messageNotification" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, MessageActivity::class.java))
            }

            // 会话-----------------------------
            // 分享医生文章到会话 文章选择界面
            "sendDoctorArticle" ->
                context.startActivity(newIntentWithArg().setClass(context, ChooseArticleActivity::class.java))

            // 视频会话-----------------------------------------------
            // 视频正在会话
            "videoConsultDetail" -> {
                // A consultId from the query is sent as EXTRA_CONSULT_ID, the same key the
                // confirmation screen uses.
                val id = uri.getQueryParam("consultId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, VideoChatActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_CONSULT_ID" to id).setClass(context, VideoChatActivity::class.java)
                    )
                }
            }

            // 电话会话
            "callPhone" -> {
                // With a consultId, the call screen is also given its mode through
                // CALL_PHONE_TYPE; without one, the caller's params are forwarded instead.
                val id = uri.getQueryParam("consultId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, CallPhoneActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg(
                            "CALL_PHONE_TYPE" to "CALL_PHONE_TYPE_CONSULT",
                            "EXTRA_CONSULT_ID" to id
                        ).setClass(context, CallPhoneActivity::class.java)
                    )
                }
            }

            /**患者-----------------------------         */
            // 新增患者标签
            "patientTagAdd" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PatientLabelEditActivity::class.java)
                )
            }

            // 选择患者
            "choosePatient" -> {
                // An empty type and "0" open the same patient picker, and "1" opens it for a photo
                // prescription. Other numbers start nothing yet return true, and non-numeric text
                // throws NumberFormatException.
                val type = uri.getQueryParam("type")
                if (type.isEmpty()) {
                    context.startActivity(newIntentWithArg().setClass(context, OpenOnlineActivity::class.java))
                } else {
                    when (type.toInt()) {
                        // 开方
                        0 -> context.startActivity(
                            newIntentWithArg().setClass(context, OpenOnlineActivity::class.java)
                        )
                        // 拍照
                        1 -> context.startActivity(
                            newIntentWithArg("EXTRA_SELECT_PATIENT_FOR_PICTURE" to true)
                                .setClass(context, OpenOnlineActivity::class.java)
                        )
                    }
                }
            }

            // 患者详情
            "patientDetail" -> {
                // The query id becomes EXTRA_PATIENT_ID, the same key used by the consult history,
                // prescription history and history case routes.
                val id = uri.getQueryParam("patientId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PatientDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PATIENT_ID" to id).setClass(context, PatientDetailActivity::class.java)
                    )
                }
            }

            // 患者问诊记录
            "patientConsult" -> {
                val id = uri.getQueryParam("patientId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, AdvisoryHistoryActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PATIENT_ID" to id)
                            .setClass(context, AdvisoryHistoryActivity::class.java)
                    )
                }
            }

            // 编辑患者标签成员
            "patientTagMember" -> {
                // Shares PatientLabelEditActivity with patientTagAdd; only the caller's params
                // tell the two uses apart.
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PatientLabelEditActivity::class.java)
                )
            }

            // 修改患者标签
            "patientTagChange" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PatientAddLabelActivity::class.java)
                )
            }
            // 修改患者信息
            "patientEditInfo" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, PatientInfoModifyActivity::class.java)
                )
            }
            // 新患者
            "todayAddPatient" -> {
                context.startActivity(newIntentWithArg().setClass(context, NewPatientActivity::class.java))
            }
            // 待诊（留观）患者
            "waitVisitPatient" -> {
                context.startActivity(newIntentWithArg().setClass(context, StayPatientActivity::class.java))
            }

            /*视频-----------------------------*/
            // 视频介绍
            "myVideo" -> {
                context.startActivity(newIntentWithArg().setClass(context, VideoIntroductionActivity::class.java))
            }

            // 录制教学视频
            "recordVideoInfo" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, RecordVideoTutorialActivity::class.java)
                )
            }

            // 播放视频
            "playVideo" -> {
                // The player receives what to play only through the caller's params.
                context.startActivity(newIntentWithArg(*params).setClass(context, PlayerActivity::class.java))
            }

            // 视频问诊设置
            "videoConsultSetting" -> {
                context.startActivity(newIntentWithArg().setClass(context, VideoSettingActivity::class.java))
            }

            // 体检套餐详情
            "physicalExaminationComboDetail" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, SetMealDetailActivity::class.java)
                )
            }

            // 我的体检
            "myPhysicalExamination" -> {
                context.startActivity(newIntentWithArg().setClass(context, RecommendActivity::class.java))
            }

            // 体检套餐列表
            "physicalExamination" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, AgencySetMealActivity::class.java)
                )
            }
            // 隐藏患者列表
            "invisiblePatient" -> {
                context.startActivity(newIntentWithArg().setClass(context, InvisiblePatientActivity::class.java))
            }
            // 等候结算
            "waitSettle" -> {
                // This router supplies no URL to the web screen; the address comes only from the
                // caller's params.
                context.startActivity(newIntentWithArg(*params).setClass(context, CommonWebActivity::class.java))
            }
            //签名管理
            "doctorSign" -> {
                context.startActivity(newIntentWithArg().setClass(context, SignManagerActivity::class.java))

            }
            //电子签名图片展示
            "signPicture" -> {
                context.startActivity(newIntentWithArg().setClass(context, SignPictureActivity::class.java))
            }
            //添加签名
            "SignCamera" -> {
                // Route names are matched exactly and case-sensitively, so "SignCamera" and
                // "ROUTER_RECOMMEND_GOODS" must be passed in exactly this form.
                context.startActivity(newIntentWithArg().setClass(context, SignCameraActivity::class.java))
            }

            /*其他 -----------------------------*/
            // 领取新人任务
            "newDocTask" -> {
                context.startActivity(newIntentWithArg().setClass(context, GalmeTiaActivity::class.java))
            }

            // 分享
            "sharesPrescription" -> {
                context.startActivity(newIntentWithArg().setClass(context, SharePrescriptionListActivity::class.java))
            }
            // 随手贴
            "drLinkArticle" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, ArticlePasteActivity::class.java))
            }
            // 写文章
            "drWriteOriginalArticle" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, ArticleEditActivity::class.java))
            }
            // 医案列表
            "knowledgeArticle" -> {
                context.startActivity(newIntentWithArg().setClass(context, ArticleLibraryActivity::class.java))
            }
            // 快速问诊
            "quickConsult" -> {
                context.startActivity(newIntentWithArg().setClass(context, TopSpeedListActivity::class.java))
            }
            // 排班
            "onDutyInformation" -> {
                context.startActivity(newIntentWithArg().setClass(context, TalraTroActivity::class.java))
            }
            // 银行卡管理
            "bankManage" ->
                context.startActivity(newIntentWithArg(*params).setClass(context, BankEditActivity::class.java))

            // 转到首页tab
            "consult" -> {
                // selectedIndex "0", "1" or "2" picks that advisory page; anything else, including
                // a missing value, falls back to page 0.
                val selectedIndex = uri.getQueryParam("selectedIndex")
                // Only an existing MainActivity can switch its advisory page, so any other context
                // makes the route unhandled.
                if (context is MainActivity) {
                    context.openAdvisoryPage(
                        pageIndex =
                            when (selectedIndex) {
                                "0" -> 0
                                "1" -> 1
                                "2" -> 2
                                else -> 0
                            })
                    // After switching the page, an intent for MainActivity is started from the
                    // MainActivity instance itself.
                    context.startActivity(newIntentWithArg().setClass(context, MainActivity::class.java))
                } else {
                    return false
                }
            }
            // 扫码
            "scanCode" -> {
                context.startActivity(newIntentWithArg().setClass(context, ScanActivity::class.java))
            }
            "editProprietary", "patentMedicine" -> {
                // Two route names open the same editor; the caller's params decide what is edited.
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, MedicineAndHealthEditActivity::class.java)
                )
            }
            // 编辑药品
            "editDrug" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, FenmeRenActivity::class.java))
            }

            // h5页面-----------------------------
            "preserveHealthDetail", "proprietaryDetail" -> {
                // These web routes differ only by name; the page address comes only from the
                // caller's params.
                context.startActivity(newIntentWithArg(*params).setClass(context, CommonWebActivity::class.java))
            }
            "goodheart", "docSafe" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, CommonWebActivity::class.java))
            }
            "medicalHistory" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, CommonWebActivity::class.java))
            }
            // 邀请医生
            "bravaRio" -> context.startActivity(
                newIntentWithArg().setClass(context, BravaRioActivity::class.java)
            )

            // 邀请医生列表
            "bravaRioList" -> {
                // Same rule as the invited-patient list: a rewardDescUrl in the query replaces the
                // caller's params.
                val h5Url = uri.getQueryParam("rewardDescUrl")

                if (h5Url.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, BravaRioDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_WEB_URL" to h5Url)
                            .setClass(context, BravaRioDetailActivity::class.java)
                    )
                }
            }
            // 收入明细，账户流水
            "accountDetailList",
            "incomeDetail",
            -> {
                // Both income routes open the generic web screen, whose address comes only from
                // the caller's params.
                context.startActivity(newIntentWithArg(*params).setClass(context, CommonWebActivity::class.java))
            }

            "consultingManage" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, AfterQuaveNiaActivity::class.java)
                )
            }

            // 我的账户
            "myAccount" -> {
                context.startActivity(newIntentWithArg().setClass(context, AccountActivity::class.java))
            }

            // 提现申请
            "withdrawDepost" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, WithdrawActivity::class.java))
            }

            // 投诉
            "complaint" -> {
                context.startActivity(newIntentWithArg().setClass(context, ReportActivity::class.java))
            }

            // 常见问题/帮助
            "commonQuestion" -> {
                context.startActivity(newIntentWithArg().setClass(context, QuestionActivity::class.java))
            }
            // 修改密码
            "changePassword" -> {
                context.startActivity(newIntentWithArg().setClass(context, ChangePasswordActivity::class.java))
            }

            // 意见反馈
            "feedback" -> {
                context.startActivity(newIntentWithArg().setClass(context, FeedbackActivity::class.java))
            }

            // 联系客服
            "contactCustomerService" -> {
                context.startActivity(newIntentWithArg().setClass(context, CustomerServiceNewActivity::class.java))
            }

            // 关注公众号
            "followServiceNumber" -> {
                // Shows a popup instead of starting an activity; the route still counts as
                // handled.
                showFollowPopup(context)
            }

            // 助理消息
            "qhAssistantChat" -> {
                // Assistant messages open the same customer-service screen as
                // contactCustomerService.
                context.startActivity(newIntentWithArg().setClass(context, CustomerServiceNewActivity::class.java))
            }
            // 安全设置
            "accountSafe" -> {
                context.startActivity(newIntentWithArg().setClass(context, AccountSafeActivity::class.java))
            }
            // 删除账户
            "deleteAccount" -> {
                context.startActivity(newIntentWithArg().setClass(context, DeleteAccountActivity::class.java))
            }
            // 关于我们
            "aboutMe" -> {
                context.startActivity(newIntentWithArg().setClass(context, AboutActivity::class.java))
            }
            // 编辑个人简介
            "editAboutMe" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, IntroductionEditActivity::class.java)
                )
            }

            // 助理登录-----------------------------
            "assistantLogin" -> {
                // Some destinations are opened through their own start helpers rather than an
                // intent built here.
                AssistantsLoginActivity.start(context)
            }
            // 助理账号管理
            "assistantManage" -> {
                context.startActivity(newIntentWithArg().setClass(context, AssistantsManagerActivity::class.java))
            }
            // 添加助理
            "addAssistant" -> {
                AssistantsAddActivity.start(context)
            }
            // 登录-----------------------------
            // 注册帐号
            "register" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, RegisterActivity::class.java))
            }
            // 忘记密码（登录）
            "forgetPassword" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, ForgetPasswordActivity::class.java)
                )
            }

            //------------------------------------
            // 面对面开方
            "faceToFacePre" -> {
                context.startActivity(newIntentWithArg().setClass(context, FaceToFaceOpenActivity::class.java))
            }

            // 人脸识别
            "faceAuth" -> {
                // Types 0 and 1 open the same face check as no type. Any other number is reported
                // unhandled, and non-numeric text throws NumberFormatException.
                val type = uri.getQueryParam("type")
                if (type.isEmpty()) {
                    context.startActivity(newIntentWithArg().setClass(context, FaceAuthActivity::class.java))
                } else {
                    when (type.toInt()) {
                        0, 1 -> context.startActivity(
                            newIntentWithArg().setClass(context, FaceAuthActivity::class.java)
                        )
                        else -> return false
                    }
                }
            }
            // 历史病历
            "historyPic" -> {
                // The history case screen takes the same EXTRA_PATIENT_ID key; params are used
                // only when patientId is absent.
                val id = uri.getQueryParam("patientId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PatientHistoryCaseDetailActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PATIENT_ID" to id)
                            .setClass(context, PatientHistoryCaseDetailActivity::class.java)
                    )
                }
            }
            // 预约问诊
            "orderConsult" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, ReserveConsultActivity::class.java)
                )
            }
            //预约记录列表
            "solbeTor" -> {
                context.startActivity(newIntentWithArg().setClass(context, SolbeTorActivity::class.java))
            }

            // 处方病历详情
            "preMedicalDetail" -> {
                // The detail and edit routes share PrescriptionMedicalActivity and differ only in
                // EXTRA_IS_EDIT, which is false here and true for editPreMedical.
                val id = uri.getQueryParam("preId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PrescriptionMedicalActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PRESCRIPTION_ID" to id, "EXTRA_IS_EDIT" to false)
                            .setClass(context, PrescriptionMedicalActivity::class.java)
                    )
                }
            }
            // 编辑处方病历
            "editPreMedical" -> {
                // With a preId the record opens with EXTRA_IS_EDIT true; with only params, any
                // edit flag comes from the caller.
                val id = uri.getQueryParam("preId")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PrescriptionMedicalActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_PRESCRIPTION_ID" to id, "EXTRA_IS_EDIT" to true)
                            .setClass(context, PrescriptionMedicalActivity::class.java)
                    )
                }
            }
            // 我的预约
            "myOrderConsult" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, MyReserveActivity::class.java))
            }
            // 提取统计
            "extractStatistics" -> {
                // The work is handed to AppSession.runWithDoctor with a lambda bound to this
                // context; the route is reported handled whatever that call does.
                AppSession.runWithDoctor(OpenStatisticsLambda(context))
            }
            // 视频通话
            "videoCall" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, VideoCallNewActivity::class.java))
            }
            // 编辑患者病历
            "editPatientMedical" -> {
                // The query key here is medical_id, unlike the camelCase ids read by the other
                // routes.
                val id = uri.getQueryParam("medical_id")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PatientMedicalEditActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_MEDICAL_ID" to id)
                            .setClass(context, PatientMedicalEditActivity::class.java)
                    )
                }
            }

            // 患者病历详情
            "patientMedicalDetail" -> {
                // Same medical_id rule as editPatientMedical, but the id goes to the record detail
                // screen.
                val id = uri.getQueryParam("medical_id")
                if (id.isEmpty()) {
                    context.startActivity(
                        newIntentWithArg(*params).setClass(context, PatientMedicalActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        newIntentWithArg("EXTRA_MEDICAL_ID" to id).setClass(context, PatientMedicalActivity::class.java)
                    )
                }
            }

            // 公告列表
            "noticeList" -> {
                context.startActivity(newIntentWithArg().setClass(context, NoticeActivity::class.java))
            }
            // 患者文章
            "doctorArticle" -> {
                context.startActivity(newIntentWithArg().setClass(context, PatientArticleActivity::class.java))
            }
            // 添加公告
            "addNotice" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, EditNoticeActivity::class.java))
            }
            // 选择标签
            "addNoticeChooseGroup" ->
                SelectLabelActivity.start(context, *params)

            // 选择公告模版
            "ROUTER_SELECT_NOTICE_TEMPLATE" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, SelectNoticeTemplateActivity::class.java)
                )

            // 视频问诊接诊时段
            "VideoReceptionPeriodDayModel" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, VideoReceptionPeriodDayModelActivity::class.java)
                )
            "VideoReceptionPeriodTimeModel" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, VideoReceptionPeriodTimeModelActivity::class.java)
                )

            // 患者标签列表
            "patientTagList" ->
                context.startActivity(newIntentWithArg().setClass(context, PatientTagListActivity::class.java))

            "patientTagCancelMember" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, DelPatientFromLabelActivity::class.java)
                )
            "addTagPatientList" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, AddPatientToLabelActivity::class.java)
                )

            "pharmacyDetail" ->
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, HospitalDetailActivity::class.java)
                )

            "useguide" ->
                context.startActivity(newIntentWithArg().setClass(context, UserGuideActivity::class.java))

            "recordReviewed" -> {
                // Like extractStatistics, this hands off to runWithDoctor and counts as handled.
                AppSession.runWithDoctor(OpenRecordLambda(context))
            }

            "recomdGoods" -> {
                context.startActivity(
                    newIntentWithArg(*params).setClass(context, RecommendGoodsActivity::class.java)
                )
            }

            "ROUTER_RECOMMEND_GOODS" -> {
                context.startActivity(newIntentWithArg(*params).setClass(context, GoodsDetailsActivity::class.java))
            }

            else ->
                return false
        }
        // Every branch that does not return false itself ends here. That includes branches that
        // opened nothing, such as an unmatched preType or an authInfo call without a doctor
        // profile.
        return true

    }

    /**
     * `navigate(context, "path", "KEY" to value, …)`: the same with the extras listed. With finish
     * (or replace: the new page takes the caller's place) the calling activity closes once the
     * route is handled; without the hint the assistant's
     * permission is left to the caller, as ignoreAssistantPermission does.
     */
    @JvmStatic
    @JvmName("navigateWith")
    fun navigate(
        context: Context,
        route: String,
        vararg params: Pair<String, Any?>,
        finish: Boolean = false,
        withHint: Boolean = true,
        replace: Boolean = false
    ): Boolean = navigate(context, route, params, !withHint).also { handled ->
        if (handled && (finish || replace)) (context as? Activity)?.finish()
    }

    /**
     * Array form under the name route. It always applies the assistant permission check, since it
     * passes false for ignoreAssistantPermission.
     */
    @JvmStatic
    fun route(
        context: Context,
        route: String,
        params: Array<out Pair<String, Any?>>,
    ): Boolean {
        return navigate(context, route, params, false)
    }

    /** `route(context, "path", "KEY" to value, …)`: the same with the extras listed. */
    @JvmStatic
    @JvmName("routeWith")
    fun route(context: Context, routePath: String, vararg args: Pair<String, Any?>): Boolean =
        navigate(context, routePath, args, false)

    /**
     * The vararg open is a plain alias of route, with the same check and the same result.
     */
    @JvmStatic
    fun open(context: Context, routePath: String, vararg args: Pair<String, Any?>): Boolean =
        navigate(context, routePath, args, false)

    /**
     * Array form of open. A vararg Pair and an Array<out Pair> compile to the same JVM array type,
     * so JvmName openWith keeps this signature apart from the vararg one.
     */
    @JvmStatic
    @JvmName("openWith")
    fun open(context: Context, routePath: String, args: Array<out Pair<String, Any?>>): Boolean =
        navigate(context, routePath, args, false)

    /** The router itself, for callers that reach it as an instance. */
    @JvmStatic
    val instance: DoctorRouter
        get() = this

    /**
     * A second accessor returning the same singleton as instance.
     */
    @JvmStatic
    val shared: DoctorRouter
        get() = this

    /**
     * Created on the first follow popup with the context passed then, and kept for later popups.
     */
    var wxApi: IWXAPI? = null

    /**
     * Picks the popup by session: an assistant session gets the assistant variant, any other
     * session the doctor one. Both receive the shared WeChat handle and a fresh PopupConfig before
     * they are shown.
     */
    fun showFollowPopup(context: Context) {
        if (wxApi == null) {
            // WXAPIFactory.createWXAPI binds the handle to the given app id.
            wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        }
        if (AppSession.hasAssistants()) {
            // 助理登录显示助理公众号
            val view: BasePopupView = AssistantsAttentionPopup(context, wxApi!!)
            // Each show gets a new PopupConfig, so no settings carry over from an earlier popup.
            view.popupInfo = PopupConfig()
            view.show()
        } else {
            // Any session that is not an assistant session gets the doctor popup.
            val view: BasePopupView = AttentionPopup(context, wxApi!!)
            view.popupInfo = PopupConfig()
            view.show()
        }
    }

    /**
     * Wraps Uri.getQueryParameter so callers never see null. An absent key gives "", and so does
     * any exception, such as the UnsupportedOperationException thrown for an opaque URI like
     * "mailto:x".
     */
    fun Uri.getQueryParam(key: String): String {
        try {
            getQueryParameter(key)?.let {
                // The value comes back decoded, so "a%20b" in the query arrives as "a b".
                return it
            }
        } catch (e: Exception) {}
        // Reached for a missing key or a swallowed exception; callers test for "" to fall back to
        // their params.
        return ""
    }


    /** The same with the flag first and the group as a number. */
    fun connectChatService(context: Context, endAfterServiceFinished: Boolean, type: Int) =
        connectChatService(context, type.toString(), endAfterServiceFinished)

    /**
     * 连接在线客服
     *
     * @param context 当前界面
     *
     * @param type 客服分组
     */
    fun connectChatService(
        context: Context,
        type: String = "3",
        endAfterServiceFinished: Boolean = false
    ) {
        // Assistant sessions cannot open the chat; they get a toast and no connection is
        // attempted.
        if (AppSession.hasAssistants()) {
            ToastUtils2.showToast("暂无权限")
            return
        }
        // Without a doctor profile the call returns silently, with neither a toast nor a
        // connection.
        val doctor = AppSession.doctor ?: return
        val option = TOSConnectOption()
        // The visitor identity comes from the doctor profile: id, name, avatar and phone. The id
        // appears again as userId in the advance params.
        option.visitorId = doctor.doctor_id
        option.nickname = doctor.doctor_name

        option.headUrl = doctor.head_img
        option.mobile = doctor.phone
        // The advance map carries the requested group, "3" by default, next to the doctor id;
        // userType and userFrom are fixed values.
        val advance = mapOf(
            Pair("userId", doctor.doctor_id),
            Pair("userType", "1"),
            Pair("group", type),
            Pair("userFrom", "5"),
        )
        option.advanceParams = advance
        // When the chat kit already holds a current user with non-null extra info, that user's
        // group is overwritten to match the group being requested.
        TOSClientKit.getCurrentUserInfo()?.let { userInfo ->
            userInfo.extraInfo?.let {
                userInfo.extraInfo["group"] = type
            }
        }

        // The callback receives the endAfterServiceFinished flag and the context, and it decides
        // what happens when the session ends.
        TOSClientKit.connect(option, OnlineChatConnectCallback(endAfterServiceFinished, context))
    }

}

/** `context.route("path", "KEY" to value, …)`: DoctorRouter.route from this context. */
fun Context.route(routePath: String, vararg args: Pair<String, Any?>): Boolean =
    DoctorRouter.route(this, routePath, *args)
