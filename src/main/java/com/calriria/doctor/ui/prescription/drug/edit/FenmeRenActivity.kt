/*
 * Edits the herb list of one prescription or template on a single screen: a two-column grid of
 * herb rows that ends in a blank row, fed by a custom keyboard, voice recognition, templates,
 * search and a sort screen. Changes go through requestDrugs into the view model, and its LiveData
 * results come back through observers in app.fenmeren, which call back into this activity's public
 * fields and methods; drugList is the state they all share. onInitData reads the intent extras,
 * checks stock, registers observers and then builds the views in a fixed order, because the blank
 * row must be in drugList before the adapter receives it. Saving posts the list without the blank
 * row on the SAVE_DRUG bus and closes the screen; leaving after changes asks first.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import app.fenmeren.FenmeRenFocusCapture
import app.fenmeren.FenmeRenTouchListener
import app.fenmeren.FenmeRenLayoutListener
import app.fenmeren.SpeechInitListener
import app.fenmeren.FenmeRenItemClickHandler
import app.fenmeren.FenmeRenDrugObserver
import app.fenmeren.FenmeRenDrugChangeObserver
import app.fenmeren.FenmeRenUseLevelWatcher
import app.fenmeren.DecoctObserver
import app.fenmeren.DrugListObserver
import app.fenmeren.DrugListUpdateObserver
import app.fenmeren.DrugItemMoveAction
import app.fenmeren.DrugInsertAction
import app.fenmeren.DrugOptionSelectAction
import app.fenmeren.DrugReplaceQueryAction
import app.fenmeren.DrugSelectCallback
import app.fenmeren.CurrentIndexCallback
import app.fenmeren.DrugTabooObserver
import app.fenmeren.EmpowerStateCallback
import app.fenmeren.HideStandardLayoutCallback
import app.fenmeren.FenmeRenResetObserver
import app.fenmeren.DrugFocusLayoutListener
import app.fenmeren.DecoctRequirementObserver
import app.fenmeren.UseLevelFocusListener
import app.fenmeren.ReplaceDrugObserver
import app.fenmeren.ImportTemplateAppendObserver
import app.fenmeren.DismissPopupAction
import app.fenmeren.ImportTemplateObserver
import app.fenmeren.ConfirmPopupAction
import app.fenmeren.SortedDrugListObserver
import app.fenmeren.EmpowerClickAction
import app.fenmeren.ScrollToNewDrugAction
import app.fenmeren.DrugItemUpdateLambda
import app.fenmeren.DrugSelectListener
import app.fenmeren.SpeechPermissionListener
import app.fenmeren.RapidInputPopupOpener
import app.fenmeren.DrugMenuSelectLambda
import app.fenmeren.ChineseInputLambda
import app.fenmeren.FenmeRenResultHandler
import app.callback.CameraListener
import app.chat.EventBus
import app.chat.ViewClickBinder
import empower.EmpowerState
import app.mirito.SafeKeyboardUtil
import app.read.listener.SwitchClickListener
import app.ui.handlers.ClickHandler
import menu.DrugMenuBinder
import permission.PermissionCheck
import app.util4.CommonUtils
import app.util4.MedicineSpans
import app.util4.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.FenmeRenExtra
import com.calriria.doctor.data.FenmeRenSaveBean
import com.calriria.doctor.data.DrugMenu
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.ui.popup.ChineseDrugStandardPopup
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.DecoctSelectPopup
import com.calriria.doctor.ui.popup.DrugReplaceSelectPopup
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import kotlinx.android.synthetic.main.activity_drug_edit.*
import me.drakeet.multitype.MultiTypeAdapter
import org.json.JSONObject
import org.json.JSONTokener
import log.Logger2
import popup.PopupConfig
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale

@SuppressLint("UseCompatLoadingForDrawables")
class FenmeRenActivity : PageActivity() {

    @BindViewModel(model = FenmeRenViewModel::class)
    @Keep
    lateinit var mViewModel: FenmeRenViewModel
    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getViewModel()
     * below, since both would otherwise compile to the same name.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: FenmeRenViewModel get() = mViewModel
    fun getViewModel(): FenmeRenViewModel = mViewModel

    lateinit var mKeyboardUtil: SafeKeyboardUtil
    var prescriptionReq: PrescriptionReq? = null
    /**
     * Set by clearing the list and by requestDrugs; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    var isDrugChanged = false// 是否有修改药品
    /**
     * The list given to the adapter in initDrugAdapter, with the blank emptyDrugBean row at its
     * end; updateDrugSummary counts it as size - 1.
     */
    val drugList by lazy { ArrayList<Drug.DrugBean>() }// 当前药方 列表数据
    /**
     * Filled only by requestDrugs when it is called with isSearchResult false.
     */
    val standardDrugList by lazy { ArrayList<Drug.DrugBean>() } // 中成药标准
    /**
     * Set in onInitData only in prescription mode, from the EXTRA_DRUG_EDIT extra.
     */
    lateinit var mSelectHospital: Hospital.HospitalBean // 当前选中的医院

    /**
     * hospitalId, drugType, drugTypePid, totalNum and diagnosis keep these defaults unless
     * prescription mode copies them from the EXTRA_DRUG_EDIT extra; totalNum is the count passed
     * to every stock check.
     */
    var hospitalId = "" // 当前选中医院的id
    var drugType = 1 //模板类型，开方类型
    var totalNum = 7
    var diagnosis:String? = null//诊断
    var isOpenPrescription = true// 是否从开方路由进入
    var drugTypePid = 1
    /**
     * JvmField exposes the plain field to the helpers; the decoction popup receives this list when
     * it is first built.
     */
    @JvmField var decoctList = mutableListOf<Decoct.DecoctBean>()//煎法要求数据

    lateinit var mDrugAdapter: DrugSearchAdapter
    var selectedDrugs = arrayListOf<Any?>()

    // 语音转文字
    lateinit var speechRecognizer: SpeechRecognizer

    /**
     * Each popup is built on its first use and kept, so later calls show the same instance.
     */
    var decoctPopup: DecoctSelectPopup? = null // 煎法要求弹框
    var drugReplacePopup: DrugReplaceSelectPopup? = null // 药材替换弹框
    var exitConfirmPopup: CommonTextPopupView? = null // 确认退出弹框

    var lastPosition = -1
    var firstPosition = -1
    /**
     * Reset to -1 before the stock-shortage save in onInitData.
     */
    var pendingIndex = -1
    /**
     * The row grainDoseTipsPopup scrolls to when its confirm button is pressed.
     */
    var scrollPosition = 0
    var swipeDirectionPosition = -1
    var lastHospitalIndex = -1
    var isSearchingDrug = false
    var swipePosition = -1
    /**
     * Keyed by the segment number sn of each recognition result; a LinkedHashMap keeps segments in
     * arrival order, and a repeated sn overwrites its earlier text in place.
     */
    val recognizedResults = LinkedHashMap<String, String>()
    var searchInput: EditText? = null
    /**
     * Cleared before initViewState asks the view model for a taboo check.
     */
    var isTabooChecked = false // 是否已检查过禁忌
    /**
     * Recomputed from zero on each updateDrugSummary call that computes a dose.
     */
    var totalDose = 0.0 // 总剂量
    var hasDoseListener = false
    /**
     * Signed offset of the swiped row; its sign tells clearSwipeState which neighbouring rows to
     * reset.
     */
    var swipeOffset = 0f// 滑动偏移
    var touchDownOffset = 0f

    /**
     * 语音转文字音量变化handler
     */
    val volumeHandler by lazy { VolumeHandler(this) }
    /**
     * Sixteen drawables, one per volume level from 0 to 15; VolumeHandler shows the entry at the
     * level's index and ignores levels outside that range.
     */
    val micDrawables by lazy {
        arrayOf(
            resources.getDrawable(2131231911, null),
            resources.getDrawable(2131231912, null),
            resources.getDrawable(2131231920, null),
            resources.getDrawable(2131231921, null),
            resources.getDrawable(2131231922, null),
            resources.getDrawable(2131231923, null),
            resources.getDrawable(2131231924, null),
            resources.getDrawable(2131231925, null),
            resources.getDrawable(2131231926, null),
            resources.getDrawable(2131231927, null),
            resources.getDrawable(2131231913, null),
            resources.getDrawable(2131231914, null),
            resources.getDrawable(2131231915, null),
            resources.getDrawable(2131231916, null),
            resources.getDrawable(2131231917, null),
            resources.getDrawable(2131231918, null)
        )
    }

    /**
     * The blank trailing row; excludeEmptyDrug removes it by equality before lists are posted or
     * checked.
     */
    val emptyDrugBean = Drug.DrugBean(-1)
    val hospitalList: MutableList<Hospital.HospitalBean> by lazy { arrayListOf() }

    // Names the helpers in app.fenmeren use for the fields and steps of this screen.
    val drugAdapter: DrugSearchAdapter get() = mDrugAdapter
    val selectedHospital: Hospital.HospitalBean get() = mSelectHospital
    val mDiagnosis: String get() = diagnosis ?: ""
    /**
     * Reading this builds clearDialog on its first access.
     */
    val clearTipsPopup: BasePopupView get() = clearDialog
    /** The herb field the custom keyboard is typing into. */
    val mKeyboardEditText: EditText get() = searchInput!!
    /**
     * The JvmName keeps this function apart on the JVM from the getter that the drugList property
     * already compiles to under the same name.
     */
    @JvmName("drugList") fun getDrugList(): ArrayList<Drug.DrugBean> = drugList
    /**
     * resetDrugList and refreshDrugList both recompute the summary with the info bar shown;
     * refreshDrugItems only folds back a swiped row.
     */
    fun resetDrugList() = updateDrugSummary(false)
    fun refreshDrugItems() = clearSwipeState()
    fun refreshDrugList() = updateDrugSummary(false)
    /**
     * The focus is set only after the next layout pass, once the row's views exist.
     */
    fun scrollToPositionAfterLayout(position: Int) = addDrugFocusListener(position)

    /** Puts the cursor in the herb field of the row at [position]. */
    fun focusDrugItem(position: Int) {
        // When the adapter has no view for that row, the safe call does nothing.
        mDrugAdapter.getViewByPosition(position, R.id.et_drug_name)?.requestFocus()
    }

    /**
     * Works on a copy, so the caller's list keeps its blank row; remove drops only the first
     * element equal to emptyDrugBean, so [A, B, blank] gives [A, B].
     */
    fun excludeEmptyDrug(list: List<Drug.DrugBean>): MutableList<Drug.DrugBean> {
        val temp = mutableListOf<Drug.DrugBean>()
        temp.addAll(list)
        temp.remove(emptyDrugBean)
        return temp
    }

    /**
     * @param scrollToLast 为 true 时隐藏药材信息栏（仅开方时）
     */
    fun updateDrugSummary(scrollToLast: Boolean) {
        // Prescription mode shows stock, dose and price; template mode shows only count and dose.
        if (isOpenPrescription) {
            if (scrollToLast) {
                // INVISIBLE hides the bar but keeps its space, so the layout does not shift.
                llDrugInfo.visibility = View.INVISIBLE
            } else {
                llDrugInfo.visibility = View.VISIBLE

                // 计算药材总数（排除最后一项）
                tvDrugCount.text = MedicineSpans.drugCountText(drugList.size - 1)

                // 计算总剂量和价格
                var totalPrice = 0.0
                totalDose = 0.0
                // Becomes true once any herb fails the stock check for totalNum; price and dose
                // are then hidden and the shortage tip is shown in their place.
                var isDrugEnough = false
                for (drugBean in drugList) {
                    // The blank row adds neither price nor dose.
                    if (drugBean.drug_id == -1) continue

                    val useLevel = drugBean.item_use_level
                    if (!Drug.DrugBean.isStockEnough(totalNum, drugBean)) {
                        isDrugEnough = true
                    } else {
                        // The formatted standard dose times the unit price, done in BigDecimal for
                        // each herb and summed as a double: dose "10" at price "0.5" adds 5.0.
                        val standardValue = BigDecimal(drugBean.formatNewStandard(useLevel))
                        val price = BigDecimal(drugBean.price)
                        totalPrice += standardValue.multiply(price).toDouble()
                    }
                    // The dose counts every real herb, including herbs that are short of stock and
                    // add no price.
                    val doseValue = drugBean.formatNewStandard(useLevel).toDouble()
                    totalDose += doseValue
                }
                // 处理库存不足提示
                tvDrugNotEnoughTips.setVisible(isDrugEnough)
                tvDrugPrice.setVisible(!isDrugEnough)
                tvDrugDose.setVisible(!isDrugEnough)
                if (!isDrugEnough) {

                    // 设置剂量文本
                    tvDrugDose.text = MedicineSpans.doseText(totalDose, true)

                    // 格式化价格显示
                    val priceText = CommonUtils.formatPrice(totalPrice)
                    // Gives text such as "12.50 元": the first span paints all of it red, and the
                    // second covers only the last character, 元, and paints it grey over the red.
                    val spannable = SpannableString(String.format(Locale.CHINA, "%s 元", priceText))
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff6d68")), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), spannable.length - 1, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvDrugPrice.text = spannable
                }
            }
        } else {
            llDrugInfo.setVisible(true)
            tvDrugCount.setVisible(true)
            tvDrugDose.setVisible(true)

            // 计算药材总数
            tvDrugCount.text = MedicineSpans.drugCountText(drugList.size - 1)

            // 计算总剂量
            totalDose = 0.0
            // Template mode sums the dose of every row without skipping any.
            for (drugBean in drugList) {
                val doseValue = drugBean.formatNewStandard(drugBean.item_use_level).toDouble()
                totalDose += doseValue
            }

            // 设置剂量文本
            tvDrugDose.text = MedicineSpans.doseText(totalDose, false)
        }
    }

    /**
     * Unlike clearSwipeState, resets the swipe fields even when nothing was swiped, and moves
     * focus to the root view so no field keeps it.
     */
    fun resetSwipeButtons() {
        clearSwipeState()
        swipeDirectionPosition = -1
        swipePosition = -1
        swipeOffset = 0f
        rootView.requestFocus()
    }

    /**
     * 清理滑动状态
     * 用于重置RecyclerView中某个item的滑动按钮状态
     * 当swipePosition大于等于0且swipeOffset不为0时执行清理操作
     */
    fun clearSwipeState() {
        // 校验当前swipePosition是否有效
        if (swipePosition >= 0 && swipeOffset != 0f) {
            // 判断滑动偏移量正负
            if (swipeOffset < 0) {
                // 处理前一个item的视图
                val prevButtonsView = this.mDrugAdapter.getViewByPosition(swipePosition - 1, R.id.container_layout)
                if (prevButtonsView != null) {
                    // 隐藏前后添加按钮并重置位置
                    prevButtonsView.findViewById<ImageView>(R.id.rel_add_specimen).setVisible(false)
                    prevButtonsView.findViewById<ImageView>(R.id.rel_add_drug).setVisible(false)
                    // A zero-length animation that moves the row back by its own translation,
                    // returning it to x = 0 at once.
                    prevButtonsView.animate().setDuration(0).translationXBy(-prevButtonsView.translationX).start()
                }

                // 处理当前item的视图
                val currentButtonsView = this.mDrugAdapter.getViewByPosition(swipePosition, R.id.container_layout)
                if (currentButtonsView != null) {
                    // 隐藏前后添加按钮并重置位置
                    currentButtonsView.findViewById<ImageView>(R.id.rel_add_specimen).setVisible(false)
                    currentButtonsView.findViewById<ImageView>(R.id.rel_add_drug).setVisible(false)
                    currentButtonsView.animate().setDuration(0).translationXBy(-currentButtonsView.translationX).start()
                }
            } else {
                // 处理后一个item的视图(当前位置+1)
                val nextButtonsView = this.mDrugAdapter.getViewByPosition(swipePosition + 1, R.id.container_layout)
                if (nextButtonsView != null) {
                    // 隐藏前后添加按钮并重置位置
                    nextButtonsView.findViewById<ImageView>(R.id.rel_add_specimen).setVisible(false)
                    nextButtonsView.findViewById<ImageView>(R.id.rel_add_drug).setVisible(false)
                    nextButtonsView.animate().setDuration(0).translationXBy(-nextButtonsView.translationX).start()
                }
            }
            // 清理状态变量
            swipePosition = -1
            swipeOffset = 0f
        }
    }

    /**
     * 保存药品列表并返回上一个页面
     */
    fun saveDrugs() {
        // Posts the adapter's data without the blank row, together with the hospital only in
        // prescription mode, then closes the screen.
        EventBus.get("SAVE_DRUG").post(
            FenmeRenSaveBean(excludeEmptyDrug(mDrugAdapter.data), if (isOpenPrescription) mSelectHospital else null)
        )
        finish()
    }

    /**
     * 语音识别监听器
     */
    val speechListener: RecognizerListener = object : RecognizerListener {
        /**
         * 识别回调结果
         *
         * @param results 识别结果
         * @param isLast  是否是最后一段
         */
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            Logger2.debug("识别回调 》》 result = " + results.resultString + ", isLast = " + isLast)
            // Returns the text of every segment received so far, so each query uses the whole
            // utterance rather than the latest piece.
            val resultText = parseRecognizedText(results)

            // 都是空的情况直接返回
            if (resultText.isEmpty()) return

            // Prescription mode matches the text against the chosen hospital and drug type;
            // template mode runs a plain search.
            if (isOpenPrescription) {
                // 开方时按当前医院和药材类型匹配药材
                mViewModel.queryDrugInfo("", resultText, hospitalId, drugType)
            } else {
                // 否则直接搜索匹配药材
                mViewModel.searchDrug("", resultText)
            }
        }

        /**
         * 录音机开始录音
         */
        override fun onBeginOfSpeech() {
        }

        /**
         * 录音机结束录音
         */
        override fun onEndOfSpeech() {
            Logger2.debug("识别结束 》》")
            // Ends the keyboard's recording state and puts back the same drawable as the first
            // volume level.
            mKeyboardUtil.setRecording(false)
            mKeyboardUtil.voiceIcon.setImageDrawable(resources.getDrawable(2131231911, null))
        }

        /**
         * 识别出错
         *
         * @param error 错误信息
         */
        override fun onError(error: SpeechError?) {
            // An error ends recording the same way as the end of speech and shows the SDK's
            // description of the error.
            mKeyboardUtil.setRecording(false)
            mKeyboardUtil.voiceIcon.setImageDrawable(resources.getDrawable(2131231911, null))
            showToast(error?.getPlainDescription(true))
        }

        /**
         * 事件发生回调
         */
        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
        }

        /**
         * 返回录音数据音量值
         *
         * @param i 音量值
         * @param bytes 音频数据
         */
        override fun onVolumeChanged(i: Int, bytes: ByteArray?) {
            // The volume level travels as the message's what value; the handler was created on the
            // main thread, so the icon changes on its looper.
            volumeHandler.sendMessage(volumeHandler.obtainMessage(i))
        }
    }

    /**
     * Built on the first access; the right button empties the list down to the blank row.
     */
    val clearDialog: BasePopupView by lazy {
        val popupConfig = PopupConfig()
        CommonDialog2(this, "温馨提示", "确认清空所有药材？", "取消", "清空", {
            it.dismiss()
        }, {
            // 清空药材，只保留末尾的空白项
            it.dismiss()
            // a dose still being typed is settled first, as requestDrugs does
            currentFocus?.clearFocus()
            // Marks the list as changed so that backing out afterwards asks first.
            isDrugChanged = true
            drugList.clear()
            drugList.add(emptyDrugBean)
            mDrugAdapter.setList(drugList)
            // Passing true hides the info bar, since only the blank row is left.
            updateDrugSummary(true)
        }).apply {
            popupInfo = popupConfig
        }
    }

    /**
     * Shown with scrollPosition set to the row whose dose needs changing.
     */
    val grainDoseTipsPopup: BasePopupView by lazy {
        val popupConfig = PopupConfig()
        CommonTextPopupView(this, "剂量提示", resources.getString(2131886946), "取消", "确定", false,
            object : CommonTextPopupView.OnButtonClickListener {
                override fun onLeftClick() {
                    grainDoseTipsPopup.dismiss()
                }

                override fun onRightClick() {
                    grainDoseTipsPopup.dismiss()
                    // 定位到需要修改剂量的药材
                    drugRecycler.scrollToPosition(scrollPosition)
                    drugRecycler.viewTreeObserver.addOnGlobalLayoutListener(
                        UseLevelFocusListener(this@FenmeRenActivity, scrollPosition)
                    )
                }
            }).apply {
            popupInfo = popupConfig
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // 获取从开方页传递过来的数据
        prescriptionReq = intent.getSerializableExtra("CACHED_PRESCRIPTION_REQ") as PrescriptionReq?
        isOpenPrescription = intent.getBooleanExtra("EXTRA_IS_OPEN_PRESCRIPTION", false)
        // The herbs chosen before opening this screen; the blank row is added later by
        // initDrugRecycler.
        drugList.addAll(intent.extras?.get("EXTRA_SELECT_DRUG") as List<Drug.DrugBean>)
        if (isOpenPrescription) {
            (intent.getSerializableExtra("EXTRA_DRUG_EDIT") as FenmeRenExtra).run {
                mSelectHospital = hospital
                this@FenmeRenActivity.hospitalList.addAll(hospitalList)
                hospitalId = hospital.hospital_id
                drugType = drug_type
                drugTypePid = drug_type_pid
                totalNum = total_num
                this@FenmeRenActivity.diagnosis = diagnosis
                tvDrugType.text = drug_type_name
            }
        }
        // 如果有多个医院，则显示切换按钮
        if (isOpenPrescription && hospitalList.size > 1) {
            topTitle.text = mSelectHospital.hospital_name
            // 设置为有医院切换时的样式
            val drawable = resources.getDrawable(2131231741)
            // setCompoundDrawables needs explicit bounds, so the drawable is given its own minimum
            // size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            topTitle.setCompoundDrawables(null, null, drawable, null)
        } else {
            topTitle.text = getString(2131886916)
            // 设置为无样式
            topTitle.setCompoundDrawables(null, null, null, null)
        }

        // Must be created before initDrugAdapter, which passes it to the adapter.
        mKeyboardUtil = SafeKeyboardUtil(
            applicationContext, keyboardPlace, rootView, mScroll,
            ScrollToNewDrugAction(this), DrugItemUpdateLambda(this)
        )
        // 绑定选中药材回调
        mKeyboardUtil.drugSource = DrugSelectListener(this)
        // 绑定麦克风权限回调
        mKeyboardUtil.visibilityListener = SpeechPermissionListener(this)
        // Rapid input, and the popup opened when the keyboard is dismissed, exist only in
        // prescription mode.
        if (isOpenPrescription) {
            mKeyboardUtil.rapidInputEnabled = true
            mKeyboardUtil.dismissListener = RapidInputPopupOpener(this)
        }
        KeyboardUtils.registerSoftInputChangedListener(this, CameraListener(mKeyboardUtil))

        // 处理库存问题
        if (drugList.isNotEmpty()) {
            val enoughStockList = mutableListOf<Drug.DrugBean>()
            drugList.forEach {
                // Collects the herbs that fail the stock check for totalNum; in template mode the
                // list stays empty and no request is made.
                if (isOpenPrescription && !Drug.DrugBean.isStockEnough(totalNum, it)) {
                    enoughStockList.add(it)
                }
            }
            if (enoughStockList.isNotEmpty()) {
                pendingIndex = -1
                // Sends only the herbs short of stock, with the hospital, type and total as
                // strings.
                mViewModel.saveDrugItems(mSelectHospital.hospital_id, enoughStockList, drugType.toString(), totalNum.toString())
            }
        }

        // Observers are registered before the views are built; initDrugRecycler must run before
        // initDrugAdapter so the adapter receives drugList with its blank row, and initViewState
        // reads that size.
        registerDrugListeners()
        registerEventBusObservers()
        setupViewClickListeners()
        initSpeechRecognizer()
        initDrugTopMenuRecycler()
        initDrugRecycler()
        initDrugAdapter()
        initViewState()
        initEmpowerAndStandard()
    }

    private fun registerDrugListeners() {
        mViewModel.apply {
            // Each LiveData result goes to its own helper; observing with the activity as
            // lifecycle owner ends delivery when the activity is destroyed.
            fenmeRen.observe(this@FenmeRenActivity, FenmeRenDrugObserver(this@FenmeRenActivity))
            drug.observe(this@FenmeRenActivity, FenmeRenDrugChangeObserver(this@FenmeRenActivity))
            decoct.observe(this@FenmeRenActivity, DecoctObserver(this@FenmeRenActivity))
            drugAlt.observe(this@FenmeRenActivity, DrugListObserver(this@FenmeRenActivity))
            drugsResult.observe(this@FenmeRenActivity, DrugListUpdateObserver(this@FenmeRenActivity))
            tabooLiveData.observe(this@FenmeRenActivity, DrugTabooObserver(this@FenmeRenActivity))
            successFlag.observe(this@FenmeRenActivity, FenmeRenResetObserver(this@FenmeRenActivity))
        }
    }

    private fun registerEventBusObservers() {
        // Results of the decoction and replacement popups, template appends and template imports,
        // and the reordered list from the sort screen all arrive over the bus.
        EventBus.get("DECOCT_SELECT").observe(this, DecoctRequirementObserver(this))
        EventBus.get("DRUGREPLACE_SELECT").observe(this, ReplaceDrugObserver(this))
        // 处方模板替换事件监听
        EventBus.get("KEY_PRESCRIPTION_REPLACE_DRUG").observe(this, ImportTemplateAppendObserver(this))
        // 处方模板事件监听
        EventBus.get("KEY_PRESCRIPTION_ADD_DRUG").observe(this, ImportTemplateObserver(this))
        // 排序拖拽事件监听
        EventBus.get("SORT_DRUG").observe(this, SortedDrugListObserver(this))
    }

    private fun setupViewClickListeners() {
        // 设置事件
        drugRecycler.setOnTouchListener(FenmeRenTouchListener(this))
        topBack.setOnClickListener(ClickHandler(this, 5))
        topAction.setOnClickListener(com.luck.picture.lib.adapter.ActionDispatchClickListener(this, 6))

        // 如果有多个医院，则显示切换按钮
        if (isOpenPrescription && hospitalList.size > 1) {
            // 添加医院切换点击事件
            topTitle.setOnClickListener(SwitchClickListener(this, 6))
        }
    }

    private fun initSpeechRecognizer() {
        // The SDK is set up with its app id before the recognizer is created.
        val appId = SpeechConstant.APPID + "=" + "YOUR_IFLYTEK_APP_ID"
        SpeechUtility.createUtility(this, appId)
        speechRecognizer = SpeechRecognizer.createRecognizer(this, SpeechInitListener.INSTANCE)
        // Clears earlier parameters so only the settings below apply: cloud engine, JSON results
        // as parseRecognizedText expects, Mandarin Chinese, 5 s of leading silence, 1.8 s of
        // trailing silence and no punctuation.
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null) // 清空参数
        // 设置识别引擎 云端
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // 设置返回结果格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // 设置语言类型
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        // 设置方言类型
        speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin")
        // 设置前端点静音超时时间（毫秒）
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "5000")
        // 设置后端点静音检测时间（毫秒）
        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "1800")
        // 设置标点符号，设置为"0"返回结果无标点
        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "0")
    }

    private fun initDrugTopMenuRecycler() {
        drugTopMenuRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        drugTopMenuRecycler.addItemDecoration(CommonLinearLayoutItemDecoration(0, 0, 2131165528, 0, 2131165484))
        drugTopMenuRecycler.adapter = MultiTypeAdapter().apply {
            register(DrugMenu::class.java, DrugMenuBinder(DrugMenuSelectLambda(this@FenmeRenActivity)))
            val menus = ArrayList<DrugMenu>()
            // 处方模板仅在开方时提供
            if (isOpenPrescription) {
                // The template entry, id 1, exists only in prescription mode, so template mode
                // shows ids 2 to 4.
                menus.add(DrugMenu(1, "处方模板"))
            }
            menus.add(DrugMenu(2, "清空药方"))
            menus.add(DrugMenu(3, "按倍改剂量"))
            menus.add(DrugMenu(4, "调整顺序"))
            items = menus
        }
    }

    private fun initDrugRecycler() {
        // 末尾的空白项用于手动添加药材
        drugList.add(emptyDrugBean)
        val manager = GridLayoutManager(this, 2)
        drugRecycler.layoutManager = manager
        // With no item animator, rows change without animation.
        drugRecycler.itemAnimator = null
        drugRecycler.addItemDecoration(EqualSpaceGridItemDecoration(2, horizontalSpacing = 2131165484))
    }

    private fun initDrugAdapter() {
        mDrugAdapter = DrugSearchAdapter(
            isOpenPrescription, totalNum, drugTypePid, mKeyboardUtil,
            FenmeRenItemClickHandler(this),
            FenmeRenUseLevelWatcher(this),
            DrugItemMoveAction(this),
            DrugInsertAction(this),
            DrugOptionSelectAction(this),
            DrugReplaceQueryAction(this),
            DrugSelectCallback(this),
            CurrentIndexCallback(this),
            ChineseInputLambda(this),
            FenmeRenResultHandler(this),
            FenmeRenFocusCapture(this)
        ).apply {
            setNewInstance(drugList)
        }
        drugRecycler.adapter = mDrugAdapter
    }

    private fun initViewState() {
        // A size of 1 means only the blank row is present, so a layout listener takes over;
        // otherwise herbs already flagged as taboo trigger a fresh taboo check without the blank
        // row.
        if (drugList.size != 1) {
            // 存在禁忌药材时重新检查禁忌
            if (drugList.any { it.is_taboo == 1 }) {
                isTabooChecked = false
                mViewModel.loadDrugTaboo(drugType, excludeEmptyDrug(drugList), false)
            }
        } else {
            drugRecycler.viewTreeObserver.addOnGlobalLayoutListener(FenmeRenLayoutListener(this))
        }
        // Passing false shows the info bar with the counts computed.
        updateDrugSummary(false)
        tvDrugType.setVisible(isOpenPrescription)
    }

    private fun initEmpowerAndStandard() {
        EmpowerState.instance.addListener(EmpowerStateCallback(this))
        ViewClickBinder.bind(ivCloseStandard, HideStandardLayoutCallback(this))
    }

    /**
     * 开始语音输入
     * 启动语音识别引擎并提示用户可以开始说话
     */
    fun startVoiceInput() {
        // 启动语音识别
        recognizedResults.clear()
        // The map is cleared first so results from an earlier session are not joined onto the new
        // one.
        speechRecognizer.startListening(speechListener)
        // 显示提示信息
        ToastUtils2.show("请开始说话...")
    }

    /**
     * 国家标准药材的通用名列表
     */
    fun nationalStandardNames() =
        mDrugAdapter.data.filter { it.is_national_standard == 1 }.map { it.generic_name }

    /**
     * 更新药材列表并重新请求药材数据
     */
    fun requestDrugs(isSearchResult: Boolean, list: MutableList<Drug.DrugBean>) {
        // a dose still being typed is settled first, as a tap elsewhere settles it: its field's
        // focus loss then writes into its own herb, not into the row that takes its place
        currentFocus?.clearFocus()
        // Records which branch ran, for the observers handling the result.
        isSearchingDrug = isSearchResult
        isDrugChanged = true
        // Both branches send the same save request; true replaces the prescription's herbs in
        // drugList, false fills standardDrugList instead.
        if (isSearchResult) {
            drugList.clear()
            drugList.addAll(list)
            mViewModel.saveFenmeRen(
                DrugReq(hospitalId, drugType, list, null), mSelectHospital.hospital_id, list,
                drugType.toString(), totalNum.toString()
            )
        } else {
            standardDrugList.clear()
            standardDrugList.addAll(list)
            mViewModel.saveFenmeRen(
                DrugReq(hospitalId, drugType, list, null), mSelectHospital.hospital_id, list,
                drugType.toString(), totalNum.toString()
            )
        }
    }

    /**
     * 解析语音识别结果，按 sn 拼接各段文字
     */
    fun parseRecognizedText(results: RecognizerResult): String {
        // Each result holds a ws array of words; the first candidate, cw[0].w, of each word is
        // taken, the segment is stored under its sn, and the text of all stored segments is then
        // joined: sn "1" = "A" and sn "2" = "B" give "AB".
        val resultString = results.resultString
        Logger2.json(resultString)
        val result = StringBuffer()
        try {
            val jsonObject = JSONObject(JSONTokener(resultString))
            val jsonArray = jsonObject.getJSONArray("ws")
            for (i in 0 until jsonArray.length()) {
                result.append(jsonArray.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"))
            }
            val sn = jsonObject.optString("sn")
            recognizedResults[sn] = result.toString()
            result.setLength(0)
            for ((_, value) in recognizedResults) {
                result.append(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.toString()
    }

    fun addDrugFocusListener(position: Int) {
        drugRecycler.viewTreeObserver.addOnGlobalLayoutListener(DrugFocusLayoutListener(this, position))
    }

    /**
     * Hides the soft keyboard before showing the popup; the popup is built at the first call and
     * reused.
     */
    fun showDecoctPopup() {
        KeyboardUtils.hideSoftInput(this)
        if (decoctPopup == null) {
            val popupConfig = PopupConfig()
            decoctPopup = DecoctSelectPopup(this, decoctList).apply {
                popupInfo = popupConfig
            }
        }
        decoctPopup?.show()
    }

    /**
     * A new popup is built on each call.
     */
    fun showDrugStandardPopup(list: List<String>) {
        val popupConfig = PopupConfig()
        ChineseDrugStandardPopup(
            this, list, DismissPopupAction, ConfirmPopupAction(this), EmpowerClickAction(this)
        ).apply {
            popupInfo = popupConfig
        }.show()
    }

    override fun onBackPressed() {
        // 键盘展开时先收起键盘
        if (mKeyboardUtil.isKeyboardTransitionPending(false)) {
            mKeyboardUtil.hideKeyContainer()
            KeyboardUtils.hideSoftInput(this)
            return
        }
        // Edits exist, so the left button ("放弃") closes without posting the list and the right one
        // keeps editing.
        if (isDrugChanged) {
            if (exitConfirmPopup == null) {
                val popupConfig = PopupConfig()
                exitConfirmPopup = CommonTextPopupView(
                    this, "提醒", "是否放弃本次编辑？（本次操作的药材不生效）",
                    "放弃", "继续编辑", false, object : CommonTextPopupView.OnButtonClickListener {
                        override fun onRightClick() {
                            exitConfirmPopup?.dismiss()
                        }

                        override fun onLeftClick() {
                            finish()
                        }
                    }).apply {
                    popupInfo = popupConfig
                }
            }
            exitConfirmPopup?.show()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val keyboard = mKeyboardUtil
        keyboard.translateYDefault = 0f
        keyboard.currentEditText = null
        // Removing a listener from a ViewTreeObserver that is no longer alive throws, hence the
        // isAlive check.
        if (keyboard.viewTreeObserver != null && keyboard.focusChangeListener != null) {
            if (keyboard.viewTreeObserver!!.isAlive) {
                keyboard.viewTreeObserver!!.removeOnGlobalFocusChangeListener(keyboard.focusChangeListener)
            }
        }
        keyboard.viewTreeObserver = null
        keyboard.focusChangeListener = null
        keyboard.editTextMap.clear()
        keyboard.editTextIndexMap.clear()
        // Drops pending volume messages so none reach the icon after destroy; the recognizer is
        // cancelled before it is destroyed.
        volumeHandler.removeCallbacksAndMessages(null)
        speechRecognizer.cancel()
        speechRecognizer.destroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 录音权限授予后开始语音输入
        if (requestCode == 10 && PermissionCheck.verifyPermissions(*grantResults)) {
            startVoiceInput()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_drug_edit

    /**
     * Holds the activity weakly so queued messages do not keep it alive; a message's what is the
     * volume level, and a level outside 0 to 15 leaves the icon unchanged.
     */
    class VolumeHandler(fenmeRenActivity: FenmeRenActivity) : Handler() {
        val activityRef = WeakReference(fenmeRenActivity)

        override fun handleMessage(msg: Message) {
            val index = msg.what
            val micDrawables = activityRef.get()!!.micDrawables
            if (index >= 0 && index <= micDrawables.size - 1) {
                activityRef.get()!!.mKeyboardUtil.voiceIcon.setImageDrawable(micDrawables[index])
            }
        }
    }

    /**
     * Static entry points through which the helpers in app.fenmeren reach this activity.
     */
    companion object {
        /**
         * Names of the herbs of the list that the pharmacy counts by the new national standard;
         * saving asks the doctor to authorise their conversion first.
         */
        @JvmStatic
        fun getStandardDrugNames(activity: FenmeRenActivity): List<String> =
            activity.excludeEmptyDrug(activity.getDrugList()).filter { it.is_national_standard == 1 }.map { it.generic_name }

        @JvmStatic
        fun showChineseDrugStandardPopup(activity: FenmeRenActivity, names: List<String>) =
            activity.showDrugStandardPopup(names)

        @JvmStatic
        fun showDecoctSelectPopup(activity: FenmeRenActivity) = activity.showDecoctPopup()

        /**
         * Takes in a list of herbs (a template, a recognised or a matched list): with [isReplace]
         * it replaces the herbs of the prescription, else it goes in as the standard list; both
         * ask the pharmacy for stock and prices.
         */
        @JvmStatic
        fun apply(activity: FenmeRenActivity, isReplace: Boolean, list: MutableList<Drug.DrugBean>) =
            activity.requestDrugs(isReplace, list)
    }
}
