/*
 * Defines a flat table of named int values, with no methods and no instance state, so callers only
 * read the names statically. The first group is declared static final with literal initializers,
 * which makes each a compile-time constant that the compiler copies into any class that references
 * it. Changing such a number here therefore reaches those classes only after they are rebuilt. The
 * remaining names get their numbers from the static initializer at the bottom, which runs once
 * when the class is first initialized, so those values are read at run time. Names that differ
 * only in letter case or prefix can hold different numbers: ClContainer is 2131296265, while
 * clContainer is 2131296733.
 */
package com.calriria.doctor;

/**
 * id资源
 */
public final class R$id {

    /**
     * Being private, this constructor cannot be called from other classes, and because the class
     * is final no subclass can call it either, so the numbers are reached through the static names
     * rather than through an instance.
     */
    private R$id() {}

    //布局容器
    public static final int ClContainer = 2131296265;

    //联处方信息
    public static final int LinkedPrescriptionView = 2131296275;
    //账户
    public static final int accountLayout = 2131296334;
    /**
     * accountLine holds 2131296335, one above accountLayout's 2131296334; names this close in
     * value are still separate entries, so passing one where the other is expected compiles
     * without complaint but supplies a different number.
     */
    public static final int accountLine = 2131296335;
    /**
     * From accountLine (2131296335) to actionLayout (2131296339) the value jumps by four, so the
     * numbers here are not one per listed name, and subtracting two of them does not count the
     * names declared between them.
     */
    public static final int actionLayout = 2131296339;
    public static final int actionView = 2131296342;
    /**
     * The suffix digits are part of the name, not an offset: actionView00 is 2131296343, which is
     * actionView (2131296342) plus one, and actionView01 is actionView plus two, so these names
     * cannot be computed by adding the suffix to actionView.
     */
    public static final int actionView00 = 2131296343;
    public static final int actionView01 = 2131296344;
    public static final int addDrugLayout = 2131296370;
    /**
     * addSwitch (2131296373) and btnAddSwitch (2131296531) share a stem but are 158 apart; a
     * lookup made with one will not match anything registered under the other, so the prefix has
     * to be kept exactly as written.
     */
    public static final int addSwitch = 2131296373;
    //添加视频条目
    public static final int addVideoLayout = 2131296374;
    public static final int addView = 2131296376;
    //地址
    public static final int addressView = 2131296378;
    //图文咨询容器
    public static final int advisoryContainer = 2131296380;

    /**
     * 图文咨询图标
     */
    public static final int advisoryIconView = 2131296381;

    /**
     * 图文咨询布局
     */
    public static final int advisoryLayout = 2131296382;
    /**
     * 图文咨询数量
     */
    public static final int advisoryNumView = 2131296383;
    //图文标题
    public static final int advisoryTitleView = 2131296384;
    //图文频道
    public static final int advisoryViewPager = 2131296385;
    public static final int afterSalePhoneView = 2131296386;
    /**
     * afterSettingSwitch is 2131296387 while btnAfterSettingSwitch is 2131296535, so, as with
     * addSwitch and btnAddSwitch, the btn prefix selects a different number and the two are not
     * interchangeable.
     */
    public static final int afterSettingSwitch = 2131296387;
    //years age
    public static final int ageView = 2131296389;
    public static final int agencyImageView = 2131296390;
    public static final int agreeProtocolBox = 2131296391;
    //过敏史
    public static final int allergyHistoryView = 2131296401;
    public static final int appBarLayout = 2131296409;
    //箭头
    public static final int arrow = 2131296415;
    public static final int articleRecycler = 2131296418;
    public static final int articleView = 2131296419;
    /**
     * assistDrugDoseLayout, assistDrugLayout and assistDrugRecycler take the consecutive values
     * 2131296421, 2131296422 and 2131296423; adjacency in value links them in no other way, and
     * each is an independent constant.
     */
    public static final int assistDrugDoseLayout = 2131296421;
    public static final int assistDrugLayout = 2131296422;
    public static final int assistDrugRecycler = 2131296423;
    //状态认证
    public static final int authStatusView = 2131296429;
    /**
     * authorView (2131296430) and tvAuthor (2131298836) are distinct constants, so switching
     * between the two spellings changes which number a caller gets.
     */
    public static final int authorView = 2131296430;
    //自动回复
    public static final int autoResponseSwitch = 2131296455;
    public static final int avoidView = 2131296457;
    //返回
    public static final int backView = 2131296459;
    public static final int baggedDoseWriteLayout = 2131296461;
    public static final int banner = 2131296463;
    /**
     * The beta_ names use underscores instead of camel case but are ordinary static final int
     * constants like the rest; beta_cancel_button, beta_confirm_button and beta_upgrade_info run
     * from 2131296473 to 2131296475 without a gap.
     */
    public static final int beta_cancel_button = 2131296473;
    public static final int beta_confirm_button = 2131296474;
    public static final int beta_upgrade_info = 2131296475;
    //大图
    public static final int bigImage = 2131296479;
    //绑定微信
    public static final int bindWxTipView = 2131296480;
    //布局底部
    public static final int bottomLayout = 2131296495;
    //底部RecycleView
    public static final int bottomRecyclerView = 2131296502;
    public static final int bottomSelectorCancel = 2131296503;
    /**
     * bottomSelectorConfirm (2131296504) is exactly one above bottomSelectorCancel (2131296503);
     * swapping the two names compiles and runs, but each caller then gets the other one's number,
     * and nothing in the values guards against that mix-up.
     */
    public static final int bottomSelectorConfirm = 2131296504;
    //自定义底部选择Recycle
    public static final int bottomSelectorRecyclerView = 2131296505;
    /**
     * The four bottomSelector names run 2131296503 through 2131296506 with no gap and in the order
     * they are declared, so bottomSelectorTitle is the highest of the group.
     */
    public static final int bottomSelectorTitle = 2131296506;
    //添加问题
    public static final int btnAddQuestion = 2131296529;
    public static final int btnAddQuickReply = 2131296530;
    public static final int btnAddSwitch = 2131296531;
    public static final int btnAfterSettingSwitch = 2131296535;
    public static final int btnAgree = 2131296536;
    public static final int btnAuthStatus = 2131296538;
    /**
     * btnAutoResponseSwitch is 2131296539, while autoResponseSwitch above is 2131296455; the two
     * names differ by the btn prefix and by 84 in value.
     */
    public static final int btnAutoResponseSwitch = 2131296539;
    //取消
    public static final int btnCancel = 2131296540;
    /**
     * btnChangeHospitalSwitch holds 2131296541 and changeHospitalSwitch holds 2131296671, a
     * difference of 130 between names that differ only by the btn prefix.
     */
    public static final int btnChangeHospitalSwitch = 2131296541;
    //评论按钮
    public static final int btnComment = 2131296544;
    //提交
    public static final int btnCommit = 2131296545;
    //完成
    public static final int btnComplete = 2131296546;
    /**
     * btnCycleSwitch is a compile-time constant, 2131296548, copied into referencing code, whereas
     * cycleSwitch gets 2131296856 from the static initializer and is read only once the class has
     * been initialized.
     */
    public static final int btnCycleSwitch = 2131296548;
    //邀请提示开关
    public static final int btnInviteTipsSwitch = 2131296551;
    /**
     * btnLastPreSwitch (2131296552) is a constant declared here, while lastPreSwitch receives
     * 2131297648 in the static initializer; a change to the latter takes effect without rebuilding
     * callers, and a change to this one does not.
     */
    public static final int btnLastPreSwitch = 2131296552;
    public static final int btnLogin = 2131296554;
    public static final int btnLogout = 2131296556;
    public static final int btnModifyAuth = 2131296557;
    //多处方开关
    public static final int btnMultiplePrescriptionSwitch = 2131296558;
    //下一步或者下个
    public static final int btnNext = 2131296559;
    /**
     * btnOpenPreTipsSwitch is 2131296562, while openPreTipsSwitch, assigned 2131298043 in the
     * static block, is a separate number despite the shared stem.
     */
    public static final int btnOpenPreTipsSwitch = 2131296562;
    //预览
    public static final int btnPreview = 2131296564;
    /**
     * btnRecommendSwitch (2131296566) and recommendSwitch (2131298243) are distinct values, so
     * dropping the btn prefix silently yields the other entry.
     */
    public static final int btnRecommendSwitch = 2131296566;
    public static final int btnRegister = 2131296568;
    //满意--》否
    public static final int btnSatisfiedNo = 2131296569;
    //满意--》是
    public static final int btnSatisfiedYes = 2131296570;
    //保存
    public static final int btnSave = 2131296571;
    //发送
    public static final int btnSend = 2131296572;
    //服务状态开关
    public static final int btnServiceStateSwitch = 2131296573;
    /**
     * btnShowSwitch (2131296574) differs from both showSwitch (2131298471) and showMoneySwitch
     * (2131298468), so a caller has to name the exact one it needs.
     */
    public static final int btnShowSwitch = 2131296574;
    //解决--》否
    public static final int btnSolveNo = 2131296575;
    //解决--》是
    public static final int btnSolveYes = 2131296576;
    /**
     * btnSure (2131296577) and tvSure (2131299438) are separate values; the prefix alone decides
     * which one a caller receives.
     */
    public static final int btnSure = 2131296577;
    public static final int btnSwitch = 2131296578;
    /**
     * btnTimeSwitch is 2131296580, while timeSwitch from the static initializer is 2131298655; the
     * two are not aliases.
     */
    public static final int btnTimeSwitch = 2131296580;
    public static final int btnVisitNo = 2131296581;
    /**
     * btnVisitSwitch sits at 2131296582, between btnVisitNo (2131296581) and btnVisitYes
     * (2131296583), and visitSwitch in the static block holds yet another value, 2131299807.
     */
    public static final int btnVisitSwitch = 2131296582;
    public static final int btnVisitYes = 2131296583;
    //提现
    public static final int btnWithdrawConfirm = 2131296584;

