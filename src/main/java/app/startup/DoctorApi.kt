/*
 * Declares the Retrofit service for calls to the server. Each method is a suspend function that
 * sends one POST to a relative path under doctor/ and returns the parsed reply as Resource<T>.
 * Data flows the same way for every call: the caller builds a RequestBody, Retrofit sends it
 * unchanged, and the Retrofit instance's converter or call adapter turns the response into the
 * Resource type in the signature. Methods without parameters still POST. NoEncrypt and NoToken are
 * markers that Retrofit ignores but request-handling code can read per method; NoToken never
 * appears without NoEncrypt. Only uploadFile is multipart, and many result types are shared by
 * several endpoints.
 */
package app.startup

import com.elrivia.code.annotation.NoEncrypt
import com.elrivia.code.annotation.NoToken
import com.elrivia.code.net.Resource
import com.calriria.doctor.data.Account
import com.calriria.doctor.data.AccountLog
import com.calriria.doctor.data.AccountLogDetail
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.AfterConsult
import com.calriria.doctor.data.AgencyInfo
import com.calriria.doctor.data.AgencySetMeal
import com.calriria.doctor.data.AllPower
import com.calriria.doctor.data.ArticleGroup
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.AssistDrugTypeList
import com.calriria.doctor.data.AssistantsList
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.data.Bank
import com.calriria.doctor.data.BankName
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.BindDoctorList
import com.calriria.doctor.data.BookCategoryList
import com.calriria.doctor.data.BookList
import com.calriria.doctor.data.CanSwitchRegisterMode
import com.calriria.doctor.data.CancelDesc
import com.calriria.doctor.data.Category
import com.calriria.doctor.data.ChatGroup
import com.calriria.doctor.data.ChatUserInfo
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.data.CodeInfo
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.data.ComplainRsp
import com.calriria.doctor.data.Config
import com.calriria.doctor.data.Consult
import com.calriria.doctor.data.ConsultFastList
import com.calriria.doctor.data.ConsultFastNum
import com.calriria.doctor.data.ConsultMedicalList
import com.calriria.doctor.data.Consultation
import com.calriria.doctor.data.CustomerService
import com.calriria.doctor.data.CustomerServiceInfo
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.data.Department
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.data.Direction
import com.calriria.doctor.data.DoctorAdviceList
import com.calriria.doctor.data.DoctorConfig
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.data.DoctorRegisterSetting
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugMachiningArea
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugTypeList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PortraitData
import com.calriria.doctor.data.SummaryInfo
import com.calriria.doctor.data.FamousArticleList
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.data.CaldeRenSetting
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.data.GiveMsg
import com.calriria.doctor.data.GoodsGroupList
import com.calriria.doctor.data.HistoryCount
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.data.HomeData
import com.calriria.doctor.data.HomePower
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalDetail
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.Inquiry
import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.data.InquirySheet
import com.calriria.doctor.data.InquirySheetKey
import com.calriria.doctor.data.InquiryUrl
import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.data.Library
import com.calriria.doctor.data.LibraryInfo
import com.calriria.doctor.data.LinkPrescription
import com.calriria.doctor.data.Logistics
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.MyPower
import com.calriria.doctor.data.MyReserve
import com.calriria.doctor.data.NetPrescriptionReq
import com.calriria.doctor.data.GalmeTiaInfo
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.data.NoticeMsgList
import com.calriria.doctor.data.NoticeTcmList
import com.calriria.doctor.data.Often
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.OneKeySendReturnVisitPatientNotice
import com.calriria.doctor.data.OpenConfig
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.data.PatientArticleInfo
import com.calriria.doctor.data.PatientHistory
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.PatientMedicalInfo
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.data.PhoneConsultInfo
import com.calriria.doctor.data.PosterCategoryList
import com.calriria.doctor.data.PosterImg
import com.calriria.doctor.data.PowerShow
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.data.PrescriptionResultList
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.data.ProvinceCityDistrict
import com.calriria.doctor.data.PublicKey
import com.calriria.doctor.data.Question
import com.calriria.doctor.data.QuickReply
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.data.ReceiveCoupon
import com.calriria.doctor.data.RecommendBannerList
import com.calriria.doctor.data.RecommendGoodsDetails
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.data.RecommendInfo
import com.calriria.doctor.data.RecommendList
import com.calriria.doctor.data.ReportList
import com.calriria.doctor.data.RequirementList
import com.calriria.doctor.data.ReserveList
import com.calriria.doctor.data.ReserveTimeList
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.data.SchedulingInfo
import com.calriria.doctor.data.SchedulingRegisterList
import com.calriria.doctor.data.Scheme
import com.calriria.doctor.data.SchoolTopMenuList
import com.calriria.doctor.data.SendPrescription
import com.calriria.doctor.data.SendTimes
import com.calriria.doctor.data.ServerTime
import com.calriria.doctor.data.Settle
import com.calriria.doctor.data.Share
import com.calriria.doctor.data.ShareGoodsInfo
import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.data.SharePrescriptionInfo
import com.calriria.doctor.data.SharePrescriptionList
import com.calriria.doctor.data.SmsNoticeList
import com.calriria.doctor.data.EvnoVan
import com.calriria.doctor.data.SystemMessage
import com.calriria.doctor.data.TabooList
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.data.Template
import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.data.UnreadMessageCount
import com.calriria.doctor.data.Upload
import com.calriria.doctor.data.User
import com.calriria.doctor.data.UserGuides
import com.calriria.doctor.data.VideoConsult
import com.calriria.doctor.data.VideoInfo
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.data.VideoSetting
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.data.Withdraw

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * 服务端接口
 */
interface DoctorApi {
    /**
     * Takes no argument, so Retrofit still builds a POST. It uses an empty body with no content
     * type, because OkHttp requires a body for POST. The same holds for every parameterless method
     * below. The path has no leading slash, so Retrofit appends it to the base URL's path. With a
     * base path of /v1/, this call goes to /v1/doctor/doctor/setEmpower. A leading slash would
     * instead replace the base path.
     */
    @POST("doctor/doctor/setEmpower")
    suspend fun setEmpower(): Resource<Empty>

    /**
     * 提交医生取消申请
     */
    @POST("doctor/doctor/submitDoctorCancel")
    suspend fun submitDoctorCancel(): Resource<Empty>

    /**
     * Carries NoEncrypt but not NoToken. That marker is the only difference from sendMsgPlain:
     * both post to doctor/platform/sendMsg and both expect Resource<Empty>. Retrofit does not act
     * on these annotations itself. Code that processes the request can tell the two calls apart
     * only by reading the called method's annotations, for example through the Invocation tag that
     * Retrofit attaches to each request.
     */
    @NoEncrypt
    @POST("doctor/platform/sendMsg")
    suspend fun sendMsg(@Body body: RequestBody): Resource<Empty>

    /**
     * Same path and body type as sendMsg; the extra NoToken marker is all that separates them.
     * Pick one by whether the request should carry that marker. If the endpoint ever moves, change
     * both path strings together.
     */
    @NoToken
    @NoEncrypt
    @POST("doctor/platform/sendMsg")
    suspend fun sendMsgPlain(@Body body: RequestBody): Resource<Empty>

    /**
     * Retrofit's built-in converters send a RequestBody parameter unchanged, so the content type,
     * encoding and field names all come from whoever builds the body. This interface does not
     * check or reshape them. This read returns DoctorAdviceList. addDoctorAdvice, editDoctorAdvice
     * and delDoctorAdvice, also under doctor/prescription, are all typed Empty.
     */
    @POST("doctor/prescription/getDoctorAdviceList")
    suspend fun getDoctorAdviceList(@Body body: RequestBody): Resource<DoctorAdviceList>