    /**
     * 购买数量
     */
    public static final int buyCount = 2131296617;
    //购买数量布局
    public static final int buyCountLayout = 2131296619;


    /**
     * 电话布局
     */
    public static final int callLayout = 2131296621;

    //拨打电话
    public static final int callPhoneView = 2131296623;
    public static final int callTipsLabel = 2131296625;
    /**
     * callTipsLabel (2131296625) and callTipsLayout (2131296626) differ by one; the Label and
     * Layout suffixes mark two entries, not one.
     */
    public static final int callTipsLayout = 2131296626;

    //取消
    public static final int cancelView = 2131296636;
    //卡片操作
    public static final int cardActionView = 2131296641;
    public static final int cbArticle = 2131296647;
    public static final int centerLine2 = 2131296662;
    //更换医院切换按钮
    public static final int changeHospitalSwitch = 2131296671;
    public static final int chatAgeView = 2131296675;
    //返回
    public static final int chatBackView = 2131296676;

    /**
     * 发送
     */
     public static final int chatInputSendView = 2131296679;

    /**
     * chatInputTypeView is 2131296680, one above chatInputSendView's 2131296679, so the two
     * chatInput names are neighbours in value but remain separate constants.
     */
    public static final int chatInputTypeView = 2131296680;
    /**
     * 快捷菜单
     */
    public static final int chatMenuRecyclerView = 2131296681;

    public static final int chatNameView = 2131296682;

    //聊天病人头像
    public static final int chatPatientHeadView = 2131296686;
    //病因
    public static final int chatPatientIllness = 2131296689;
    public static final int chatPatientLayout = 2131296691;
    /**
     * 聊天快捷问题
     */
    public static final int chatQuestionLayouts = 2131296696;
    public static final int chatQuestionName = 2131296698;
    public static final int chatRecycler = 2131296701;
    /**
     * chatRecycler (2131296701) and chatRecyclerView (2131296702) differ only by the View suffix
     * and by one in value, so adding or dropping the suffix silently selects the neighbouring
     * entry.
     */
    public static final int chatRecyclerView = 2131296702;
    public static final int chatRefreshLayout = 2131296703;
    //聊天个人信息性别
    public static final int chatSexView = 2131296704;

    /**
     * 文本输入
     */
    public static final int chatTextInputView = 2131296705;

    /**
     * 语音输入
     */
    public static final int chatVoiceInputView = 2131296706;

    /**
     * 语音录制
     */
    public static final int chatVoiceRecorderView = 2131296707;
    //主诉
    public static final int chiefComplaint = 2131296713;
    //病情描述
    public static final int chiefComplaintView = 2131296715;

    //帐户垫付布局
    public static final int clAccountAdvanceLayout = 2131296724;
    public static final int clAdd = 2131296727;
    public static final int clAfterQuaveNiaSetting = 2131296728;
    public static final int clArea = 2131296730;
    public static final int clBankOpen = 2131296731;
    /**
     * Java names are case-sensitive, so clContainer (2131296733) and ClContainer near the top
     * (2131296265) are two different constants; a wrong first letter still compiles and yields the
     * other number.
     */
    public static final int clContainer = 2131296733;
    //布局内容
    public static final int clContent = 2131296734;
    /**
     * clDepartments (2131296735) and tvDepartments (2131298921) share a stem but not a value.
     */
    public static final int clDepartments = 2131296735;
    public static final int clDirection = 2131296737;
    public static final int clDoctorInvite = 2131296738;
    public static final int clDose = 2131296739;
    public static final int clDrugPriceDetail = 2131296740;
    public static final int clDrugTypeSelect = 2131296741;
    //咨询费设置
    public static final int clFee = 2131296742;
    public static final int clIdentifyingCode = 2131296745;
    public static final int clInputVoice = 2131296747;
    public static final int clPassword = 2131296753;
    //处方费设置
    public static final int clPrescriptionFee = 2131296754;
    public static final int clPrescriptionFeeLabel = 2131296755;
    public static final int clPrescriptionTaboo = 2131296756;
    //快捷回复
    public static final int clQuickReply = 2131296758;