    /**
     * 设置医生信息
     */
    @POST("doctor/doctor/setDoctorSetting")
    suspend fun setDoctorSetting(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取平台公钥
     */
    @POST("doctor/platform/getPlatformPublicKey")
    suspend fun getPlatformPublicKey(): Resource<PublicKey>

    /**
     * 修改密码
     */
    @POST("doctor/doctor/updatePassword")
    suspend fun updatePassword(@Body body: RequestBody): Resource<Empty>

    /**
     * One of six methods marked NoEncrypt alone: sendMsg, this one, findPwd, checkSendMsg,
     * customerHotIssues and uploadFile. sendMsgPlain, assistantsLogin, login and register carry
     * NoEncrypt together with NoToken. Keep these groups in mind when code branches on either
     * marker.
     */
    @NoEncrypt
    @POST("doctor/platform/getPlatformArticleInfo")
    suspend fun getPlatformArticleInfo(@Body body: RequestBody): Resource<WebContent>

    /**
     * Parses into ComplainInfo, the same type used by getUserComplainInfo and
     * getUserComplainFastInfo. A field change in that class affects all three replies, even though
     * this one posts to doctor/register and the other two to doctor/inquiry.
     */
    @POST("doctor/register/getUserRegisterDescInfo")
    suspend fun getUserRegisterDescInfo(@Body body: RequestBody): Resource<ComplainInfo>

    @POST("doctor/platform/getConfigList")
    suspend fun getConfigList(): Resource<Config>

    /**
     * 获取会诊列表
     */
    @POST("doctor/inquiry/getConsultList")
    suspend fun getConsultList(@Body body: RequestBody): Resource<Advisory>

    /**
     * Typed Empty. The phone-consult data comes from getConsultPhoneInfo, a separate POST on the
     * same doctor/inquiry directory. Nothing here enforces an order between the two calls.
     */
    @POST("doctor/inquiry/startConsultPhone")
    suspend fun startConsultPhone(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/getPatientPreConsultMedical")
    suspend fun getPatientPreConsultMedical(@Body body: RequestBody): Resource<ConsultMedicalList>

    @POST("doctor/inquiry/getConsoleGroupIdsMsgList")
    suspend fun getConsoleGroupIdsMsgList(@Body body: RequestBody): Resource<HistoryMessage>

    /**
     * addInquirySheet, editInquirySheet, setInquirySheet and delInquirySheet are the Empty-typed
     * inquiry-sheet writes. Data comes back only through the reads: getInquirySheet (no body,
     * InquirySheet), getInquirySheetInfo (InquiryInfo) and getInquirySheetList (Inquiry).
     */
    @POST("doctor/inquiry/addInquirySheet")
    suspend fun addInquirySheet(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/Inquiry/consultFastList")
    suspend fun consultFastList(@Body body: RequestBody): Resource<ConsultFastList>

    @POST("doctor/inquiry/sendConsultComNotice")
    suspend fun sendConsultComNotice(@Body body: RequestBody): Resource<Empty>

    /**
     * 保存医生消息
     */
    @POST("doctor/doctor/saveDoctorNotice")
    suspend fun saveDoctorNotice(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/getConsultPhoneInfo")
    suspend fun getConsultPhoneInfo(@Body body: RequestBody): Resource<PhoneConsultInfo>

    /**
     * 获取地区列表（省市）
     */
    @POST("doctor/platform/getProvinceCityDistrict")
    suspend fun getProvinceCityDistrict(): Resource<ProvinceCityDistrict>

    /**
     * 获取员工列表
     */
    @POST("doctor/assistants/getDocAssistantsList")
    suspend fun getDocAssistantsList(): Resource<AssistantsList>

    /**
     * 微信发送消息
     */
    @POST("doctor/inquiry/sendWxKfMessage")
    suspend fun sendWxKfMessage(@Body body: RequestBody): Resource<Empty>

    /**
     * ChatUserInfo is returned by this method alone, so its fields only have to match the reply of
     * doctor/inquiry/getConsultInfo.
     */
    @POST("doctor/inquiry/getConsultInfo")
    suspend fun getConsultInfo(@Body body: RequestBody): Resource<ChatUserInfo>

    /**
     * Posts to doctor/finance, while getCaldeRenSetting and setCaldeRenSetting post to
     * doctor/inquiry. The directory is part of the route. When copying one of these calls to make
     * another, keep its directory exactly as written.
     */
    @POST("doctor/finance/setPatientIsCaldeRen")
    suspend fun setPatientIsCaldeRen(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取问诊单详情
     */
    @POST("doctor/inquiry/getInquirySheetInfo")
    suspend fun getInquirySheetInfo(@Body body: RequestBody): Resource<InquiryInfo>

    /**
     * Has NoEncrypt but not NoToken, unlike the other doctor/login calls (login, register,
     * assistantsLogin), which carry both. Code that branches on NoToken therefore sees this method
     * as unmarked.
     */
    @NoEncrypt
    @POST("doctor/login/findPwd")
    suspend fun findPwd(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/setIsOpen")
    suspend fun setIsOpen(@Body body: RequestBody): Resource<Empty>

    /**
     * Reads the draft as NetPrescriptionReq. Its writer, saveDoctorPrescriptionDraft, is typed
     * Empty, so this call is the only place the draft's contents come back through this interface.
     */
    @POST("doctor/prescription/getDoctorPrescriptionDraft")
    suspend fun getDoctorPrescriptionDraft(@Body body: RequestBody): Resource<NetPrescriptionReq>

    /**
     * The assistant-management calls all post to doctor/assistants. getDocAssistantsList takes no
     * body and returns AssistantsList. addDocAssistants, delDocAssistants and this status change
     * take a body and are typed Empty.
     */
    @POST("doctor/assistants/saveDocAssistantsStatus")
    suspend fun saveDocAssistantsStatus(@Body body: RequestBody): Resource<Empty>

    /**
     * 保存编辑后的问诊单
     */
    @POST("doctor/inquiry/editInquirySheet")
    suspend fun editInquirySheet(@Body body: RequestBody): Resource<Empty>

    /**
     * getHospitalPatentMedicinePm, getHospitalPatentMedicineLast and getHospitalPatentMedicineList
     * all parse into Medicine. They differ only in path, so one UI model can take any of the three
     * replies. A change to Medicine must fit all three.
     */
    @POST("doctor/prescription/getHospitalPatentMedicinePm")
    suspend fun getHospitalPatentMedicinePm(@Body body: RequestBody): Resource<Medicine>

    /**
     * The TCM template calls each use a different result type. getTcmTemplateCategory returns
     * TcmTemplateCategory, this method returns Template, getAllTcmTemplateList returns
     * ImportTemplate, getTcmTemplateInfo returns TemplateDetail and getTcmTemplateGoodsList
     * returns Drug. saveTcmTemplate and delTcmTemplate are typed Empty. None of these readers can
     * stand in for another.
     */
    @POST("doctor/prescription/getTcmTemplateList")
    suspend fun getTcmTemplateList(@Body body: RequestBody): Resource<Template>

    /**
     * Parameterless, so the Often list cannot be filtered by request fields. saveDoctorOften,
     * which takes a body, is the matching Empty-typed writer on doctor/prescription.
     */
    @POST("doctor/prescription/getDoctorOftenList")
    suspend fun getDoctorOftenList(): Resource<Often>

    @POST("doctor/prescription/getHospitalDrugTypeDescInfo")
    suspend fun getHospitalDrugTypeDescInfo(@Body body: RequestBody): Resource<HospitalDetail>

    /**
     * 获取疾病诊断列表
     */
    @POST("doctor/prescription/getDiseaseList")
    suspend fun getDiseaseList(@Body body: RequestBody): Resource<DiagnosisList>

    @POST("doctor/inquiry/getUserInquiryUrl")
    suspend fun getUserInquiryUrl(@Body body: RequestBody): Resource<InquiryUrl>

    @POST("doctor/inquiry/getConsultInquiryInfo")
    suspend fun getConsultInquiryInfo(@Body body: RequestBody): Resource<Question>

    /**
     * ReserveList is separate from the four register-setting reads. getDoctorRegisterSetting
     * returns DoctorRegisterSetting, getDoctorRegisterSettingInfo and
     * getDoctorRegisterSettingHisList both return ReserveTimeList, and
     * getDoctorRegisterSettingList returns MyReserve.
     */
    @POST("doctor/register/getUserRegisterList")
    suspend fun getUserRegisterList(@Body body: RequestBody): Resource<ReserveList>

    /**
     * Four parameterless permission reads on doctor/assistants: this one (AllPower),
     * getDocAssistantsMyPower (MyPower), getDocAssistantsHomePower (HomePower) and
     * getDocAssistantsPowerShow (PowerShow). Each has its own type, so swapping one call for
     * another also changes how the reply is parsed.
     */
    @POST("doctor/assistants/getDocAssistantsPower")
    suspend fun getDocAssistantsPower(): Resource<AllPower>

    /**
     * Returns PrescriptionUse. The related writes addDoctorUse, editDoctorUse and delDoctorUse,
     * also under doctor/prescription, are all typed Empty.
     */
    @POST("doctor/prescription/getSystemUse")
    suspend fun getSystemUse(@Body body: RequestBody): Resource<PrescriptionUse>

    /**
     * Takes no body and returns InquirySheet. getInquirySheetInfo takes a body and returns
     * InquiryInfo, so the two replies are not interchangeable, despite the similar names.
     */
    @POST("doctor/inquiry/getInquirySheet")
    suspend fun getInquirySheet(): Resource<InquirySheet>

    /**
     * The authentication calls on doctor/doctor: this submit and editDoctorAuthentication are
     * typed Empty. getDoctorAuthenticationReviewed and getDoctorAuthentication both take no body
     * and both parse into AuthRsp, so a change to AuthRsp applies to both reads.
     */
    @POST("doctor/doctor/submitDoctorAuthenticationReviewed")
    suspend fun submitDoctorAuthenticationReviewed(@Body body: RequestBody): Resource<Empty>

    /**
     * fastCreateDoctorUser, createDoctorUser and createDoctorUserConsult all return Consultation.
     * The first two post to doctor/inquiry and the third to doctor/register. Any field added to
     * Consultation has to suit all three replies.
     */
    @POST("doctor/inquiry/fastCreateDoctorUser")
    suspend fun fastCreateDoctorUser(@Body body: RequestBody): Resource<Consultation>

    @POST("doctor/prescription/addDoctorUse")
    suspend fun addDoctorUse(@Body body: RequestBody): Resource<Empty>

    /**
     * addDoctorPatient and addDoctorPatientMore are different doctor/finance paths with the same
     * signature. How each body is read is decided by the server, so a body built for one is not
     * known to fit the other.
     */
    @POST("doctor/finance/addDoctorPatient")
    suspend fun addDoctorPatient(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/getTcmTemplateCategory")
    suspend fun getTcmTemplateCategory(): Resource<TcmTemplateCategory>

    @POST("doctor/inquiry/setIsConsultDrug")
    suspend fun setIsConsultDrug(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/Inquiry/consultFastNum")
    suspend fun consultFastNum(): Resource<ConsultFastNum>

    @POST("doctor/inquiry/getSpecialDepartmentDoctorList")
    suspend fun getSpecialDepartmentDoctorList(@Body body: RequestBody): Resource<EvnoVan>

    /**
     * PosterImg is also the result of createDocAgreePreShareTcm on doctor/agreement. The same
     * class parses both replies.
     */
    @POST("doctor/doctor/createDoctorPoster")
    suspend fun createDoctorPoster(@Body body: RequestBody): Resource<PosterImg>

    /**
     * The book calls on doctor/doctor each use their own type or share one.
     * getPlatformBookCategoryList returns BookCategoryList. getPlatformBookList and
     * getDoctorBookshelfList both return BookList. addPlatformBook and delPlatformBook are typed
     * Empty.
     */
    @POST("doctor/doctor/getPlatformBookCategoryList")
    suspend fun getPlatformBookCategoryList(): Resource<BookCategoryList>

    /**
     * Shares the NoEncrypt marker and the doctor/platform directory with sendMsg. The check and
     * the send are separate POSTs, and nothing in this interface makes the send wait for the
     * check.
     */
    @NoEncrypt
    @POST("doctor/platform/checkSendMsg")
    suspend fun checkSendMsg(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取banner列表
     */
    @POST("doctor/doctor/getDoctorBannerList")
    suspend fun getDoctorBannerList(): Resource<BannerList>

    /**
     * The taboo calls are split by type. addSystemTaboo and delSystemTaboo are typed Empty,
     * getSystemTaboo takes no body and returns TabooList, and checkDrugTaboo takes a body and
     * returns DrugTaboo. All four post to doctor/prescription.
     */
    @POST("doctor/prescription/addSystemTaboo")
    suspend fun addSystemTaboo(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/getSystemDecocting")
    suspend fun getSystemDecocting(): Resource<Decoct>

    /**
     * Posts to doctor/finance/getPatientList. getPatientList below posts to
     * doctor/prescription/getPatientList with the same signature, so this one must have a
     * different Kotlin name. Both return WelveTra.
     */
    @POST("doctor/finance/getPatientList")
    suspend fun getWelveTraList(@Body body: RequestBody): Resource<WelveTra>

    @POST("doctor/prescription/getOrderExpress")
    suspend fun getOrderExpress(@Body body: RequestBody): Resource<Logistics>

    @POST("doctor/doctor/getDepartmentList")
    suspend fun getDepartmentList(): Resource<Department>

    @POST("doctor/assistants/getDocAssistantsMyPower")
    suspend fun getDocAssistantsMyPower(): Resource<MyPower>

    /**
     * Returns DoctorConfig, not Inquiry. The Inquiry type belongs to getDefaultInquirySheet and
     * getInquirySheetList, so a method name here does not tell you its result type.
     */
    @POST("doctor/inquiry/getInquiry")
    suspend fun getInquiry(): Resource<DoctorConfig>

    /**
     * Takes no body, like submitDoctorCancel. Both are separate POSTs on doctor/doctor, and this
     * interface sets no order between reading the description and submitting.
     */
    @POST("doctor/doctor/getDoctorCancelDesc")
    suspend fun getDoctorCancelDesc(): Resource<CancelDesc>

    @POST("doctor/inquiry/sureUserInquiryContentDesc")
    suspend fun sureUserInquiryContentDesc(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/register/doctorRegisterNotice")
    suspend fun doctorRegisterNotice(@Body body: RequestBody): Resource<Empty>

    /**
     * The writer takes a body, while its reader getInquiry takes none and returns DoctorConfig. To
     * confirm a change, call getInquiry again.
     */
    @POST("doctor/inquiry/setInquiry")
    suspend fun setInquiry(@Body body: RequestBody): Resource<Empty>

    /**
     * Patient medical records on doctor/finance: this read returns PatientMedicalInfo.
     * addPatientMedical, editPatientMedical and delPatientMedical are typed Empty.
     * getPatientPreConsultMedical returns ConsultMedicalList instead.
     */
    @POST("doctor/finance/getPatientMedicalInfo")
    suspend fun getPatientMedicalInfo(@Body body: RequestBody): Resource<PatientMedicalInfo>

    @POST("doctor/prescription/getPlatformDrugCategoryList")
    suspend fun getPlatformDrugCategoryList(@Body body: RequestBody): Resource<Category>

    /**
     * Its reader, getDefaultInquirySheet, takes no body, so nothing in that read selects a
     * particular sheet. Only this edit carries a request body.
     */
    @POST("doctor/inquiry/editDefaultInquirySheet")
    suspend fun editDefaultInquirySheet(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/delSystemTaboo")
    suspend fun delSystemTaboo(@Body body: RequestBody): Resource<Empty>

    /**
     * Parses BravaRioDetail, while getDoctorShare parses BravaRio. Both are parameterless reads on
     * doctor/doctor, and neither reply can be read with the other's model.
     */
    @POST("doctor/doctor/getDoctorShareList")
    suspend fun getDoctorShareList(): Resource<BravaRioDetail>

    /**
     * ChatGroup is also the result of giveUserConsultMsgNum. One class parses both replies, so
     * fields added for one call must tolerate their absence in the other.
     */
    @POST("doctor/inquiry/getDoctorUserConsoleGroup")
    suspend fun getDoctorUserConsoleGroup(@Body body: RequestBody): Resource<ChatGroup>

    /**
     * Returns CanSwitchRegisterMode. switchRegisterMode, a separate Empty-typed POST on
     * doctor/register, makes the change. This interface does not require the check to run first.
     */
    @POST("doctor/register/canSwitchRegisterMode")
    suspend fun canSwitchRegisterMode(@Body body: RequestBody): Resource<CanSwitchRegisterMode>

    /**
     * Shares the Inquiry type with getInquirySheetList. This read sends an empty body; the list
     * call sends a caller-built one.
     */
    @POST("doctor/inquiry/getDefaultInquirySheet")
    suspend fun getDefaultInquirySheet(): Resource<Inquiry>

    @POST("doctor/register/getUserSchedulingRegisterList")
    suspend fun getUserSchedulingRegisterList(@Body body: RequestBody): Resource<SchedulingRegisterList>

    /**
     * 获取问诊列表
     */
    @POST("doctor/inquiry/getInquirySheetList")
    suspend fun getInquirySheetList(@Body body: RequestBody): Resource<Inquiry>

    /**
     * 设置处方单配置
     */
    @POST("doctor/prescription/setDoctorSetting")
    suspend fun setPrescriptionDoctorSetting(@Body body: RequestBody): Resource<Empty>

    /**
     * Shares ReserveTimeList with getDoctorRegisterSettingInfo. Both take a body and post to
     * doctor/register, and one class parses both replies.
     */
    @POST("doctor/register/getDoctorRegisterSettingHisList")
    suspend fun getDoctorRegisterSettingHisList(@Body body: RequestBody): Resource<ReserveTimeList>

    /**
     * 微信模板
     */
    @POST("doctor/doctor/sendDoctorWxTemplate")
    suspend fun sendDoctorWxTemplate(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/createDoctorUser")
    suspend fun createDoctorUser(@Body body: RequestBody): Resource<Consultation>

    /**
     * 医生端退款
     */
    @POST("doctor/inquiry/refundConsoleMoney")
    suspend fun refundConsoleMoney(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取医生视频设置
     */
    @POST("doctor/inquiry/getVideoConsult")
    suspend fun getVideoConsult(): Resource<VideoSetting>

    @POST("doctor/doctor/saveDoctorUsage")
    suspend fun saveDoctorUsage(@Body body: RequestBody): Resource<Empty>

    /**
     * Doctor video calls on doctor/doctor: this read returns VideoInfo. submitDoctorVideo takes a
     * body, and delDoctorVideo takes none; both are typed Empty.
     */
    @POST("doctor/doctor/getDoctorVideo")
    suspend fun getDoctorVideo(): Resource<VideoInfo>

    /**
     * 获取首页数据
     */
    @POST("doctor/inquiry/getIndexDataNew")
    suspend fun getIndexDataNew(): Resource<HomeData>

    @POST("doctor/prescription/getPrescriptionConfig")
    suspend fun getPrescriptionConfig(): Resource<OpenConfig>

    /**
     * The doctor/agreement calls cover several result types. saveDocAgreePrescription returns
     * PrescriptionResult. getDocAgreePrescriptionList, getDocAgreePrescriptionInfo and
     * getDocAgreePrescriptionShareInfo return SharePrescriptionList, SharePrescriptionDetail and
     * SharePrescriptionInfo. createDocAgreePreShareTcm returns PosterImg. The two edits are typed
     * Empty.
     */
    @POST("doctor/agreement/editDocAgreePrescriptionBuy")
    suspend fun editDocAgreePrescriptionBuy(@Body body: RequestBody): Resource<Empty>

    /**
     * 提交反馈
     */
    @POST("doctor/doctor/addDoctorFeedback")
    suspend fun addDoctorFeedback(@Body body: RequestBody): Resource<Empty>

    /**
     * Article calls on doctor/doctor: saveDoctorArticle returns ArticleId, getDoctorArticleList
     * returns PatientArticle and getDoctorArticleInfo returns PatientArticleInfo. Sharing,
     * sending, showing and deleting are all typed Empty.
     */
    @POST("doctor/doctor/shareDoctorArticle")
    suspend fun shareDoctorArticle(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取医生分享信息
     */
    @POST("doctor/doctor/getDoctorShare")
    suspend fun getDoctorShare(): Resource<BravaRio>

    /**
     * User is parsed from five replies: getDoctorInfo, checkDoctor, assistantsLogin, login and
     * register. A change to User has to fit each of these endpoints.
     */
    @POST("doctor/doctor/getDoctorinfo")
    suspend fun getDoctorInfo(): Resource<User>

    @POST("doctor/agreement/createDocAgreePreShareTcm")
    suspend fun createDocAgreePreShareTcm(@Body body: RequestBody): Resource<PosterImg>

    @POST("doctor/prescription/getSystemTaboo")
    suspend fun getSystemTaboo(): Resource<TabooList>

    /**
     * Video consult calls on doctor/inquiry: setVideoConsult and overVideoConsult are typed Empty.
     * startVideoConsult returns VideoConsult, getVideoConsult returns VideoSetting and
     * getVideoConsultMsgList returns VideoMsg.
     */
    @POST("doctor/inquiry/setVideoConsult")
    suspend fun setVideoConsult(@Body body: RequestBody): Resource<Empty>

    /**
     * PrescriptionList is shared with getPrescriptionList, which posts to doctor/prescription.
     * This call posts to doctor/finance, and one class parses both.
     */
    @POST("doctor/finance/getPatientPrescriptionList")
    suspend fun getPatientPrescriptionList(@Body body: RequestBody): Resource<PrescriptionList>

    @POST("doctor/assistants/getAssistantsDoctorList")
    suspend fun getAssistantsDoctorList(): Resource<BindDoctorList>

    /**
     * Drug is parsed from five replies: getHospitalGoodsList, getHospitalGoodsReplaceList,
     * getTcmTemplateGoodsList, intelligentRecognitionDrug and getDrugTcmList. Any field added to
     * Drug has to tolerate being absent from some of them.
     */
    @POST("doctor/prescription/getHospitalGoodsList")
    suspend fun getHospitalGoodsList(@Body body: RequestBody): Resource<Drug>

    /**
     * The answer comes back as a HistoryCount object, not a bare boolean, so the caller decides by
     * reading that object.
     */
    @POST("doctor/prescription/issetPatientPrescription")
    suspend fun issetPatientPrescription(@Body body: RequestBody): Resource<HistoryCount>

    @POST("doctor/assistants/checkDoctor")
    suspend fun checkDoctor(@Body body: RequestBody): Resource<User>

    @POST("doctor/doctor/getPlatformGoodsGroupList")
    suspend fun getPlatformGoodsGroupList(): Resource<GoodsGroupList>

    /**
     * PrescriptionResult is returned by this save, savePrescription and savePicturePrescription.
     * One model parses the reply from all three save paths.
     */
    @POST("doctor/agreement/saveDocAgreePrescription")
    suspend fun saveDocAgreePrescription(@Body body: RequestBody): Resource<PrescriptionResult>

    /**
     * SendPrescription is also the result of getPrescriptionShareInfo. Both are
     * doctor/prescription calls that take a body.
     */
    @POST("doctor/prescription/sendPrescriptionSms")
    suspend fun sendPrescriptionSms(@Body body: RequestBody): Resource<SendPrescription>

    @POST("doctor/prescription/delDoctorUse")
    suspend fun delDoctorUse(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/assistants/getDocAssistantsHomePower")
    suspend fun getDocAssistantsHomePower(): Resource<HomePower>

    /**
     * 提交推荐商品
     */
    @POST("doctor/Recommendgoods/recommend")
    suspend fun recommend(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/platform/getScheme")
    suspend fun getScheme(@Body body: RequestBody): Resource<Scheme>

    @POST("doctor/inquiry/recallConsultMsg")
    suspend fun recallConsultMsg(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/setPrescriptionSure")
    suspend fun setPrescriptionSure(@Body body: RequestBody): Resource<Empty>

    /**
     * Patient labels on doctor/finance: getDoctorPatientLabelList takes no body and returns
     * PatientTag. addDoctorPatientLabel, this save and delDoctorPatientLabel are typed Empty.
     */
    @POST("doctor/finance/saveDoctorPatientLabel")
    suspend fun saveDoctorPatientLabel(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/giveUserConsultMsgNum")
    suspend fun giveUserConsultMsgNum(@Body body: RequestBody): Resource<ChatGroup>

    /**
     * 保存处方
     */
    @POST("doctor/prescription/savePrescription")
    suspend fun savePrescription(@Body body: RequestBody): Resource<PrescriptionResult>

    /**
     * Takes no body and returns SmsNoticeList. Its writer, setDoctorSetting, is on doctor/doctor.
     * setPrescriptionDoctorSetting posts to doctor/prescription/setDoctorSetting; the path ends
     * the same way, so that method needs a different Kotlin name.
     */
    @POST("doctor/doctor/getDoctorSetting")
    suspend fun getDoctorSetting(): Resource<SmsNoticeList>

    @POST("doctor/prescription/getPrescriptionList")
    suspend fun getPrescriptionList(@Body body: RequestBody): Resource<PrescriptionList>

    @POST("doctor/doctor/galmeTiaInfo")
    suspend fun getGalmeTiaInfo(): Resource<GalmeTiaInfo>

    /**
     * Only the directory segment tells this apart from getWelveTraList, which uses the
     * finance path.
     */
    @POST("doctor/prescription/getPatientList")
    suspend fun getPatientList(@Body body: RequestBody): Resource<WelveTra>

    /**
     * 获取银行类别
     */
    @POST("doctor/finance/getBankList")
    suspend fun getBankList(): Resource<BankName>

    @POST("doctor/prescription/getHospitalPatentMedicineLast")
    suspend fun getHospitalPatentMedicineLast(@Body body: RequestBody): Resource<Medicine>

    /**
     * Has both NoEncrypt and NoToken, like login and register. Its reply parses into the same User
     * model as those two.
     */
    @NoEncrypt
    @NoToken
    @POST("doctor/login/assistantsLogin")
    suspend fun assistantsLogin(@Body body: RequestBody): Resource<User>

    /**
     * Shares Settle with getIncomeList. This method takes no body; getIncomeList posts a body to
     * the doctor/finance/getDoctorSettleAccountsList path.
     */
    @POST("doctor/finance/getDoctorSettleAccountsSumList")
    suspend fun getDoctorSettleAccountsSumList(): Resource<Settle>

    @POST("doctor/prescription/getHospiatlGoodsReplaceList ")
    suspend fun getHospitalGoodsReplaceList(@Body body: RequestBody): Resource<Drug>

    /**
     * 获取热门问题列表
     */
    @NoEncrypt
    @POST("doctor/platform/customerHotIssues")
    suspend fun customerHotIssues(@Body body: RequestBody): Resource<ArticleGroup>

    @POST("doctor/doctor/delPlatformBook")
    suspend fun delPlatformBook(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getPlatformDoctorNoticeTcmList")
    suspend fun getPlatformDoctorNoticeTcmList(): Resource<NoticeTcmList>

    @POST("doctor/register/switchMode")
    suspend fun switchRegisterMode(@Body body: RequestBody): Resource<Empty>

    /**
     * 删除医生消息
     */
    @POST("doctor/doctor/delDoctorNotice")
    suspend fun delDoctorNotice(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getDoctorAuthenticationReviewed")
    suspend fun getDoctorAuthenticationReviewed(): Resource<AuthRsp>

    @POST("doctor/doctor/delDoctorArticle")
    suspend fun delDoctorArticle(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns IxsaVelDetail, which no other method here uses. The five patient-list calls use
     * WelveTra instead.
     */
    @POST("doctor/finance/getDoctorSharePatientList")
    suspend fun getDoctorSharePatientList(): Resource<IxsaVelDetail>

    @POST("doctor/inquiry/setInquirySheet")
    suspend fun setInquirySheet(@Body body: RequestBody): Resource<Empty>

    /**
     * 实名认证
     */
    @POST("doctor/doctor/realNameAuth")
    suspend fun realNameAuth(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/saveDoctorPrescriptionDraft")
    suspend fun saveDoctorPrescriptionDraft(@Body body: RequestBody): Resource<Empty>

    /**
     * The customer-service calls split by directory and type. This one posts to doctor/doctor and
     * is typed Empty. getDoctorCustomerService (doctor/doctor) returns CustomerService, and
     * getCustomerService (doctor/platform) returns CustomerServiceInfo.
     */
    @POST("doctor/doctor/sendDoctorCustomerService")
    suspend fun sendDoctorCustomerService(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/getHospitalPatentMedicineList")
    suspend fun getHospitalPatentMedicineList(@Body body: RequestBody): Resource<Medicine>

    /**
     * 获取所有标签列表
     */
    @POST("doctor/finance/getDoctorPatientLabelList")
    suspend fun getDoctorPatientLabelList(): Resource<PatientTag>

    /**
     * Returns DoctorRegisterSetting. This is a different type from the ReserveTimeList of
     * getDoctorRegisterSettingInfo and the MyReserve of getDoctorRegisterSettingList, although all
     * three take a body on doctor/register.
     */
    @POST("doctor/register/getDoctorRegisterSetting")
    suspend fun getDoctorRegisterSetting(@Body body: RequestBody): Resource<DoctorRegisterSetting>

    /**
     * PrescriptionDetail is shared with getPrescriptionInfo. Both post to doctor/prescription, and
     * one class parses both replies.
     */
    @POST("doctor/prescription/getPatientLastPreInfo")
    suspend fun getPatientLastPreInfo(@Body body: RequestBody): Resource<PrescriptionDetail>

    @POST("doctor/prescription/getHospitalMoreList")
    suspend fun getHospitalMoreList(@Body body: RequestBody): Resource<Hospital>

    /**
     * The doctor/product calls use four types. getPlatformProductList returns AgencySetMeal,
     * getPlatformProductOrgInfo returns AgencyInfo, getDoctorRecommendProductList returns
     * RecommendList, and saveDoctorRecommendProduct returns RecommendInfo.
     */
    @POST("doctor/product/getPlatformProductList")
    suspend fun getPlatformProductList(): Resource<AgencySetMeal>

    @POST("doctor/inquiry/delInquirySheet")
    suspend fun delInquirySheet(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/setChangeHospital")
    suspend fun setChangeHospital(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns PrescriptionResultList rather than the single PrescriptionResult that
     * savePrescription, savePicturePrescription and saveDocAgreePrescription return, so callers of
     * this save read a list.
     */
    @POST("doctor/prescription/saveMorePrescription")
    suspend fun saveMorePrescription(@Body body: RequestBody): Resource<PrescriptionResultList>

    /**
     * 获取医生消息列表
     */
    @POST("doctor/doctor/getDoctorNoticeList")
    suspend fun getDoctorNoticeList(@Body body: RequestBody): Resource<NoticeList>

    @POST("doctor/inquiry/overDoctorUser")
    suspend fun overDoctorUser(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/noticePatientHistory")
    suspend fun noticePatientHistory(@Body body: RequestBody): Resource<Empty>

    /**
     * WelveTra is the result of five calls: getWelveTraList, getPatientList,
     * getDoctorPatientList, getReturnVisitPatientList and getDoctorUserPatientList. A field change
     * in it applies to all five.
     */
    @POST("doctor/finance/getDoctorPatientList")
    suspend fun getDoctorPatientList(@Body body: RequestBody): Resource<WelveTra>

    /**
     * ImportTemplate differs from the Template of getTcmTemplateList, even though both take a body
     * under doctor/prescription. Each reply needs its own model.
     */
    @POST("doctor/prescription/getAllTcmTemplateList")
    suspend fun getAllTcmTemplateList(@Body body: RequestBody): Resource<ImportTemplate>

    /**
     * setUserClose and setUserShow are the two Empty-typed patient flags on doctor/finance. To see
     * their effect, call one of the WelveTra patient lists again.
     */
    @POST("doctor/finance/setUserClose")
    suspend fun setUserClose(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns GetDosAgeCheck, while checkHospitalBox returns DosAgeCheck. These are two distinct
     * types, so the two dosage replies cannot be parsed with each other's model.
     */
    @POST("doctor/prescription/getHospiatlTotalNumList")
    suspend fun getHospiatlTotalNumList(@Body body: RequestBody): Resource<GetDosAgeCheck>

    @POST("doctor/doctor/saveDoctorSign")
    suspend fun saveDoctorSign(@Body body: RequestBody): Resource<Empty>

    /**
     * 获取推荐商品信息
     */
    @POST("doctor/Recommendgoods/getInfo")
    suspend fun getRecommendGoodsDetails(@Body body: RequestBody): Resource<RecommendGoodsDetails>

    /**
     * 删除快速回复
     */
    @POST("doctor/inquiry/delDoctorQuickReply")
    suspend fun delDoctorQuickReply(@Body body: RequestBody): Resource<Empty>

    /**
     * getHospitalOintmentNewList, getHospitalOintmentLast and getHospitalOintmentList all parse
     * into Ointment. Like the Medicine trio, they differ only in path.
     */
    @POST("doctor/prescription/getHospitalOintmentNewList")
    suspend fun getHospitalOintmentNewList(@Body body: RequestBody): Resource<Ointment>

    @POST("doctor/inquiry/overVideoConsult")
    suspend fun overVideoConsult(@Body body: RequestBody): Resource<Empty>

    /**
     * 免费咨询信息
     */
    @POST("doctor/inquiry/getCaldeRenSetting")
    suspend fun getCaldeRenSetting(): Resource<CaldeRenSetting>

    /**
     * RecommendBannerList is separate from the BannerList of getDoctorBannerList. Both are
     * parameterless reads on doctor/doctor.
     */
    @POST("doctor/doctor/getDoctorRecommendBannerList")
    suspend fun getDoctorRecommendBannerList(): Resource<RecommendBannerList>

    @POST("doctor/agreement/editDocAgreePrescription")
    suspend fun editDocAgreePrescription(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/setCaldeRenSetting")
    suspend fun setCaldeRenSetting(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns RequirementList. addDoctorOilPmRequirement and delDoctorOilPmRequirement are the
     * Empty-typed writes on the same doctor/prescription directory.
     */
    @POST("doctor/prescription/getDoctorOilPmRequirementList")
    suspend fun getDoctorOilPmRequirementList(@Body body: RequestBody): Resource<RequirementList>

    /**
     * The three doctor/Recommendgoods calls use the path exactly as written: this list
     * (RecommendGoodsList), getRecommendGoodsDetails (RecommendGoodsDetails) and recommend
     * (Empty).
     */
    @POST("doctor/Recommendgoods/getList")
    suspend fun getRecommendGoodsList(@Body body: RequestBody): Resource<RecommendGoodsList>

    /**
     * SendTimes is shared with getSendDoctorArticleTimes. Both are parameterless reads on
     * doctor/doctor, and one class parses both replies.
     */
    @POST("doctor/doctor/getSendDoctorNoticeTimes")
    suspend fun getSendDoctorNoticeTimes(): Resource<SendTimes>

    @POST("doctor/prescription/getHospitalOintmentLast")
    suspend fun getHospitalOintmentLast(@Body body: RequestBody): Resource<Ointment>

    @POST("doctor/prescription/getPidPrescription")
    suspend fun getPidPrescription(@Body body: RequestBody): Resource<LinkPrescription>

    @POST("doctor/prescription/getHospiatlDrugMachiningArea")
    suspend fun getHospitalDrugMachiningArea(@Body body: RequestBody): Resource<DrugMachiningArea>

    /**
     * Return-visit notices on doctor/finance: this send and oneKeySendReturnVisitPatientNotice
     * take a body and are typed Empty. checkOneKeySendReturnVisitPatientNotice takes none and
     * returns OneKeySendReturnVisitPatientNotice. This interface does not order the check before
     * the send.
     */
    @POST("doctor/finance/sendReturnVisitPatientNotice")
    suspend fun sendReturnVisitPatientNotice(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getDoctorArticleInfo")
    suspend fun getDoctorArticleInfo(@Body body: RequestBody): Resource<PatientArticleInfo>

    @POST("doctor/inquiry/getVideoConsultMsgList")
    suspend fun getVideoConsultMsgList(@Body body: RequestBody): Resource<VideoMsg>

    @POST("doctor/prescription/setIsPrevPre")
    suspend fun setIsPrevPre(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/addPlatformBook")
    suspend fun addPlatformBook(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getDoctorAuthentication")
    suspend fun getDoctorAuthentication(): Resource<AuthRsp>

    @POST("doctor/agreement/getDocAgreePrescriptionList")
    suspend fun getDocAgreePrescriptionList(@Body body: RequestBody): Resource<SharePrescriptionList>

    @POST("doctor/doctor/getQrCodeInfo")
    suspend fun getQrCodeInfo(@Body body: RequestBody): Resource<CodeInfo>

    /**
     * 获取该处方单基本信息
     */
    @POST("doctor/prescription/getPrescriptionInfo")
    suspend fun getPrescriptionInfo(@Body body: RequestBody): Resource<PrescriptionDetail>

    @POST("doctor/product/getDoctorRecommendProductList")
    suspend fun getDoctorRecommendProductList(@Body body: RequestBody): Resource<RecommendList>

    @POST("doctor/register/getDoctorRegisterSettingInfo")
    suspend fun getDoctorRegisterSettingInfo(@Body body: RequestBody): Resource<ReserveTimeList>

    @POST("doctor/agreement/getDocAgreePrescriptionShareInfo")
    suspend fun getDocAgreePrescriptionShareInfo(@Body body: RequestBody): Resource<SharePrescriptionInfo>

    @POST("doctor/prescription/getTcmTemplateInfo")
    suspend fun getTcmTemplateInfo(@Body body: RequestBody): Resource<TemplateDetail>

    @POST("doctor/prescription/addDoctorAdvice")
    suspend fun addDoctorAdvice(@Body body: RequestBody): Resource<Empty>

    @NoEncrypt
    @Multipart
    @POST("doctor/upload/uploadFile")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Resource<Upload>

    @POST("doctor/assistants/getDocAssistantsPowerShow")
    suspend fun getDocAssistantsPowerShow(): Resource<PowerShow>

    @POST("doctor/prescription/getMaxConsultDrugPrice")
    suspend fun getMaxConsultDrugPrice(@Body body: RequestBody): Resource<AfterConsult>

    /**
     * Posts to the same doctor/inquiry/getDoctorQuickReply path as getDoctorQuickReplyList, with
     * the same body type and the same QuickReply result. The two Kotlin names reach one endpoint,
     * so any path change must be made in both.
     */
    @POST("doctor/inquiry/getDoctorQuickReply")
    suspend fun getDoctorQuickReply(@Body body: RequestBody): Resource<QuickReply>

    @POST("doctor/prescription/saveTcmTemplate")
    suspend fun saveTcmTemplate(@Body body: RequestBody): Resource<Empty>

    /**
     * Scheduling calls on doctor/register: getTalraTroList returns SchedulingInfo,
     * getTalraTroAreaList takes no body and returns SchedulingArea, and this status write is typed
     * Empty.
     */
    @POST("doctor/register/setTalraTroStatus")
    suspend fun setTalraTroStatus(@Body body: RequestBody): Resource<Empty>

    /**
     * Notice reads use different types. getDoctorNoticeMsgList returns NoticeMsgList,
     * getDoctorNoticeList returns NoticeList and getPlatformDoctorNoticeTcmList returns
     * NoticeTcmList, so one notice model cannot serve all three.
     */
    @POST("doctor/doctor/getDoctorNoticeMsgList")
    suspend fun getDoctorNoticeMsgList(): Resource<NoticeMsgList>

    @POST("doctor/prescription/savePicturePrescription")
    suspend fun savePicturePrescription(@Body body: RequestBody): Resource<PrescriptionResult>

    /**
     * setRegisterTime, saveDoctorRegisterSettingAllDay and saveDoctorRegisterSettingPeriod are
     * separate Empty-typed writes on doctor/register. Nothing in this interface makes one depend
     * on another.
     */
    @POST("doctor/register/setRegisterTime")
    suspend fun setRegisterTime(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/doctorurgent")
    suspend fun doctorUrgent(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/getUserComplainInfo")
    suspend fun getUserComplainInfo(@Body body: RequestBody): Resource<ComplainInfo>

    @POST("doctor/prescription/getTcmTemplateGoodsList")
    suspend fun getTcmTemplateGoodsList(@Body body: RequestBody): Resource<Drug>

    @POST("doctor/prescription/getClinicalSymptomList")
    suspend fun getClinicalSymptomList(@Body body: RequestBody): Resource<ClinicalSymptomList>

    @POST("doctor/inquiry/givePatientConsult")
    suspend fun givePatientConsult(@Body body: RequestBody): Resource<Consult>

    @POST("doctor/register/getDoctorRegisterSettingList")
    suspend fun getDoctorRegisterSettingList(@Body body: RequestBody): Resource<MyReserve>

    @POST("doctor/doctor/bindClinicDoctor")
    suspend fun bindClinicDoctor(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/delPatientMedical")
    suspend fun delPatientMedical(@Body body: RequestBody): Resource<Empty>

    /**
     * Shares BookList with getPlatformBookList. This call reads the doctor's bookshelf and the
     * other reads the platform list, both on doctor/doctor.
     */
    @POST("doctor/doctor/getDoctorBookshelfList")
    suspend fun getDoctorBookshelfList(@Body body: RequestBody): Resource<BookList>

    @POST("doctor/doctor/sendDoctorArticle")
    suspend fun sendDoctorArticle(@Body body: RequestBody): Resource<Empty>

    /**
     * Has NoEncrypt and NoToken, like register and assistantsLogin. It returns User, the same
     * model as getDoctorInfo and checkDoctor.
     */
    @NoEncrypt
    @NoToken
    @POST("doctor/login/login")
    suspend fun login(@Body body: RequestBody): Resource<User>

    @POST("doctor/doctor/getDoctorCustomerService")
    suspend fun getDoctorCustomerService(): Resource<CustomerService>

    /**
     * Returns GiveMsg, while giveUserConsultMsgNum returns ChatGroup. The result types do not
     * follow the method names, so check the signature before parsing.
     */
    @POST("doctor/inquiry/getUserConsultMsgNum")
    suspend fun getUserConsultMsgNum(@Body body: RequestBody): Resource<GiveMsg>

    /**
     * Like setEmpower and submitDoctorCancel, this write takes no argument and is typed Empty.
     * Nothing in the request can vary its effect.
     */
    @POST("doctor/doctor/addDoctorRewardConsultation")
    suspend fun addDoctorRewardConsultation(): Resource<Empty>

    @POST("doctor/doctor/getDoctorReceiveCoupon")
    suspend fun getDoctorReceiveCoupon(): Resource<ReceiveCoupon>

    /**
     * Unlike the other Empty-typed article writes, this save returns ArticleId, so the caller gets
     * an identifier back from the save itself.
     */
    @POST("doctor/doctor/saveDoctorArticle")
    suspend fun saveDoctorArticle(@Body body: RequestBody): Resource<ArticleId>

    @POST("doctor/prescription/intelligentRecognitionDrug")
    suspend fun intelligentRecognitionDrug(@Body body: RequestBody): Resource<Drug>

    @POST("doctor/register/doctorSubmitDesc")
    suspend fun doctorSubmitDesc(@Body body: RequestBody): Resource<ComplainRsp>

    @POST("doctor/inquiry/startVideoConsult")
    suspend fun startVideoConsult(@Body body: RequestBody): Resource<VideoConsult>

    @POST("doctor/assistants/addDocAssistants")
    suspend fun addDocAssistants(@Body body: RequestBody): Resource<Empty>

    /**
     * Takes no body. oneKeySendReturnVisitPatientNotice, which takes one, is a separate POST;
     * calling this check first is left to the caller.
     */
    @POST("doctor/finance/checkOneKeySendReturnVisitPatientNotice")
    suspend fun checkOneKeySendReturnVisitPatientNotice(): Resource<OneKeySendReturnVisitPatientNotice>

    @POST("doctor/prescription/getHospitalOintmentList")
    suspend fun getHospitalOintmentList(@Body body: RequestBody): Resource<Ointment>

    @POST("doctor/finance/editPatientMedical")
    suspend fun editPatientMedical(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/editDoctorAuthentication")
    suspend fun editDoctorAuthentication(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/saveComplaint")
    suspend fun saveComplaint(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/register/saveDoctorRegisterSettingAllDay")
    suspend fun saveDoctorRegisterSettingAllDay(@Body body: RequestBody): Resource<Empty>

    /**
     * Cash-out calls on doctor/finance: getDoctorCashoutInfo returns Withdraw, getDoctorMoney
     * returns Account, and this submit is typed Empty.
     */
    @POST("doctor/finance/submitDoctorCashout")
    suspend fun submitDoctorCashout(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/delDoctorOilPmRequirement")
    suspend fun delDoctorOilPmRequirement(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/getPrescriptionShareInfo")
    suspend fun getPrescriptionShareInfo(@Body body: RequestBody): Resource<SendPrescription>

    @POST("doctor/prescription/getHospitalGoodsMaterialList")
    suspend fun getHospitalGoodsMaterialList(@Body body: RequestBody): Resource<AssistDrugTypeList>

    @POST("doctor/doctor/getFamousDoctorInformationList")
    suspend fun getFamousDoctorInformationList(@Body body: RequestBody): Resource<FamousArticleList>

    @POST("doctor/prescription/delDoctorAdvice")
    suspend fun delDoctorAdvice(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/getPatientHistoryList")
    suspend fun getPatientHistoryList(@Body body: RequestBody): Resource<PatientHistory>

    @POST("doctor/doctor/getPlatformBookList")
    suspend fun getPlatformBookList(@Body body: RequestBody): Resource<BookList>

    @POST("doctor/doctor/getDoctorMsgeNoReadCount")
    suspend fun getDoctorMsgNoReadCount(): Resource<UnreadMessageCount>

    @POST("doctor/doctor/toDoctorBuriedPointClick")
    suspend fun toDoctorBuriedPointClick(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/saveDoctorOften")
    suspend fun saveDoctorOften(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/assistants/delDocAssistants")
    suspend fun delDocAssistants(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns Feedback. addDoctorFeedback and saveDoctorFeedback are two different paths on
     * doctor/doctor, both typed Empty.
     */
    @POST("doctor/doctor/getDoctorFeedback")
    suspend fun getDoctorFeedback(): Resource<Feedback>

    @POST("doctor/finance/addDoctorPatientMore")
    suspend fun addDoctorPatientMore(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/showDoctorArticle")
    suspend fun showDoctorArticle(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/register/createDoctorUserConsult")
    suspend fun createDoctorUserConsult(@Body body: RequestBody): Resource<Consultation>

    /**
     * Returns Library for the list. getPlatformLibraryInfo returns LibraryInfo, a separate type,
     * for a single item.
     */
    @POST("doctor/doctor/getPlatformLibraryList")
    suspend fun getPlatformLibraryList(@Body body: RequestBody): Resource<Library>

    @POST("doctor/finance/addPatientMedical")
    suspend fun addPatientMedical(@Body body: RequestBody): Resource<Empty>

    /**
     * Takes no body and is typed Empty. It carries neither marker, so it is handled like any
     * ordinary call, unlike the doctor/login calls login, register and assistantsLogin.
     */
    @POST("doctor/login/logOut")
    suspend fun logOut(): Resource<Empty>

    /**
     * Parsed into WelveTra, shared with the other patient-list calls.
     */
    @POST("doctor/finance/getReturnVisitPatientList")
    suspend fun getReturnVisitPatientList(@Body body: RequestBody): Resource<WelveTra>

    @POST("doctor/doctor/saveDoctorFeedback")
    suspend fun saveDoctorFeedback(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/product/getPlatformProductOrgInfo")
    suspend fun getPlatformProductOrgInfo(@Body body: RequestBody): Resource<AgencyInfo>

    @POST("doctor/prescription/checkDrugTaboo")
    suspend fun checkDrugTaboo(@Body body: RequestBody): Resource<DrugTaboo>

    @POST("doctor/prescription/getDrugTcmList")
    suspend fun getDrugTcmList(@Body body: RequestBody): Resource<Drug>

    @POST("doctor/doctor/getDoctorInformationList")
    suspend fun getDoctorInformationList(@Body body: RequestBody): Resource<DoctorNews>

    @POST("doctor/register/setUserSchedulingRegisterStaus")
    suspend fun setUserSchedulingRegisterStatus(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getSendDoctorArticleTimes")
    suspend fun getSendDoctorArticleTimes(): Resource<SendTimes>

    @POST("doctor/register/saveDoctorRegisterSettingPeriod")
    suspend fun saveDoctorRegisterSettingPeriod(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/getDoctorCashoutInfo")
    suspend fun getDoctorCashoutInfo(): Resource<Withdraw>

    @POST("doctor/prescription/invalidPrescription")
    suspend fun invalidPrescription(@Body body: RequestBody): Resource<Empty>

    /**
     * Returns RecommendInfo rather than Empty. It is the only doctor/product call that sends data
     * and gets a typed object back.
     */
    @POST("doctor/product/saveDoctorRecommendProduct")
    suspend fun saveDoctorRecommendProduct(@Body body: RequestBody): Resource<RecommendInfo>

    @POST("doctor/doctor/getDoctorArticleList")
    suspend fun getDoctorArticleList(@Body body: RequestBody): Resource<PatientArticle>

    @POST("doctor/register/getTalraTroList")
    suspend fun getTalraTroList(@Body body: RequestBody): Resource<SchedulingInfo>

    @POST("doctor/doctor/shareGoodsInfo")
    suspend fun shareGoodsInfo(@Body body: RequestBody): Resource<ShareGoodsInfo>

    @POST("doctor/doctor/getComplaintTypeList")
    suspend fun getComplaintTypeList(): Resource<ReportList>

    @POST("doctor/finance/delDoctorPatientLabel")
    suspend fun delDoctorPatientLabel(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/savePrescriptionMedical")
    suspend fun savePrescriptionMedical(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/getDoctorMoney")
    suspend fun getDoctorMoney(): Resource<Account>

    @POST("doctor/doctor/delDoctorVideo")
    suspend fun delDoctorVideo(): Resource<Empty>

    /**
     * Bank calls on doctor/finance: getBankList returns BankName, getDoctorBank returns Bank, and
     * saveDoctorBank and delDoctorBank are typed Empty.
     */
    @POST("doctor/finance/saveDoctorBank")
    suspend fun saveDoctorBank(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/platform/getPlatformTime")
    suspend fun getPlatformTime(): Resource<ServerTime>

    @POST("doctor/doctor/getDoctorBeGoodsAt")
    suspend fun getDoctorBeGoodsAt(): Resource<Direction>

    /**
     * Returns Share from doctor/prescription, while createDoctorPoster posts to doctor/doctor and
     * returns PosterImg. The poster read and write use different directories and types.
     */
    @POST("doctor/prescription/getDoctorPoster")
    suspend fun getDoctorPoster(): Resource<Share>

    /**
     * Same path, body type and QuickReply result as getDoctorQuickReply. Only the Kotlin name
     * differs.
     */
    @POST("doctor/inquiry/getDoctorQuickReply")
    suspend fun getDoctorQuickReplyList(@Body body: RequestBody): Resource<QuickReply>

    @POST("doctor/prescription/getDrugTypeList")
    suspend fun getDrugTypeList(@Body body: RequestBody): Resource<DrugTypeList>

    @POST("doctor/doctor/getDoctorVideoTutorialList")
    suspend fun getDoctorVideoTutorialList(@Body body: RequestBody): Resource<UserGuides>

    @POST("doctor/prescription/editDoctorUse")
    suspend fun editDoctorUse(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/getDoctorBank")
    suspend fun getDoctorBank(): Resource<Bank>

    @POST("doctor/prescription/delTcmTemplate")
    suspend fun delTcmTemplate(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getPlatformLibraryInfo")
    suspend fun getPlatformLibraryInfo(@Body body: RequestBody): Resource<LibraryInfo>

    @POST("doctor/finance/editPatientInfo")
    suspend fun editPatientInfo(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/refuseDoctorUser")
    suspend fun refuseDoctorUser(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/agreement/getDocAgreePrescriptionInfo")
    suspend fun getDocAgreePrescriptionInfo(@Body body: RequestBody): Resource<SharePrescriptionDetail>

    /**
     * delPatient and delDoctorPatient are different doctor/finance paths with the same signature.
     * What each one removes is decided by the server, not by anything here.
     */
    @POST("doctor/finance/delPatient")
    suspend fun delPatient(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/addDoctorOilPmRequirement")
    suspend fun addDoctorOilPmRequirement(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/prescription/checkHospiatlBox")
    suspend fun checkHospitalBox(@Body body: RequestBody): Resource<DosAgeCheck>

    /**
     * Shares Advisory with getConsultList. This call posts to doctor/finance and the other to
     * doctor/inquiry, and one class parses both replies.
     */
    @POST("doctor/finance/getPatientConsultList")
    suspend fun getPatientConsultList(@Body body: RequestBody): Resource<Advisory>

    @POST("doctor/finance/addDoctorPatientLabel")
    suspend fun addDoctorPatientLabel(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/register/getTalraTroAreaList")
    suspend fun getTalraTroAreaList(): Resource<SchedulingArea>

    /**
     * Quick-reply calls on doctor/inquiry: getQuickReplyType takes no body and returns
     * QuickReplyType. This save and delDoctorQuickReply are typed Empty.
     */
    @POST("doctor/inquiry/saveDoctorQuickReply")
    suspend fun saveDoctorQuickReply(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/noticeUserConsultAgree")
    suspend fun noticeUserConsultAgree(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/agreement/getPlatformTcmCategoryList")
    suspend fun getPlatformTcmCategoryList(): Resource<PosterCategoryList>

    @POST("doctor/prescription/editDoctorAdvice")
    suspend fun editDoctorAdvice(@Body body: RequestBody): Resource<Empty>

    /**
     * Parsed into WelveTra, shared with the other patient-list calls.
     */
    @POST("doctor/finance/getDoctorUserPatientList")
    suspend fun getDoctorUserPatientList(@Body body: RequestBody): Resource<WelveTra>

    @POST("doctor/finance/delDoctorBank")
    suspend fun delDoctorBank(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/finance/delDoctorPatient")
    suspend fun delDoctorPatient(@Body body: RequestBody): Resource<Empty>

    /**
     * Carries both markers, like login and assistantsLogin, and returns User. This gives it the
     * same reply model as login.
     */
    @NoEncrypt
    @NoToken
    @POST("doctor/login/register")
    suspend fun register(@Body body: RequestBody): Resource<User>

    @POST("doctor/finance/setUserShow")
    suspend fun setUserShow(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/getHospitalClinicList")
    suspend fun getHospitalClinicList(@Body body: RequestBody): Resource<HospitalName>

    @POST("doctor/platform/getCustomerService")
    suspend fun getCustomerService(): Resource<CustomerServiceInfo>

    @POST("doctor/doctor/getDoctorMsgList")
    suspend fun getDoctorMsgList(@Body body: RequestBody): Resource<SystemMessage>

    /**
     * Returns InquirySheetKey rather than Empty, so the send itself gives back a typed result.
     */
    @POST("doctor/inquiry/sendInquirySheet")
    suspend fun sendInquirySheet(@Body body: RequestBody): Resource<InquirySheetKey>

    @POST("doctor/finance/getPatientInfo")
    suspend fun getPatientInfo(@Body body: RequestBody): Resource<PatientInfo>

    @POST("doctor/doctor/submitDoctorVideo")
    suspend fun submitDoctorVideo(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/platform/getCollegeMenuList")
    suspend fun getCollegeMenuList(): Resource<SchoolTopMenuList>

    /**
     * Takes a body. The check, checkOneKeySendReturnVisitPatientNotice, takes none, and the two
     * are independent POSTs.
     */
    @POST("doctor/finance/oneKeySendReturnVisitPatientNotice")
    suspend fun oneKeySendReturnVisitPatientNotice(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/doctor/updatePhone")
    suspend fun updatePhone(@Body body: RequestBody): Resource<Empty>

    @POST("doctor/inquiry/getUserComplainFastInfo")
    suspend fun getUserComplainFastInfo(@Body body: RequestBody): Resource<ComplainInfo>

    @POST("doctor/inquiry/getQuickReplyType")
    suspend fun getQuickReplyType(): Resource<QuickReplyType>

    /**
     * 清空处方笺药品
     */
    @POST("doctor/prescription/clearDrug")
    suspend fun clearDrug(): Resource<Empty>

    /**
     * 账户明细列表 (page, pageNumber)
     */
    @POST("doctor/finance/getDoctorAccountLogList")
    suspend fun getAccountLogList(@Body body: RequestBody): Resource<AccountLog>

    /**
     * 账户明细详情 (log_id)
     */
    @POST("doctor/finance/getDoctorAccountLogInfo")
    suspend fun getDoctorAccountLogInfo(@Body body: RequestBody): Resource<AccountLogDetail>

    /**
     * 收入列表 (page, pageNumber)
     */
    @POST("doctor/finance/getDoctorSettleAccountsList")
    suspend fun getIncomeList(@Body body: RequestBody): Resource<Settle>

    /**
     * 患者画像 (start_time, end_time)
     */
    @POST("doctor/finance/getUserPortrait")
    suspend fun userPortrait(@Body body: RequestBody): Resource<PortraitData>

    /**
     * 患者概况
     */
    @POST("doctor/finance/getUserSummary")
    suspend fun userSummary(): Resource<SummaryInfo>
}