    static {
        // The static initializer runs once, when the class is first initialized, and sets each
        // name in the order written. An assignment made here is not a constant expression, so
        // unlike the static final constants above, these values are not copied into referencing
        // code but read at run time. clPrescriptionUse receives 2131296757, which falls between
        // clPrescriptionTaboo (2131296756) and clQuickReply (2131296758) declared above, so
        // declaration order does not give value order.
        clPrescriptionUse = 2131296757;
        clSearchArea = 2131296759;
        clSearchLayout = 2131296761;
        clSexSelect = 2131296764;
        clSmsCode = 2131296766;
        clTopBar = 2131296768;
        clTypeOwner = 2131296769;
        clTypeUrl = 2131296770;
        //用户信息
        clUserInfo = 2131296771;
        // clUserRank (2131296772) is separate from tvUserRank (2131299501), tvUserUserRank
        // (2131299506) and tv_user_rank (2131299658); four rank names, four numbers.
        clUserRank = 2131296772;
        //患者处方信息布局
        cl_chat_prescription_layout = 2131296776;
        //聊天语音条目
        cl_chat_voice_container = 2131296777;
        //顶部布局
        cl_my_top_layout = 2131296779;
        //关闭视图
        closeView = 2131296787;
        // commonWebView (2131296796), mWebView (2131297855) and webView (2131299832) are three
        // separate numbers; the chosen prefix decides which entry a caller gets.
        commonWebView = 2131296796;
        //公司名称顶部布局
        companyTopView = 2131296798;
        companyView = 2131296799;
        //投诉
        complainLayout = 2131296801;
        complainRecycler = 2131296802;
        //已完成-数量
        completedCountView = 2131296803;
        //已完成
        completedLabel = 2131296804;
        completedLayout = 2131296805;
        //已完成---》指标
        completedLine = 2131296806;
        confirmSendView = 2131296809;
        confirmTipsView = 2131296810;
        //确定
        confirmView = 2131296811;
        //就诊人信息
        consultInfoLayout = 2131296816;
        //问诊材料
        consultMedicalRecycler = 2131296818;
        //问诊费
        consultationFeeLayout = 2131296819;
        //容器
        container = 2131296821;
        // containerView is 2131296822, one above container's 2131296821, so the View suffix is all
        // that separates the two names.
        containerView = 2131296822;
        // contentContainer (2131296824) is unrelated in value to clContainer (2131296733) and
        // llContainer (2131297728), even though each name ends in Container.
        contentContainer = 2131296824;
        contentTextView = 2131296827;
        //内容视图
        contentView = 2131296828;
        countView = 2131296838;
        //自定义下拉刷新RecyclerView
        customRecyclerView = 2131296851;
        //自定义下拉刷新
        customRefreshLayout = 2131296852;
        cycleSwitch = 2131296856;
        //天/次
        dayPerView = 2131296862;
        //删除布局
        deleteLayout = 2131296870;
        //科室
        departmentView = 2131296874;
        //诊断
        diagnosis = 2131296886;
        //诊断证明
        diagnosisLayout = 2131296888;
        //诊断证明
        diagnosisRecycler = 2131296889;
        //诊断
        diagnosisView = 2131296890;
        diseaseHistoryView = 2131296901;
        diseaseLayout = 2131296903;
        diseaseRecycler = 2131296904;
        //疾病
        diseaseView = 2131296905;
        //分隔线
        dividerView = 2131296909;
        //擅长
        doctorBeGoodAtView = 2131296911;
        doctorHospitalView = 2131296914;
        doctorJobTitleView = 2131296915;
        doctorNameView = 2131296916;
        doctorRecyclerView = 2131296917;
        //进行中
        doingLabel = 2131296918;
        //进行中
        doingLine = 2131296919;
        doingRecyclerView = 2131296920;
        // doingRecyclerView (2131296920), doneRecyclerView (2131296925) and endRecyclerView
        // (2131297001) hold unrelated values despite the shared RecyclerView suffix.
        doneRecyclerView = 2131296925;
        dontPassView = 2131296926;
        dontTakeView = 2131296927;
        //剂数
        doseLayout = 2131296929;
        //剂量RecycleView
        doseRecycler = 2131296931;
        //剂数布局
        doseShowLayout = 2131296932;
        //药品用量
        drugDoseLayout = 2131296948;
        fenmeRen = 2131296949;
        // drugGroup (2131296950) and groupDrug (2131297235) reverse the same two words yet hold
        // different numbers, so word order in a name matters.
        drugGroup = 2131296950;
        //药品信息布局
        drugInfoLayout = 2131296951;
        //药品布局
        drugLayout = 2131296953;
        //药品选择Recycle
        drugRecycler = 2131296955;
        //药品搜索顶部菜单Recycle
        drugTopMenuRecycler = 2131296956;
        drugTypeNameView = 2131296959;
        //药品类型
        drugTypeView = 2131296961;
        //次数
        eatCountView = 2131296969;
        //擅长编辑布局
        editGoodAtLayout = 2131296972;
        //编辑简介
        editIntroductionLayout = 2131296973;
        //编辑按钮
        editLayout = 2131296974;
        //编辑视频
        editVideoLayout = 2131296975;
        editVideoPageView = 2131296976;
        editView = 2131296977;
        //空视图
        empty = 2131296988;
        //空视图图标
        emptyImageView = 2131296989;
        //空视图
        emptyLayout = 2131296990;
        // emptyTipsView is 2131296993, apart from empty (2131296988), emptyImageView (2131296989)
        // and emptyLayout (2131296990), which sit three values lower and in a row.
        emptyTipsView = 2131296993;
        //已结束
        endLabel = 2131296998;
        //已结束--》指标
        endLine = 2131297000;
        endRecyclerView = 2131297001;
        //已结束刷新
        endRefreshLayout = 2131297002;
        //结束时间
        endTimeView = 2131297006;
        //进入聊天
        enterChatButton = 2131297011;
        //异常布局
        errorLayout = 2131297013;
        // etAgeMonth (2131297017) and groupAgeMonth (2131297228) share the AgeMonth stem but
        // differ by 211.
        etAgeMonth = 2131297017;
        etAnswer = 2131297018;
        //每日次数
        etAssistPerDayTimes = 2131297020;
        etAssistPerTimesDose = 2131297021;
        etBankCode = 2131297022;
        // etBankOpen (2131297023) directly follows etBankCode (2131297022), and clBankOpen
        // (2131296731) is a third, unrelated value for the same stem.
        etBankOpen = 2131297023;
        etComplaint = 2131297026;
        etContent = 2131297027;
        //诊断证明输入
        etDiagnosis = 2131297029;
        etDoctorAdvice = 2131297030;
        etDrugUseLevel = 2131297034;
        //反馈内容
        etFeedback = 2131297035;
        //住院备注
        etHospitalRemarks = 2131297038;
        //验证码
        etIdentifyingCode = 2131297039;
        // etInput (2131297040) and etInputUrl (2131297041) differ by one; the Url suffix is the
        // only thing separating them.
        etInput = 2131297040;
        //输入Url
        etInputUrl = 2131297041;
        // etInquiryName (2131297042) differs from tvInquiryName (2131299082), so the et and tv
        // prefixes are not interchangeable.
        etInquiryName = 2131297042;
        //名称
        etName = 2131297044;
        //新密码第一次
        etNewPwdFirst = 2131297045;
        //新密码第二次
        etNewPwdSecond = 2131297046;
        //通知天数
        etNoticeDay = 2131297047;
        //原密码
        etOldPwd = 2131297048;
        //密码
        etPassword = 2131297049;
        // etPatientAge is 2131297050, while patientAgeView (2131298072) and tvPatientAge
        // (2131299219) are separate constants built on the same stem.
        etPatientAge = 2131297050;
        //病人名字
        etPatientName = 2131297051;
        //手机号码
        etPhone = 2131297052;
        //处方备注
        etPrescriptionBuyDesc = 2131297053;
        etPrescriptionEffect = 2131297054;
        //处方名称
        etPrescriptionName = 2131297055;
        etQuestion = 2131297056;
        // etQuickReply (2131297057) is one of several QuickReply names with their own values,
        // alongside btnAddQuickReply (2131296530), clQuickReply (2131296758) and tvQuickReply
        // (2131299313).
        etQuickReply = 2131297057;
        //搜索内容
        etSearch = 2131297060;
        etSearchHospitalName = 2131297061;
        //验证码
        etSmsCode = 2131297062;
        //标题
        etTitle = 2131297063;
        //身份证号，文本框
        etUserIdCard = 2131297064;
        //编辑简介输入框
        etUserIntroduction = 2131297065;
        //复诊天数
        etVisitDay = 2131297067;
        etWithdrawMoney = 2131297068;
        exampleLayout = 2131297073;
        faceImageNoUploadTipView = 2131297108;
        faceRecyclerView = 2131297111;
        //服务费开关
        feeSwitch = 2131297114;
        //筛选视图按钮
        filterButton = 2131297125;
        filterName = 2131297128;
        flMore = 2131297157;
        //药品价格明细
        flPriceDetail = 2131297158;
        flowLayout = 2131297168;
        frameLayout = 2131297181;
        caldeRenSwitch = 2131297186;
        //功能详情
        functionContent = 2131297198;
        functionHint = 2131297199;
        //功能名称
        functionLabel = 2131297200;
        //功能布局
        functionLayout = 2131297201;
        //赠送关闭~
        giftCloseView = 2131297209;
        //获取赠送~
        giftGetView = 2131297210;
        //去关注
        goAttentionView = 2131297215;
        //擅长
        goodAtFlowLayout = 2131297217;
        goodsImageView = 2131297219;
        goodsListRecyclerView = 2131297220;
        goodsNameView = 2131297221;
        goodsPriceView = 2131297222;
        goodsShareView = 2131297223;
        group = 2131297226;
        //新增组合
        groupAdd = 2131297227;
        groupAgeMonth = 2131297228;
        //辅助用药信息
        groupAssistDose = 2131297230;
        //辅助用药选择
        groupAssistDrug = 2131297231;
        //辅助打包方式选择
        groupAssistPackage = 2131297232;
        groupDrug = 2131297235;
        //通知开关
        groupNotice = 2131297241;
        //人物信息
        groupPatientInfo = 2131297244;
        //预约时间
        groupReserveTime = 2131297246;
        groupShareType = 2131297249;
        groupSpeak = 2131297250;
        groupStopSpeak = 2131297252;
        groupVisit = 2131297256;
        groupWaitSureMenu = 2131297257;
        groupWaitTime = 2131297258;
        //头像
        headImageView = 2131297284;
        //头像视图
        headView = 2131297285;
        //健康信息
        healthInfoLayout = 2131297288;
        healthLayout = 2131297289;
        //健康项目RecycleView
        healthRecycler = 2131297290;
        //帮助
        helperRecyclerView = 2131297292;
        //历史描述
        historyRecycler = 2131297299;
        //首页数量
        homeCountRecycler = 2131297305;
        //图标
        homeIconView = 2131297306;
        //首页布局
        homeLayout = 2131297307;
        //标题
        homeTitleView = 2131297308;
        hospitalHistoryImageNoUploadTipView = 2131297312;
        //医院及病历图片显示控件
        hospitalHistoryRecyclerView = 2131297316;
        //医院视图
        hospitalView = 2131297321;
        // idCardKeyboardView (2131297331), keyboardView (2131297643) and numberKeyboardView
        // (2131298021) are three distinct values.
        idCardKeyboardView = 2131297331;
        //病因描述
        illnessDescribeView = 2131297338;
        //病史
        illnessHistoryView = 2131297339;
        imageMessageLayout = 2131297341;
        //图片
        imageView = 2131297342;
        //顶部分割线
        infoTopLine = 2131297384;
        //问诊默认文本
        inquiryDefault = 2131297390;
        inquiryRecyclerView = 2131297393;
        interrogationCount = 2131297400;
        interrogationCountLayout = 2131297402;
        introductionEditView = 2131297403;
        introductionNumView = 2131297404;
        //已失效
        invalidCountView = 2131297406;
        //已失效
        invalidImageView = 2131297407;
        //已失效
        invalidLabel = 2131297408;
        //已失效布局
        invalidLayout = 2131297409;
        //已失效--》指标
        invalidLine = 2131297410;
        //邀请码
        inviteCodeView = 2131297413;
        //邀请数量
        inviteCountView = 2131297414;
        //邀请提示开关
        inviteTipsSwitch = 2131297418;
        inviteView = 2131297419;
        //删除条目
        itemDelete = 2131297423;
        //新增图标
        ivAdd = 2131297430;
        ivAddEnd = 2131297431;
        // ivAddFront is 2131297432, one above ivAddEnd's 2131297431, so End is the lower of the
        // pair; callers should go by the names, not by adjacency.
        ivAddFront = 2131297432;
        //箭头
        ivArrow = 2131297437;
        //认证状态
        ivAuthStatus = 2131297443;
        //认证状态显示
        ivAuthStatusImage = 2131297444;
        // ivBack (2131297446), toolbarBackView (2131298714) and topBack (2131298721) share no
        // value despite all naming a back entry.
        ivBack = 2131297446;
        //箭头
        ivBankArrow = 2131297447;
        ivBankTips = 2131297448;
        //选中状态，图标
        ivChecked = 2131297454;
        //关闭按钮
        ivClose = 2131297456;
        //关闭按钮
        ivCloseGiveMsg = 2131297457;
        //关闭按钮
        ivCloseStandard = 2131297458;
        //删除图标
        ivDelete = 2131297464;
        //医生头像
        ivDoctorHead = 2131297468;
        //拖动
        ivDragImg = 2131297471;
        ivExample = 2131297475;
        //gif动画展示
        ivGif = 2131297480;
        ivGoodsImage = 2131297482;
        // ivHead (2131297483), ivUserHead (2131297575), iv_user_head (2131297629) and headView
        // (2131297285) are four different numbers, so case and underscores in the name matter.
        ivHead = 2131297483;
        //验证码ImageView
        ivIdentifyingCodeImageView = 2131297492;
        ivInputKeyboard = 2131297495;
        ivInviteCode = 2131297496;
        //聊天患者头像
        ivPatientHead = 2131297522;
        ivPowerPic = 2131297531;
        ivPracticeBack = 2131297534;
        //认证--》从业资格另一面示例图
        ivPracticeBackExample = 2131297535;
        ivPracticeFront = 2131297536;
        ivPracticeFrontExample = 2131297537;
        //二维码
        ivQr = 2131297538;
        //资质认证
        ivQualification = 2131297540;
        ivQualificationCertificate = 2131297542;
        //荣誉证书示例图片
        ivQualificationCertificateExample = 2131297544;
        //认证--》资质示例图片
        ivQualificationExample = 2131297545;
        //认证--》资格证书正面
        ivQualificationFront = 2131297546;
        ivReduce = 2131297549;
        ivReview = 2131297552;
        ivScan = 2131297555;
        ivServiceQrcode = 2131297559;
        ivSettleSaMoneyTips = 2131297561;
        //系统消息
        ivSystemMessage = 2131297567;
        ivTagIsPrescription = 2131297569;
        //我的用户头像
        ivUserHead = 2131297575;
        ivVersionBig = 2131297577;
        // ivVersionBig and ivVersionNormal (2131297577, 2131297578) and llVersionBig and
        // llVersionNormal (2131297780, 2131297781) differ by 203 in each pair, so switching the iv
        // prefix for ll changes the number.
        ivVersionNormal = 2131297578;
        ivVoice = 2131297580;
        //聊天图片
        iv_chat_image = 2131297595;
        iv_chat_voice_send_icon = 2131297596;
        //物流终点图片
        iv_item_express_icon = 2131297610;
        //头像
        iv_user_head = 2131297629;
        //职称
        jobTitleView = 2131297634;
        jobView = 2131297635;
        keyboardLayer = 2131297640;
        //键盘占位
        keyboardPlace = 2131297642;
        //键盘
        keyboardView = 2131297643;
        lastPreSwitch = 2131297648;
        layoutNoCheckedTipInOnline = 2131297655;
        layoutNoCheckedTipInPicture = 2131297656;
        layoutPatientsReplay = 2131297657;
        layoutPatientsSf = 2131297658;
        //标准
        layoutStandard = 2131297659;
        //左按钮视图
        leftActionView = 2131297679;
        lineDrug = 2131297693;
        lineView = 2131297706;
        // lineView is 2131297706, while lineView1 and lineView2 are 2131297712 and 2131297713, so
        // lineView1 is not lineView plus one and the numbered names cannot be derived from the
        // plain one.
        lineView1 = 2131297712;
        lineView2 = 2131297713;
        //分割线
        lineViewTop = 2131297715;
        // 选项答案
        llAnswer = 2131297724;
        //认证状态
        llAuthStatus = 2131297725;
        //容器
        llContainer = 2131297728;
        llDelete = 2131297732;
        //下
        llDown = 2131297734;
        llDrugDose2 = 2131297736;
        llDrugDoseWarn = 2131297737;
        //药品信息
        llDrugInfo = 2131297738;
        //药品处方搜索结果
        llDrugSearchResult = 2131297739;
        //编辑
        llEdit = 2131297742;
        llGiveTime = 2131297746;
        llInquiryEdit = 2131297751;
        //分割线
        llLine0End = 2131297752;
        //代付
        llPayForAnother = 2131297762;
        // llPictureWechatHint (2131297763) and tvPictureWechatHint (2131299261) are distinct, so
        // the ll and tv prefixes pick different entries.
        llPictureWechatHint = 2131297763;
        //预览
        llPreview = 2131297766;
        //注册时间
        llRegisterTime = 2131297768;
        //要求
        llRequirement = 2131297769;
        llSendCode = 2131297771;
        llSendWx = 2131297772;
        llShowTime = 2131297773;
        llTips = 2131297776;
        //待办通知
        llToDoNotice = 2131297777;
        //上
        llUp = 2131297778;
        //用户信息提示
        llUserInfoTips = 2131297779;
        llVersionBig = 2131297780;
        llVersionNormal = 2131297781;
        llVideoReservation = 2131297782;
        loadingProgressBar = 2131297816;
        //查看详情
        lookDetailView = 2131297826;
        mCityLine = 2131297830;
        mCityView = 2131297831;
        //城市picker
        mCityWheel = 2131297832;
        mDistrictLine = 2131297833;
        mDistrictView = 2131297834;
        mDistrictWheel = 2131297835;
        mDrugRecycler = 2131297837;
        mFeeSwitch = 2131297838;
        // mMonthWheel (2131297842) and mYearWheel (2131297856) are separate from wv_month
        // (2131299857) and wv_year (2131299858), so the m-prefixed and wv_ names cannot be
        // substituted for each other.
        mMonthWheel = 2131297842;
        mProvinceLine = 2131297843;
        mProvinceView = 2131297844;
        mProvinceWheel = 2131297845;
        mQuickTab = 2131297846;
        // mRecycler (2131297847) and mRefreshLayout (2131297848) are adjacent, and recyclerView
        // (2131298252) and refreshLayout (2131298258) without the m prefix are different values.
        mRecycler = 2131297847;
        mRefreshLayout = 2131297848;
        mScroll = 2131297849;
        mSelectedDirectionTagFlow = 2131297850;
        mTagFlow = 2131297852;
        mUserDirectTagFlow = 2131297853;
        // mViewPager (2131297854) and viewPager (2131299772) are separate constants; the leading m
        // is part of the name, not a marker for the same number.
        mViewPager = 2131297854;
        mWebView = 2131297855;
        mYearWheel = 2131297856;
        //边际视图
        marginView = 2131297858;
        medicatedView = 2131297886;
        //药品信息
        medicineInfoLayout = 2131297888;
        medicineLayout = 2131297889;
        medicineRecycler = 2131297890;
        menuContainer = 2131297892;
        menuImageView = 2131297893;
        menuTitleView = 2131297895;
        //头像
        messageHeaderView = 2131297899;
        //时间
        messageTimeView = 2131297902;
        moneyLayout = 2131297912;
        //收入明细RecycleView
        moneyRecycler = 2131297913;
        //月数据收益
        monthMoneyRecycler = 2131297915;
        //更多按钮
        moreLayout = 2131297923;
        //多处方开关
        multiplePrescriptionSwitch = 2131297951;
        myIconView = 2131297956;
        myLayout = 2131297958;
        myPowerRecycler = 2131297959;
        myTitleView = 2131297960;
        //名称编辑框
        nameEditView = 2131297964;
        //名称
        nameView = 2131297969;
        //未关注
        noAttentionView = 2131297988;
        //未设置价格时显示
        noPriceView = 2131297995;
        normalRecyclerView = 2131298003;
        noticeLayout = 2131298008;
        noticeMsgSwitcher = 2131298009;
        noticeSwitch = 2131298010;
        nsv = 2131298020;
        numberKeyboardView = 2131298021;
        oneKeyLoginLayout = 2131298032;
        openNewView = 2131298039;
        openOnlineButton = 2131298040;
        openPreTipsSwitch = 2131298043;
        openSuccessView = 2131298044;
        originalPicGroup = 2131298051;
        originalPicImage = 2131298052;
        //原处方
        originalPrescriptionLabel = 2131298054;
        packageLayout = 2131298060;
        patientAgeView = 2131298072;
        //病人
        patientContainer = 2131298074;
        patientHeadView = 2131298076;
        patientIconView = 2131298077;
        //病人信息
        patientInfoLayout = 2131298078;
        patientInfoLine = 2131298079;
        //患者提示信息布局
        patientInfoTipsLayout = 2131298080;
        //病人标签
        patientLabelLayout = 2131298082;
        patientLayout = 2131298083;
        patientNameView = 2131298084;
        patientRecyclerView = 2131298086;
        patientRefreshLayout = 2131298087;
        patientSexText = 2131298088;
        // patientSexView is 2131298089, one above patientSexText's 2131298088, and tvPatientSex is
        // a third value, so each spelling resolves to its own entry.
        patientSexView = 2131298089;
        patientShowLayout = 2131298090;
        //病人标签
        patientTagLayout = 2131298091;
        patientTitleView = 2131298093;
        patientTodayAddLayout = 2131298094;
        //代付
        payForAnotherLayout = 2131298099;
        payForAnotherLine = 2131298100;
        // payedCountView, payedLabel, payedLayout and payedLine take the four consecutive values
        // 2131298102 to 2131298105, the same four-name pattern the waitPay names follow at
        // 2131299821 to 2131299824.
        payedCountView = 2131298102;
        payedLabel = 2131298103;
        payedLayout = 2131298104;
        payedLine = 2131298105;
        pbWeb = 2131298109;
        peopleLayout = 2131298115;
        perDrugPriceGroup = 2131298116;
        phoneView = 2131298126;
        //平台布局
        platformLayout = 2131298144;
        premiumProcessingBtn = 2131298162;
        //加急处理状态
        premiumProcessingStatus = 2131298163;
        prescriptionCountView = 2131298164;
        prescriptionImageView = 2131298166;
        prescriptionLayout = 2131298168;
        prescriptionPiecesCountView = 2131298169;
        //开处方状态设置开关
        prescriptionStateSwitch = 2131298170;
        prescriptionTotalPackCountView = 2131298172;
        priceLayout = 2131298180;
        priceRecycler = 2131298181;
        priceView = 2131298182;
        //二维码
        qrCodeView = 2131298197;
        questionContentLayout = 2131298198;
        questionIndexView = 2131298199;
        questionLayout = 2131298200;
        questionTitleView = 2131298201;
        reasonCancelView = 2131298240;
        //原因编辑
        reasonEditView = 2131298241;
        reasonSureView = 2131298242;
        recommendSwitch = 2131298243;
        recommendTimeView = 2131298244;
        //推荐
        recommendView = 2131298245;
        recordVideoTutorialView = 2131298247;
        // recyclerView (2131298252) stands apart from customRecyclerView (2131296851) and
        // normalRecyclerView (2131298003), so the generic name is not shared with the prefixed
        // ones.
        recyclerView = 2131298252;
        refreshLayout = 2131298258;
        //拒绝
        refuseView = 2131298259;
        //备注
        remarksEdit = 2131298260;
        remarksLayout = 2131298261;
        //取代
        replaceView = 2131298264;
        //消息回复容器
        replyContainer = 2131298265;
        //消息回复内容
        replyTextView = 2131298266;
        //消息回复类型
        replyTypeLayout = 2131298267;
        //奖励
        rewardView = 2131298275;
        //富文本编辑器
        richEditText = 2131298277;
        //富文本转换而成的view
        richTextView = 2131298278;
        //工具栏
        richToolbar = 2131298279;
        rightActionView = 2131298281;
        //箭头图标
        rightArrowView = 2131298282;
        rlSafeChangePassword = 2131298297;
        rlSafeChangePhone = 2131298298;
        //关于我们
        rlSettingAboutUs = 2131298300;
        //账号安全
        rlSettingAccountSafe = 2131298301;
        rlSettingCommitment = 2131298302;
        //账号注销
        rlSettingDeleteAccount = 2131298303;
        //注册协议
        rlSettingRegisterProtocol = 2131298304;
        //隐私说明
        rlSettingSecretProtocol = 2131298305;
        //切换版本
        rlSettingVersionChange = 2131298307;
        rl_layout_check_new_version = 2131298312;
        //布局根目录
        rootView = 2131298319;
        rpLabel = 2131298328;
        rv = 2131298329;
        rvBottom = 2131298331;
        rvCategory = 2131298332;
        rvExplain = 2131298333;
        rvPatientGallery = 2131298337;
        rvTimeRangeSetting = 2131298341;
        //待办
        rvToDo = 2131298342;
        rvTop = 2131298343;
        //保存成模板
        saveToTemplateView = 2131298353;
        sc = 2131298360;
        //扫二维码
        scanQRCodeLayout = 2131298364;
        scanView = 2131298366;
        schoolIconView = 2131298371;
        //学校布局
        schoolLayout = 2131298372;
        schoolTitleView = 2131298373;
        //滑动视图
        scrollRoot = 2131298379;
        //滚动布局
        scrollerLayout = 2131298383;
        searchEditView = 2131298384;
        searchEmptyLayout = 2131298385;
        searchEmptyTips = 2131298386;
        //搜索布局
        searchLayout = 2131298388;
        searchRecyclerView = 2131298389;
        //保密提醒
        secretTip = 2131298411;
        //保密提醒
        secretTipForPic = 2131298412;
        sendAgainLayout = 2131298427;
        sendAgainTipsView = 2131298428;
        // sendAgainLayout, sendAgainTipsView and sendAgainView are 2131298427, 2131298428 and
        // 2131298429, three neighbouring but independent constants.
        sendAgainView = 2131298429;
        sendByWeChatLayout = 2131298430;
        //发送处方开关
        sendPrescriptionSwitch = 2131298431;
        //发送成功提示
        sendSuccessHint = 2131298433;
        //发送按钮
        sendView = 2131298434;
        //服务备注
        serviceRemarksLayout = 2131298436;
        //服务开关
        serviceStateSwitch = 2131298437;
        setMealContainer = 2131298438;
        //结算状态布局
        settlementStatusLayout = 2131298442;
        //结算状态文本
        settlementStatusView = 2131298443;
        sexImageView = 2131298447;
        //性别
        sexTextView = 2131298450;
        // sexView (2131298451), sexImageView (2131298447) and sexTextView (2131298450) are close
        // in value but distinct, and tvSex (2131299408) is further away.
        sexView = 2131298451;
        shareDiagnosisLayout = 2131298455;
        //诊断证明
        shareDiagnosisRecycler = 2131298456;
        shareInfoLayout = 2131298457;
        //分享按钮
        shareView = 2131298458;
        //保存到相册
        share_album = 2131298459;
        //分享朋友圈
        share_moments = 2131298460;
        //分享微信
        share_wechat = 2131298462;
        showMoneySwitch = 2131298468;
        //金额
        showOnPatientMoneyView = 2131298470;
        // showSwitch (2131298471) is three above showMoneySwitch (2131298468), and neither equals
        // btnShowSwitch (2131296574).
        showSwitch = 2131298471;
        signView = 2131298474;
        //智能刷新
        smartRefreshLayout = 2131298482;
        //短信通知
        smsNoticeLayout = 2131298483;
        specialView = 2131298500;
        splitLine = 2131298504;
        stateView = 2131298527;
        statusView = 2131298535;
        stayPatientAndFollow = 2131298537;
        submitSuccessView = 2131298544;
        //提交成功内容
        submitSuccessViewContent = 2131298545;
        //提交成功标题
        submitSuccessViewTitle = 2131298546;
        //提交视频
        submitVideoView = 2131298547;
        successTipView = 2131298550;
        //症状说明
        symptomView = 2131298562;
        systemRecyclerView = 2131298563;
        // systemRecyclerView (2131298563) and systemRefreshLayout (2131298564) are adjacent
        // values; picking the wrong one compiles fine but yields the neighbour.
        systemRefreshLayout = 2131298564;
        //进行中--》全部
        tabDoingAll = 2131298566;
        //进行中--》无
        tabDoingNo = 2131298567;
        //进行中--》有
        tabDoingYes = 2131298568;
        //已结束--》全部
        tabEndAll = 2131298569;
        //已结束--》无
        tabEndNo = 2131298570;
        //已结束--》有
        tabEndYes = 2131298571;
        //tab标签
        tabLayout = 2131298572;
        //进行中切换
        tabLayoutDoing = 2131298574;
        //已结束切换
        tabLayoutEnd = 2131298575;
        //tab标签
        tabRecyclerView = 2131298577;
        tagView = 2131298580;
        takeNumLayout = 2131298594;
        taskView = 2131298597;
        //处方模板容器
        templateContainer = 2131298598;
        //接收消息
        textReceiveMessageView = 2131298611;
        //发送消息
        textSendMessageView = 2131298612;
        //倒计时布局
        timeDownLayout = 2131298649;
        timeDownView = 2131298650;
        timeLabelView = 2131298652;
        // timeSwitch is 2131298655, one below timeTextView (2131298656) and two below timeView
        // (2131298657), so these time names sit in a tight run of separate values.
        timeSwitch = 2131298655;
        //时间
        timeTextView = 2131298656;
        timeView = 2131298657;
        // tipCancelView, tipContentView, tipRedView, tipSureView, tipTitleView and tipView run
        // from 2131298680 to 2131298685, six consecutive values, one per name.
        tipCancelView = 2131298680;
        tipContentView = 2131298681;
        tipRedView = 2131298682;
        tipSureView = 2131298683;
        tipTitleView = 2131298684;
        tipView = 2131298685;
        titleContainer = 2131298691;
        //标题布局
        titleLayout = 2131298694;
        titleLine = 2131298695;
        //标题
        titleView = 2131298700;
        tjNameView = 2131298703;
        //体检单套餐名称
        tjSetMealView = 2131298704;
        tongueImageNoUploadTipView = 2131298708;
        //舌面像图片显示控件
        tongueRecyclerView = 2131298711;
        // toolbar (2131298713) and toolbarBackView (2131298714) are adjacent, and topBack
        // (2131298721) is separate again, so the three back-related names do not alias.
        toolbar = 2131298713;
        toolbarBackView = 2131298714;
        topAction = 2131298719;
        topBack = 2131298721;
        //头像
        topBarHeadImageView = 2131298722;
        //名称
        topBarNameView = 2131298723;
        //消息通知
        topBarSystemMessage = 2131298724;
        topIconAction = 2131298729;
        topImageView = 2131298730;
        topLayout = 2131298731;
        topTextAction = 2131298737;
        topTipLayout = 2131298738;
        //顶部提示View
        topTipView = 2131298739;
        topTitle = 2131298740;
        topWeChatLayout = 2131298741;
        //查看流水
        tvAccountDetail = 2131298762;
        tvAccountMoneyDetail = 2131298764;
        //显示/隐藏
        tvAccountMoneyVisibility = 2131298765;
        tvActionLeft = 2131298768;
        // tvActionLeft (2131298768) and tvActionRight (2131298769) are adjacent, separate from
        // leftActionView (2131297679) and rightActionView (2131298281).
        tvActionRight = 2131298769;
        tvAddPatientConsultMedical = 2131298772;
        //添加时间段
        tvAddPeriod = 2131298773;
        //时间段提示
        tvAddPeriodHint = 2131298774;
        //添加处方
        tvAddToPrescription = 2131298776;
        //价格
        tvAfterConsultPrice = 2131298781;
        //价格
        tvAfterConsultPriceLabel = 2131298782;
        tvAfterConsultSetting = 2131298783;
        tvAfterConsultState = 2131298784;
        tvAfterDose = 2131298785;
        tvAfterSettingPictureExample = 2131298787;
        // tvAge is 2131298789, while tvAgeTips, tvAgeView and tvAgeYear are 2131298791 to
        // 2131298793, and ageView, chatAgeView and tvUserAge elsewhere are further distinct
        // numbers.
        tvAge = 2131298789;
        tvAgeTips = 2131298791;
        //年龄
        tvAgeView = 2131298792;
        tvAgeYear = 2131298793;
        tvAgree = 2131298794;
        tvAgreementTips = 2131298795;
        tvAgreementTitle = 2131298796;
        //全部病史
        tvAllHistory = 2131298799;
        //答案
        tvAnswer = 2131298801;
        //答案引导
        tvAnswerTips = 2131298802;
        tvAppVersion = 2131298804;
        //文章内容
        tvArticleContent = 2131298807;
        //文章标题
        tvArticleTitle = 2131298808;
        //辅助用药中的每次剂量
        tvAssistDose = 2131298809;
        tvAssistDrug = 2131298811;
        //辅助用药价格明细
        tvAssistDrugPriceDetail = 2131298816;
        //辅助用药服药总天数
        tvAssistDrugTotalDayDesc = 2131298817;
        //辅助用药总重量
        tvAssistDrugTotalWeight = 2131298818;
        tvAssistDrugTotalWeightDesc = 2131298819;
        // tvAssistDrugTotalWeight_00 is 2131298820, one above tvAssistDrugTotalWeightDesc and two
        // above tvAssistDrugTotalWeight (2131298818), so the _00 suffix is part of the name and
        // not an index.
        tvAssistDrugTotalWeight_00 = 2131298820;
        //辅助打包方式选择
        tvAssistPackage = 2131298824;
        // tvAuthStatus (2131298834) is one of five AuthStatus names with their own values,
        // alongside authStatusView (2131296429), btnAuthStatus (2131296538), ivAuthStatus
        // (2131297443) and llAuthStatus (2131297725).
        tvAuthStatus = 2131298834;
        tvAuthor = 2131298836;
        //返回首页
        tvBackHome = 2131298837;
        tvBankAction = 2131298839;
        //开户人
        tvBankPerson = 2131298840;
        tvBankTips = 2131298841;
        //拨打
        tvCallPhone = 2131298854;
        tvCallVideo = 2131298856;
        tvCamera = 2131298858;
        //取消按钮
        tvCancel = 2131298859;
        tvCategoryName = 2131298865;
        //切换账号
        tvChangeAccount = 2131298866;
        tvChangeSoftType = 2131298869;
        //查看明细
        tvCheckDetail = 2131298874;
        //清除记录
        tvClear = 2131298878;
        //关闭按钮
        tvClose = 2131298882;
        // tvCloseDayAndTime (2131298883) and tvOpenDayAndTime (2131299202) share the DayAndTime
        // suffix but are 319 apart.
        tvCloseDayAndTime = 2131298883;
        //提交时间
        tvCommitTime = 2131298886;
        //投诉
        tvComplain = 2131298887;
        //主诉
        tvComplaint = 2131298893;
        //确定button
        tvConfirm = 2131298898;
        tvConsultNum = 2131298900;
        tvConsultSetting = 2131298901;
        // tvConsultState (2131298902) and tvAfterConsultState (2131298784) are different
        // constants, so the After infix selects a separate entry.
        tvConsultState = 2131298902;
        //问诊类型
        tvConsultType = 2131298903;
        tvConsultTypeTag = 2131298904;
        //内容
        tvContent = 2131298905;
        //当前账号
        tvCurrentAccount = 2131298910;
        //客服
        tvCustomerService = 2131298912;
        //删除
        tvDelete = 2131298918;
        //科室
        tvDepartment = 2131298919;
        // tvDepartments is 2131298921, two above tvDepartment's 2131298919; the trailing s alone
        // selects a different entry.
        tvDepartments = 2131298921;
        //描述
        tvDesc = 2131298923;
        //方向
        tvDirection = 2131298927;
        //不同意取消button
        tvDisagree = 2131298930;
        tvDisease = 2131298931;
        tvDoctorCity = 2131298935;
        tvDoctorGood = 2131298936;
        tvDoctorName = 2131298938;
        tvDoctorPreTipDesc = 2131298940;
        tvDoctorTitle = 2131298941;
        tvDoseChangeLabel = 2131298942;
        tvDoseDayNum = 2131298943;
        tvDoseDayNumPrefix = 2131298944;
        // Each dose base name sits next to its companion: tvDoseDays at 2131298945 with
        // tvDoseDaysSuffix at 2131298946, tvDoseDayNum at 2131298943 with tvDoseDayNumPrefix at
        // 2131298944, and tvDoseTotalNum at 2131298950 with tvDoseTotalNumSuffix at 2131298951.
        tvDoseDays = 2131298945;
        tvDoseDaysSuffix = 2131298946;
        tvDoseMultiple = 2131298948;
        tvDoseTotalNum = 2131298950;
        tvDoseTotalNumSuffix = 2131298951;
        tvDrugCount = 2131298956;
        //药品说明
        tvDrugDesc = 2131298958;
        tvDrugDose = 2131298960;
        tvDrugGenericName = 2131298962;
        tvDrugLevel = 2131298964;
        //药品名字
        tvDrugName = 2131298965;
        // tvDrugNotEnough (2131298966), tvDrugNotEnoughTips (2131298967) and tvDrugNotFound
        // (2131298968) are three consecutive values with three distinct names.
        tvDrugNotEnough = 2131298966;
        //不足提醒
        tvDrugNotEnoughTips = 2131298967;
        //平台未收录
        tvDrugNotFound = 2131298968;
        tvDrugPrice = 2131298971;
        tvDrugPriceDetail = 2131298972;
        tvDrugPriceFormula = 2131298973;
        tvDrugPricePer = 2131298975;
        //合计价格
        tvDrugPriceTotal = 2131298977;
        tvDrugShowDesc = 2131298979;
        tvDrugSpec = 2131298981;
        tvDrugType = 2131298983;
        //内用
        tvEatTypeIn = 2131298988;
        //外用
        tvEatTypeOut = 2131298989;
        //编辑
        tvEditDrug = 2131298995;
        //结束咨询
        tvEndConsult = 2131298998;
        tvEndStatusTag = 2131298999;
        //结束时间
        tvEndTime = 2131299000;
        //快递
        tvEnterExpress = 2131299003;
        tvErrorTips = 2131299006;
        //快递公司
        tvExpressCompany = 2131299008;
        //快递单号
        tvExpressNumber = 2131299009;
        tvExpressPhone = 2131299011;
        tvFee = 2131299014;
        //价格描述
        tvFeeDesc = 2131299015;
        tvFeeLabel = 2131299016;
        tvFeeTips = 2131299017;
        //反馈问题编码
        tvFeedbackCode = 2131299018;
        //反馈时间
        tvFeedbackCommitTime = 2131299019;
        //反馈内容--》长度
        tvFeedbackLength = 2131299020;
        //忘记密码
        tvForgetPassword = 2131299029;
        tvFrom = 2131299033;
        //赠送内容
        tvGiveContent = 2131299036;
        tvGiveMsg = 2131299037;
        tvGoCall = 2131299038;
        tvHandingFee = 2131299044;
        tvHeadContent = 2131299047;
        tvHealthPrice = 2131299060;
        //健康服务title
        tvHealthTitle = 2131299062;
        //历史描述
        tvHistory = 2131299064;
        tvHospitalName = 2131299071;
        //输入的住院备注
        tvHospitalRemarks = 2131299073;
        tvImportPrescription = 2131299077;
        //问诊人
        tvInquiryName = 2131299082;
        tvInquiryTitle = 2131299086;
        //已失效
        tvInvalid = 2131299092;
        // tvInvalid01 is 2131299093, one above tvInvalid's 2131299092, so here the 01 suffix
        // matches the offset, unlike actionView00, which is actionView plus one; such suffixes
        // cannot be relied on to compute values.
        tvInvalid01 = 2131299093;
        //描述
        tvInviteTipsDesc = 2131299094;
        tvLine1 = 2131299104;
        //本地上传
        tvLocalUpload = 2131299105;
        tvLoginHelper = 2131299108;
        //登陆注册
        tvLoginRegister = 2131299109;
        //登陆样式
        tvLoginStyle = 2131299110;
        //性别男
        tvMan = 2131299114;
        tvMedicinePrice = 2131299123;
        tvMedicineTitle = 2131299127;
        tvMessageContent = 2131299130;
        //模式说明
        tvModelTips = 2131299135;
        //修改
        tvModify = 2131299136;
        //患者信息修改
        tvModifyPatientInfo = 2131299139;
        tvMoney = 2131299142;
        tvMoneyDesc = 2131299143;
        tvMonth = 2131299149;
        //名称
        tvName = 2131299159;
        //暂无问诊资料
        tvNoConsultMedical = 2131299170;
        //暂无数据
        tvNoData = 2131299171;
        tvNoHistory = 2131299178;
        tvNum = 2131299185;
        //软膏使用说明--》说明
        tvOintmentDesc = 2131299187;
        //适应症
        tvOintmentDisease = 2131299189;
        //使用方法
        tvOintmentMethod = 2131299190;
        //软膏名
        tvOintmentName = 2131299191;
        //处方
        tvOintmentRecipe = 2131299192;
        //规格
        tvOintmentSpec = 2131299193;
        //贮存
        tvOintmentStorage = 2131299194;
        //确认
        tvOk = 2131299195;
        //开通时间
        tvOpenDayAndTime = 2131299202;
        tvOpenPrescription = 2131299203;
        tvOpenTips = 2131299204;
        tvOrderQuantityFuseFip = 2131299207;
        // tvPackageBagged, tvPackageBottled, tvPackageCapacity and tvPackageLollipop hold
        // 2131299213 to 2131299216 in that order, one value each.
        tvPackageBagged = 2131299213;
        tvPackageBottled = 2131299214;
        tvPackageCapacity = 2131299215;
        tvPackageLollipop = 2131299216;
        tvPass = 2131299217;
        //患者年龄
        tvPatientAge = 2131299219;
        //患者病情
        tvSolteFen = 2131299221;
        //患者提示
        tvPatientInfoTip = 2131299230;
        tvPatientLabel = 2131299231;
        //患者名字
        tvPatientName = 2131299234;
        //患者性别
        tvPatientSex = 2131299237;
        tvPerDayTimesDoseUnit = 2131299246;
        // tvPhone (2131299248), tvPhoneContent (2131299253), tvPhoneNum (2131299255), tvUserPhone
        // (2131299499) and tv_user_phone (2131299657) are all distinct, so each phone name has to
        // be used exactly.
        tvPhone = 2131299248;
        tvPhoneContent = 2131299253;
        //电话号码
        tvPhoneNum = 2131299255;
        //拍照
        tvPhotoUpload = 2131299259;
        tvPictureWechatHint = 2131299261;
        tvPlatformPhone = 2131299262;
        tvPowerName = 2131299270;
        tvPracticeBack = 2131299272;
        tvPracticeFront = 2131299273;
        tvPrescriptionFee = 2131299285;
        tvPrescriptionUse = 2131299297;
        //预览
        tvPreview = 2131299298;
        tvPriceTips = 2131299302;
        tvPriceTitle = 2131299303;
        tvQualification = 2131299305;
        tvQualificationCertificate = 2131299306;
        //荣誉证书
        tvQualificationCertificateLabel = 2131299307;
        //查询
        tvQuery = 2131299308;
        tvQuestion = 2131299309;
        tvQuestionTypeAnswer = 2131299310;
        // tvQuestionTypeAnswer, tvQuestionTypeCheck and tvQuestionTypeSingle are 2131299310,
        // 2131299311 and 2131299312, consecutive but independent constants.
        tvQuestionTypeCheck = 2131299311;
        tvQuestionTypeSingle = 2131299312;
        tvQuickReply = 2131299313;
        //快捷回复长度，已输入
        tvQuickReplyLength = 2131299314;
        tvQuickReplyType = 2131299315;
        tvRapidInput = 2131299316;
        tvRealMoney = 2131299319;
        tvRefund = 2131299324;
        //注册协议
        tvRegisterProtocol = 2131299325;
        //注册时间
        tvRegisterTime = 2131299326;
        //拒绝
        tvReject = 2131299327;
        tvRemark = 2131299328;
        //提醒投诉
        tvRemindComplain = 2131299329;
        tvRemindFace = 2131299330;
        //病历
        tvRemindHospitalHistory = 2131299331;
        tvRemindTongue = 2131299332;
        tvReport = 2131299334;
        // tvRequirementOther, tvRequirementSelf and tvRequirementTeaBag are 2131299341 to
        // 2131299343, directly followed by tvRequirementType at 2131299344.
        tvRequirementOther = 2131299341;
        tvRequirementSelf = 2131299342;
        tvRequirementTeaBag = 2131299343;
        //需求类型
        tvRequirementType = 2131299344;
        //预约时间
        tvReserveTime = 2131299349;
        tvReview = 2131299353;
        tvSC = 2131299355;
        //安全密码提示
        tvSafePasswordTips = 2131299358;
        //保存图片
        tvSaveImage = 2131299359;
        tvSavePrescription = 2131299360;
        tvSearchUserArea = 2131299366;
        //隐私协议
        tvSecretProtocol = 2131299368;
        //选择辅助用药
        tvSelectAssistDrug = 2131299371;
        tvSelectDoctorAdvice = 2131299372;
        tvSendSmsCode = 2131299390;
        //服务备注
        tvServiceRemarks = 2131299395;
        tvSetDesc = 2131299397;
        tvSettleCaMoney = 2131299400;
        // tvSettleMoney (2131299402) and tvSettleMoneyDetail (2131299403) are adjacent, with
        // tvSettleCaMoney at 2131299400, tvSettlePayMoney at 2131299404 and tvSettleSaMoney at
        // 2131299406 nearby; none of them alias.
        tvSettleMoney = 2131299402;
        tvSettleMoneyDetail = 2131299403;
        tvSettlePayMoney = 2131299404;
        tvSettleSaMoney = 2131299406;
        //性别
        tvSex = 2131299408;
        //处方分享
        tvSharePrescription = 2131299413;
        tvSharePriceTips = 2131299414;
        tvShareTypeDrug = 2131299416;
        tvShareTypeOil = 2131299418;
        tvShareWx = 2131299419;
        //排序按钮
        tvSort = 2131299425;
        tvStandard = 2131299428;
        //开始时期
        tvStartTime = 2131299430;
        //状态
        tvStatus = 2131299431;
        tvStayPatientCount = 2131299434;
        tvSubmit = 2131299437;
        //按钮确定
        tvSure = 2131299438;
        tvSwitchModel = 2131299440;
        // tvSwitchNormal (2131299441) is one above tvSwitchModel (2131299440), so the two easily
        // confused names give neighbouring but different numbers.
        tvSwitchNormal = 2131299441;
        //禁忌
        tvTaboo = 2131299442;
        tvTakeNumDesc = 2131299446;
        tvTaxationMoney = 2131299449;
        //时间
        tvTime = 2131299455;
        // tvTime10, tvTime15 and tvTime3 hold 2131299456, 2131299457 and 2131299458, so the number
        // in a name does not order the values; tvTime3 is the highest, and none can be derived
        // from another.
        tvTime10 = 2131299456;
        tvTime15 = 2131299457;
        tvTime3 = 2131299458;
        tvTipPatientAcceptCall = 2131299461;
        tvTips = 2131299462;
        tvTipsHistory = 2131299463;
        //标题
        tvTitle = 2131299465;
        tvToDoNotice = 2131299468;
        tvTodayAddPatientCount = 2131299469;
        tvTotalDose = 2131299476;
        tvType = 2131299478;
        tvUpdateTime = 2131299480;
        tvUrlTitle = 2131299481;
        tvUseType = 2131299483;
        tvUserAge = 2131299484;
        //所在城市
        tvUserArea = 2131299486;
        //科室
        tvUserDepartment = 2131299488;
        //医院
        tvUserHospitalName = 2131299492;
        //身份证号
        tvUserIdCard = 2131299493;
        //简介
        tvUserIntroduction = 2131299495;
        //姓名
        tvUserName = 2131299497;
        // tvUserPhone (2131299499) and tv_user_phone (2131299657) differ by 158; the camelCase and
        // underscore spellings are separate constants.
        tvUserPhone = 2131299499;
        tvUserRank = 2131299501;
        tvUserSex = 2131299503;
        tvUserTypeLabel = 2131299505;
        // tvUserUserRank (2131299506) is five above tvUserRank (2131299501); the repeated User
        // makes it a separate name with its own number.
        tvUserUserRank = 2131299506;
        //视频描述
        tvVideoDesc = 2131299508;
        //视频结束时间
        tvVideoEndTime = 2131299510;
        //价格
        tvVideoPrice = 2131299511;
        tvVideoRecordLabel = 2131299512;
        tvVideoReservationClosed = 2131299513;
        tvVideoReservationModel = 2131299514;
        //视频预约
        tvVideoReservationTitle = 2131299515;
        //视频开始时间
        tvVideoStartTime = 2131299516;
        //视频时长
        tvVideoTotalTime = 2131299517;
        tvWaitSettleMoney = 2131299524;
        tvWarn = 2131299525;
        tvWithDrawCountTips = 2131299528;
        //钱包--》全部提现
        tvWithdrawAll = 2131299529;
        //钱包--》银行代码
        tvWithdrawBankCode = 2131299530;
        //钱包--》开户行
        tvWithdrawBankName = 2131299531;
        //钱包--》提现到银行
        tvWithdrawByBank = 2131299532;
        //钱包--》可提现金额
        tvWithdrawCanUse = 2131299533;
        // tvWoman (2131299534) and tvMan (2131299114) are 420 apart, so the pair cannot be reached
        // from each other by a fixed small offset.
        tvWoman = 2131299534;
        tvZW = 2131299535;
        // tv_cancel_time_picker (2131299557) and tv_confirm_time_picker (2131299564) are seven
        // apart, not adjacent.
        tv_cancel_time_picker = 2131299557;
        //系统消息
        tv_chat_system_msg = 2131299559;
        tv_chat_system_msg_end = 2131299560;
        //语音持续时间
        tv_chat_voice_send_duration = 2131299561;
        tv_confirm_time_picker = 2131299564;
        tv_filter_buy_more = 2131299574;
        tv_filter_buy_one = 2131299575;
        tv_filter_interrogation_more = 2131299577;
        tv_filter_interrogation_one = 2131299578;
        tv_filter_open_more = 2131299580;
        tv_filter_open_one = 2131299581;
        // tv_filter_reset (2131299583) and tv_filter_sure (2131299584) are adjacent values;
        // swapping the names compiles but gives each caller the other number.
        tv_filter_reset = 2131299583;
        tv_filter_sure = 2131299584;
        tv_filter_time_end = 2131299585;
        tv_filter_time_one_money = 2131299586;
        tv_filter_time_one_year = 2131299587;
        tv_filter_time_start = 2131299588;
        tv_filter_time_three_money = 2131299589;
        tv_item_express_action = 2131299605;
        //时间
        tv_item_express_action_time = 2131299606;
        tv_service_time = 2131299636;
        tv_time_title = 2131299644;
        // The snake_case tv_user_ names from here down hold their own values, apart from the
        // camelCase ones: tv_user_age is 2131299650 while tvUserAge is 2131299484, a difference of
        // 166.
        tv_user_age = 2131299650;
        tv_user_area = 2131299651;
        tv_user_departments = 2131299652;
        tv_user_hospital = 2131299653;
        tv_user_id_card = 2131299654;
        tv_user_introduction = 2131299655;
        // tv_user_name (2131299656) is 159 above tvUserName (2131299497), so converting a name
        // between underscores and camel case changes the value it refers to.
        tv_user_name = 2131299656;
        tv_user_phone = 2131299657;
        tv_user_rank = 2131299658;
        tv_user_sex = 2131299659;
        //未读消息
        unreadView = 2131299683;
        updateActionLayout = 2131299685;
        updateLine = 2131299688;
        //更新进度
        updateProgress = 2131299689;
        //更新标题
        updateTitle = 2131299690;
        uploadLayout = 2131299691;
        //上传提示
        uploadTipView = 2131299694;
        //用法
        usageView = 2131299695;
        usefulView = 2131299697;
        vBaseLine = 2131299705;
        vCheckInDesc = 2131299707;
        vDay = 2131299708;
        vHour = 2131299709;
        // vHour is 2131299709, and vHour1 and vHour2 follow at 2131299710 and 2131299711, so in
        // this group the unsuffixed name sits just below the numbered ones.
        vHour1 = 2131299710;
        vHour2 = 2131299711;
        vMinute1 = 2131299715;
        vMinute2 = 2131299716;
        // vMinutes is 2131299717, after vMinute1 (2131299715) and vMinute2 (2131299716); the
        // plural s gives a separate entry, not a name covering the other two.
        vMinutes = 2131299717;
        vMoveLine = 2131299718;
        vOrderQuantityFuseFip = 2131299719;
        vPeriod1 = 2131299720;
        vPeriod2 = 2131299721;
        // vPeriod1 to vPeriod3 are 2131299720 to 2131299722, so within this group vPeriodN equals
        // 2131299719 plus N, for example vPeriod2 = 2131299719 + 2 = 2131299721; the same rule
        // fails for actionView00.
        vPeriod3 = 2131299722;
        vQualification = 2131299725;
        vQualificationCertificate = 2131299726;
        vRemark = 2131299729;
        //分享区域
        vShareArea = 2131299730;
        vTime = 2131299731;
        videoDeleteView = 2131299739;
        videoPageView = 2131299742;
        //播放
        videoPlayView = 2131299743;
        videoPlayer = 2131299744;
        videoPriceLayout = 2131299745;
        //视频
        videoSwitch = 2131299746;
        viewPager = 2131299772;
        view_item_express_line = 2131299788;
        view_item_express_point = 2131299789;
        visitLayout = 2131299806;
        // visitSwitch gets 2131299807 here, one above visitLayout (2131299806) and well apart from
        // btnVisitSwitch (2131296582), which is a compile-time constant.
        visitSwitch = 2131299807;
        //待接诊
        waitLabel = 2131299818;
        //待接诊--》指标
        waitLine = 2131299820;
        // waitPayCountView, waitPayLabel and waitPayLayout take 2131299821 to 2131299823, with
        // waitPayLine at 2131299824, the same four-step run as the payed names.
        waitPayCountView = 2131299821;
        waitPayLabel = 2131299822;
        waitPayLayout = 2131299823;
        //待付款--》指标
        waitPayLine = 2131299824;
        //待接诊RecycleView
        waitRecyclerView = 2131299825;
        weChatTipView = 2131299830;
        //网页框架
        webFrameLayout = 2131299831;
        //公用webView
        webView = 2131299832;
        wv_day = 2131299856;
        wv_month = 2131299857;
        // wv_day, wv_month and wv_year are 2131299856 to 2131299858; wv_day differs from
        // mYearWheel (2131297856) by exactly 2000, so a single wrong digit in a copied number
        // would turn one into the other.
        wv_year = 2131299858;
        //微信
        wxNickView = 2131299859;
        //营业时间
        yyTimeView = 2131299867;
        zhglLabel = 2131299872;
        zhglView = 2131299873;
        // zjLabel gets 2131299874, next to zjView's 2131299875; numbers of this size still fit in
        // a signed int, leaving 16183773 below Integer.MAX_VALUE (2147483647).
        zjLabel = 2131299874;
        //证件
        zjView = 2131299875;
    }
}
