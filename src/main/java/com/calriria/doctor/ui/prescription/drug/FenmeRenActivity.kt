/*
 * Lets a user build or edit a list of herbal drugs with doses, shown in flexBox as item views with
 * the drug-name input box kept as the last child. Text typed on the custom keyboard, or dictated
 * through the speech recognizer, is sent to FenmeRenViewModel as a search, and each drugLiveData
 * answer adds an item view. Imports and hospital changes ask loadDrugStock for stock and price,
 * and drugStockLiveData hands the reply to mergeDrugs, which rebuilds the items. selectedDrugs and
 * the flexBox children share indexes, so every add, delete and rebuild must keep the two in step.
 * refreshDrugInfo checks stock and sums price in prescription mode, while refreshTotals only
 * counts drugs and doses; saveAndFinish posts the list over live events and closes the page.
 */
package com.calriria.doctor.ui.prescription.drug

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import app.base.common.ext.drugCountText
import app.base.common.ext.drugDoseText
import app.chat.liveEvent
import app.chat.liveEvent as liveEventOf
import app.util.setThrottleClick as manyClicks
import app.util4.showToast
import app.main.core.ui.popup.list.SelectItem
import app.main.core.util.PriceUtils
import app.main.core.widget.keyboard.KeyboardUtil
import app.main.core.widget.keyboard.SoftInputChangedListener
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Decoct.DecoctBean
import com.calriria.doctor.data.Drug.DrugBean
import com.calriria.doctor.data.FenmeRenExtra
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.DrugTaboo.DrugTabooBean
import com.calriria.doctor.data.Hospital.HospitalBean
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.DecoctSelectPopup
import com.calriria.doctor.ui.popup.bottom.withSure.BottomListWihSurePopup
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.android.synthetic.main.activity_drug_edit.*
import kotlinx.android.synthetic.main.item_drug_prescription.view.*
import kotlinx.android.synthetic.main.view_drug_edit_name.view.*
import org.json.JSONObject
import org.json.JSONTokener

@SuppressLint("UseCompatLoadingForDrawables")
class FenmeRenActivity : PageActivity() {
    @Keep
    @BindViewModel(model = FenmeRenViewModel::class)
    lateinit var mViewModel: FenmeRenViewModel
    /**
     * Created and configured in initView. It starts listening only after the RECORD_AUDIO request
     * made by the voice key is answered in onRequestPermissionsResult.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Receives each recognizer volume reading as the message's what value and swaps the microphone
     * icon to match.
     */
    private val handler by lazy { VoiceHandler(this) } // 根据话筒音量切换图标

    private var isPrescriptionMode = true // 是否是从开具处方界面进入
    private var isInputLocked = false // 为 true 时不响应剂量输入
    /**
     * Set by importDrugs and cleared by mergeDrugs. While the stock reply is pending,
     * selectedDrugs may already differ from the item views on screen, so the dose watcher must not
     * index into it.
     */
    private var isUpdating = false // 刷新药材列表期间不响应剂量输入
    /**
     * Tells mergeDrugs which list to rebuild. When true, it updates selectedDrugs in place; when
     * false, it folds generalDrugs into selectedDrugs.
     */
    private var isHospitalMode = false // true:用新列表替换已选药材;false:追加到已选药材
    private var isDataChanged = false // 是否修改过数据，返回确认是否放弃本次编辑
    private var isLargeMode = false // 大字体输入

    /**
     * Stays -1 unless the prescription extra supplies a hospital. It is sent with every search and
     * stock request.
     */
    private var hospitalId = -1
    private var drugType = 1
    /**
     * Picks the extra line that addDrugView shows under each item: 1 shows the bag count, 2 shows
     * a clickable decoction, and any other value hides the line.
     */
    private var drugTypePid = 1
    private var totalDose = 0 // 总药量
    /**
     * Multiplies each per-dose amount in the stock check. With the default of 7 and a dose of 10,
     * the check needs 70 units in stock.
     */
    private var totalNum = 7 // 处方总剂量
    /**
     * Set only from the prescription extra or the hospital picker. saveAndFinish reads it only in
     * prescription mode.
     */
    private lateinit var hospitalName: String
    private var diagnosis: String? = null

    /**
     * Stays empty until the first decoction click triggers loadDecoctList.
     */
    private var decoctList = mutableListOf<DecoctBean>() // 煎法列表
    private val selectedDrugs by lazy { mutableListOf<DrugBean>() } // 当前已选药物列表
    /**
     * Holds drugs imported in append mode until their stock reply arrives and mergeDrugs adds them
     * to selectedDrugs.
     */
    private val generalDrugs by lazy { mutableListOf<DrugBean>() } // 追加导入的药物列表
    private val hospitals by lazy { mutableListOf<HospitalBean>() } // 医院列表
    private val defaultTabooList by lazy { DrugTaboo().list }
    private val tabooList by lazy { mutableListOf<DrugTabooBean>() } // 禁忌配伍列表
    private val stringList by lazy { mutableListOf<String>() }
    private val pendingDrugList by lazy { mutableListOf<DrugBean>() }

    // 话筒音量动画
    private val micDrawables by lazy {
        arrayOf(
            resources.getDrawable(R.drawable.icb_0209, null),
            resources.getDrawable(R.drawable.icb_020a, null),
            resources.getDrawable(R.drawable.icb_0212, null),
            resources.getDrawable(R.drawable.icb_0213, null),
            resources.getDrawable(R.drawable.icb_0214, null),
            resources.getDrawable(R.drawable.icb_0215, null),
            resources.getDrawable(R.drawable.icb_0216, null),
            resources.getDrawable(R.drawable.icb_0217, null),
            resources.getDrawable(R.drawable.icb_0218, null),
            resources.getDrawable(R.drawable.icb_0219, null),
            resources.getDrawable(R.drawable.icb_020b, null),
            resources.getDrawable(R.drawable.icb_020c, null),
            resources.getDrawable(R.drawable.icb_020d, null),
            resources.getDrawable(R.drawable.icb_020e, null),
            resources.getDrawable(R.drawable.icb_020f, null),
            resources.getDrawable(R.drawable.icb_0210, null)
        )
    }

    /**
     * 清空所有
     */
    private val clearPopup: BasePopupView by lazy {
        // The button listeners refer to clearPopup itself. This works because they can only run
        // after the lazy value has been built and shown.
        val popupInfo = PopupInfo()
        val popup = CommonTextPopupView(this, "", "确认清空所有药材？", "", "", true,
            object : CommonTextPopupView.OnButtonClickListener {
                override fun onLeftClick() {
                    clearPopup.dismiss()
                }

                override fun onRightClick() {
                    clearPopup.dismiss()

                    isDataChanged = true

                    // Removes every drug item but keeps the name box, which is the last child.
                    // With three drugs there are four children, so the first three are removed.
                    flexBox.removeViews(0, flexBox.childCount - 1)
                    selectedDrugs.clear()
                    // Passing true hides the summary bar, since no drugs are left to total.
                    refreshDrugInfo(true)

                    // 恢复时焦点
                    keyboardEditText.requestFocus()
                }
            })
        popupInfo.popupType = PopupType.Center
        popup.popupInfo = popupInfo
        popup
    }

    private val notEnoughPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        val popup = CommonTextPopupView(
            this,
            "",
            "您选择的药材中含有袋装颗粒。\n请按袋装规格的倍数，填写剂量。",
            "",
            "",
            false,
            object : CommonTextPopupView.OnButtonClickListener {
                override fun onLeftClick() {
                    notEnoughPopup.dismiss()
                }

                // Puts the cursor in the dose box of the item at errorItemIndex, opens the custom
                // keyboard for it and moves the caret to the end of the text.
                override fun onRightClick() {
                    notEnoughPopup.dismiss()
                    // requestFocus 让光标定位到剂量输入框并弹出键盘
                    val edit = flexBox.getChildAt(errorItemIndex)
                    edit.findViewById<EditText>(R.id.etDrugUseLevel).requestFocus()
                    keyboardUtil.showKeyboard(edit.findViewById<EditText>(R.id.etDrugUseLevel), false)
                    edit.findViewById<EditText>(R.id.etDrugUseLevel).run { setSelection(length()) }
                }
            })
        popupInfo.popupType = PopupType.Center
        popup.popupInfo = popupInfo
        popup
    }

    private var errorItemIndex = 0 // 最先出错的药物

    private val hospitalPopup: BasePopupView by lazy {
        // The item list and its checked flag are built once, on the first show, from the hospitals
        // and hospitalId at that moment.
        val mList = hospitals.map { SelectItem(data = it, isSelected = hospitalId == it.hospital_id) }
        val popupInfo = PopupInfo()
        val popup: BasePopupView = BottomListWihSurePopup(this, "", mList) { _, _, data ->
            if (hospitalId != data.data.hospital_id) {
                showToast("")

                isDataChanged = true

                hospitalName = data.data.hospital_name
                topTitle.text = hospitalName
                hospitalId = data.data.hospital_id
                // Replace mode makes mergeDrugs rewrite selectedDrugs with the new hospital's
                // stock and prices and then redraw every item.
                isHospitalMode = true
                mViewModel.loadDrugStock(DrugReq(hospitalId, drugType, selectedDrugs))

                // Repeats the pending name search against the new hospital, so the results match
                // its stock.
                val txt = keyboardEditText.text.toString()
                if (txt.isNotEmpty()) {
                    mViewModel.searchDrug(txt, "", hospitalId, drugType)
                }
            }
        }
        // The popup type follows the popup's runtime class.
        popupInfo.popupType = if (popup is CenterPopupView) PopupType.Center else PopupType.Bottom
        popup.popupInfo = popupInfo
        popup
    }

    private var decoctPopup: DecoctSelectPopup? = null
    private var tabooPopup: DrugTabooPopup? = null
    private var exitPopup: CommonTextPopupView? = null

    private lateinit var keyboardEditText: EditText // 药材名称输入框

    private lateinit var keyboardUtil: KeyboardUtil // 自定义键盘管理类

    /**
     * Index into selectedDrugs of the item whose decoction was tapped. The DECOCT_SELECT handler
     * writes to this entry.
     */
    private var clickedIndex = -1 // 标记当前是第几个条目 点击煎法

    private var canSave = true

    private var decoctTextView: TextView? = null // 界面选定的煎法文本，用于赋值显示

    private var scrollOffset = 0f

    // 语音听写的分段结果
    private val resultMap = mutableMapOf<String, String>()

    override fun getLayoutId(): Int {
        // Reads the large-font flag cached on disk, with false as the default. The flag decides
        // the keyboard layout and the width of every item.
        isLargeMode = com.blankj.utilcode.util.CacheDiskStaticUtils.getSerializable("KEY_CACHE_BIG", false) as Boolean
        return R.layout.activity_drug_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取之前选定的药品数据
        isPrescriptionMode = intent.getBooleanExtra("EXTRA_IS_OPEN_PRESCRIPTION", false)
        // The initial drugs come from the caller's extras and are drawn near the end of initView,
        // after the name box exists.
        selectedDrugs.addAll(intent.extras?.get("EXTRA_SELECT_DRUG") as List<DrugBean>)
        if (isPrescriptionMode) {
            // Hospital, drug type, dose count and diagnosis are read only when the page is opened
            // from the prescription screen.
            intent.getParcelableExtra<FenmeRenExtra>("EXTRA_DRUG_EDIT")?.run {
                hospitals.addAll(hospitalList)
                hospitalId = hospital_id
                drugType = drug_type
                drugTypePid = drug_type_pid
                totalNum = total_num
                this@FenmeRenActivity.diagnosis = diagnosis
                hospitalName = this.hospital_name
                tvDrugType.text = this.drug_type_name
            }
            tvImportPrescription.visibility = View.VISIBLE
        } else {
            tvImportPrescription.visibility = View.GONE
        }

        // The title works as a hospital picker only when there is more than one hospital to choose
        // from.
        if (isPrescriptionMode && hospitals.size > 1) {
            topTitle.text = hospitalName
            val drawable = resources.getDrawable(R.drawable.ic_drug_down)
            // setCompoundDrawables does not size a drawable by itself, so the bounds must be set
            // before the drawable can appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            topTitle.setCompoundDrawables(null, null, drawable, null)
        } else {
            topTitle.text = getString(R.string.sb_023c)
            topTitle.setCompoundDrawables(null, null, null, null)
        }

        keyboardUtil = KeyboardUtil(
            applicationContext,
            keyboardPlace,
            if (isLargeMode) R.layout.layout_keyboard_containor_big else R.layout.layout_keyboard_containor,
            rootView,
            mScroll
        )

        // LiveData 数据监听
        mViewModel.drugLiveData.observe(this, {
            addDrugView(it.generic_name, it)
        })

        mViewModel.decoctLiveData.observe(this, {
            // A null or empty reply becomes an empty list, and the popup is still shown.
            if (it == null || it.isEmpty()) decoctList = mutableListOf()
            else decoctList = it
            showDecoctPopup()
        })

        mViewModel.drugStockLiveData.observe(this, {
            mergeDrugs(it)
        })

        // 选择煎法之后，回传过来
        liveEventOf("DECOCT_SELECT", DecoctBean::class.java).observe(this, Observer<DecoctBean> {
            decoctTextView?.let { tv ->
                val line1 = "${it.decoct_name}${it.decoct_method}"
                var line2: String? = null
                if (!it.assistant.isNullOrEmpty()) line2 = "(${it.assistant})"
                tv.text = line1 + (line2 ?: "")
                selectedDrugs[clickedIndex].run {
                    requirement = tv.text.toString()
                    decoct_id = it.decoct_id
                    decoct = it.decoct_name
                }

                isDataChanged = true
            }
        })

        // 以下监听来自【从处方导入】，传过来的数据
        // 替换已选药材
        liveEventOf("KEY_PRESCRIPTION_REPLACE_DRUG", ImportTemplate.Bean::class.java)
            .observe(this, Observer<ImportTemplate.Bean> {
                importDrugs(true, it.result)
            })

        // 合并，追加数据
        liveEventOf("KEY_PRESCRIPTION_ADD_DRUG", ImportTemplate.Bean::class.java)
            .observe(this, Observer<ImportTemplate.Bean> {
                importDrugs(false, it.result)
            })

        // Returns false so the scroll view still handles the touch. On finger-up, focus returns to
        // the name box and the keyboard leaves voice mode.
        mScroll.setOnTouchListener { _, event ->
            // 手指抬起时让名称输入框获取焦点并显示键盘
            if (event.action == MotionEvent.ACTION_UP) {
                keyboardEditText.let {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                    keyboardUtil.showKeyboard(it, false)
                    keyboardUtil.setVoiceMode(false)
                }
            }
            false
        }

        topBack.setOnClickListener { onBackPressed() }
        topAction.setOnClickListener { saveAndFinish() }
        if (isPrescriptionMode && hospitals.size > 1) {
            topTitle.setOnClickListener { hospitalPopup.show() }
        }
        tvImportPrescription.setOnClickListener { keyboardUtil.hideKeyboard() }
        tvClearDrug.manyClicks {
            keyboardUtil.hideKeyboard()

            if (selectedDrugs.isEmpty()) showToast("没有已选药材")
            else clearPopup.show()
        }

        tvModifyDose.manyClicks {
            keyboardUtil.hideKeyboard()

            // Scrolls one page toward the top of the item list, where the dose boxes are.
            if (selectedDrugs.isNotEmpty()) mScroll.pageScroll(View.FOCUS_UP)
        }

        // 名称输入框，宽度随屏幕宽度动态计算
        LayoutInflater.from(this).inflate(R.layout.view_drug_edit_name, null).run {
            // Matches the width of an item. In large mode it is the screen width minus dp_40;
            // otherwise it is half of that, so two fit on a row. For example, on a 1080 px screen
            // with dp_40 at 120 px, the width is 960 px or 480 px.
            this.layoutParams =
                ViewGroup.LayoutParams(
                    if (isLargeMode) com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_40)
                    else (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_40)) / 2,
                    resources.getDimensionPixelSize(R.dimen.dp_68)
                )

            keyboardEditText = etDrugName
            keyboardUtil.bindEditText(keyboardEditText, 1)

            etDrugName.addTextChangedListener(object : TextWatcher {
                // Every non-empty change starts a new search, and clearing the box does nothing.
                // The search goes to the hospital-scoped query in prescription mode and to the
                // common query otherwise.
                override fun afterTextChanged(s: Editable?) {
                    val keyword = s.toString()
                    if (keyword.isEmpty()) return
                    if (isPrescriptionMode) mViewModel.searchDrug(keyword, "", hospitalId, drugType)
                    else mViewModel.searchCommonDrug(keyword, "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            keyboardUtil.onDoneListener = { keyboardUtil.hideKeyboard() }
            // Uses request code 5, which onRequestPermissionsResult checks before it starts
            // dictation.
            keyboardUtil.onVoiceListener = {
                ActivityCompat.requestPermissions(
                    this@FenmeRenActivity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    5
                )
            }

            com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this@FenmeRenActivity, SoftInputChangedListener(keyboardUtil))

            // Added before any drug item, so that addDrugView, which inserts at childCount - 1,
            // always places drugs ahead of the name box.
            flexBox.addView(this)
        }

        //////////////////////////////// 科大讯飞 //////////////////////////////////////////////////
        speechRecognizer = SpeechRecognizer.createRecognizer(this, InitListener {
            // A failed initialisation is only logged, and the recognizer object is still used
            // later.
            if (it != ErrorCode.SUCCESS) {
                m.r.a.a.b("初始化失败，错误码：$it, 请点击 https://www.xfyun.cn/document/error-code?code=$it 查询解决方案")
            }
        })

        speechRecognizer.setParameter(SpeechConstant.PARAMS, null)
        //设置识别引擎
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud")
        //设置返回结果为json格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json")
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "")
        //设置：普通话
        speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin")
        speechRecognizer.setParameter("", "5000")
        speechRecognizer.setParameter("", "1800")
        speechRecognizer.setParameter("", "0")

        tvDrugType.setVisible(isPrescriptionMode)

        // 回显
        if (selectedDrugs.isEmpty()) {
            // With nothing selected, prescription mode leaves the summary as laid out, while the
            // other mode shows zero totals.
            if (!isPrescriptionMode) refreshTotals()
        } else selectedDrugs.forEach { addDrugView(it.generic_name, it) }

        // 没有已选药物时，直接弹出键盘
        if (selectedDrugs.isEmpty()) keyboardUtil.showKeyboard(keyboardEditText, false)
    }

    // 导入药材后请求库存价格；isReplace 为 true 时替换已选药材，否则追加
    private fun importDrugs(isReplace: Boolean, list: List<DrugBean>) {
        // Both branches request stock for the imported list only. In replace mode, selectedDrugs
        // already holds the new drugs while the old item views remain on screen until mergeDrugs
        // runs.
        isHospitalMode = isReplace
        isUpdating = true
        isDataChanged = true
        if (isReplace) {
            selectedDrugs.clear()
            selectedDrugs.addAll(list)
            mViewModel.loadDrugStock(DrugReq(hospitalId, drugType, list))
        } else {
            generalDrugs.clear()
            generalDrugs.addAll(list)
            mViewModel.loadDrugStock(DrugReq(hospitalId, drugType, list))
        }
    }

    // 用查询到的库存价格更新药物，并重新显示药物条目
    private fun mergeDrugs(list: List<DrugBean>) {
        // Clears all drug items first; the views are then redrawn from the list that was chosen.
        flexBox.removeViews(0, flexBox.childCount - 1)

        // Cleared before the items are redrawn, so the setText inside addDrugView reaches the dose
        // watcher and refreshes the totals.
        isUpdating = false

        val drugList = if (isHospitalMode) selectedDrugs else generalDrugs

        drugList.forEach { origin ->
            if (list.contains(origin)) {
                val drugPrice = list.firstOrNull { it.drug_id == origin.drug_id }!!
                origin.dosage_unit = drugPrice.dosage_unit
                origin.conversion = drugPrice.conversion
                origin.special_drug = drugPrice.special_drug
                origin.special_drug_level = drugPrice.special_drug_level
                // 价格
                origin.price = drugPrice.price
                origin.stock = drugPrice.stock
                origin.dosage_num = drugPrice.dosage_num
            } else {
                // 未匹配到的 没有库存
                origin.stock = 0
                origin.dosage_num = 0
            }

            // In append mode, drugs already in selectedDrugs are not added twice. For example,
            // selected [A, B] plus imported [B, C] gives [A, B, C], and all three are then redrawn
            // below.
            if (isHospitalMode) addDrugView(origin.generic_name, origin)
            else if (!selectedDrugs.contains(origin)) selectedDrugs.add(origin)
        }

        // 追加模式下，重新显示全部已选药物
        if (!isHospitalMode) selectedDrugs.forEach {
            addDrugView(it.generic_name, it)
        }
    }

    private fun saveAndFinish() {
        // HOSPITAL_INFO is posted before SAVE_DRUG, so listeners of both events see the hospital
        // before they see the drug list.
        if (isPrescriptionMode) liveEvent("HOSPITAL_INFO")
            .post(HospitalBean(hospitalId, hospitalName))

        liveEvent("SAVE_DRUG").post(selectedDrugs)
        finish()
    }

    private fun showDecoctPopup() {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        // The popup is built once from decoctList as it is at that moment. Later calls only show
        // it again.
        if (decoctPopup == null) {
            val popupInfo = PopupInfo()
            val popup = DecoctSelectPopup(this, decoctList)
            // The upcast to Any lets the type check compile whatever class DecoctSelectPopup
            // declares.
            popupInfo.popupType = if ((popup as Any) is CenterPopupView) PopupType.Center else PopupType.Bottom
            popup.popupInfo = popupInfo
            decoctPopup = popup
        }

        decoctPopup?.show()
    }

    // 添加自定义 View
    private fun addDrugView(drugName: String, drug: DrugBean, isAlign: Boolean = false) {
        val drugItem =
            LayoutInflater.from(this).inflate(
                if (isLargeMode) R.layout.item_drug_prescription_big
                else R.layout.item_drug_prescription,
                null
            )

        // 普通模式宽度取一半，这样就可以在同一行显示2个 View
        if (isLargeMode) {
            drugItem.layoutParams = ViewGroup.LayoutParams(
                com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_40),
                resources.getDimensionPixelSize(R.dimen.dp_68)
            )
        } else {
            drugItem.layoutParams = ViewGroup.LayoutParams(
                (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_40)) / 2,
                resources.getDimensionPixelSize(R.dimen.dp_68)
            )
        }

        drugItem.tvDrugGenericName.text = drugName
        drugItem.ivDelete.setOnClickListener {
            isDataChanged = true
            // This position in flexBox equals the drug's position in selectedDrugs because the
            // name box comes after all items. A child count of 1 after removal means no drugs are
            // left.
            val index = flexBox.indexOfChild(drugItem)
            flexBox.removeView(drugItem) // 删除条目
            selectedDrugs.removeAt(index) // 删除药物数据
            keyboardEditText.requestFocus()

            refreshDrugInfo(flexBox.childCount == 1)
        }

        keyboardUtil.bindEditText(drugItem.etDrugUseLevel, 2)

        // 失去焦点时，空内容补 0，并去掉前导 0
        drugItem.etDrugUseLevel.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val oldValue = drugItem.etDrugUseLevel.text.toString()
                drugItem.etDrugUseLevel.setText(if (oldValue.isEmpty()) "0" else oldValue.toInt().toString())
            }
        }

        // 剂量输入，限制在 0~9999 之间
        drugItem.etDrugUseLevel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 刷新列表或输入锁定时不处理
                if ((isUpdating || isInputLocked)) return

                val index = flexBox.indexOfChild(drugItem)
                val item = selectedDrugs[index]
                s.toString().let {
                    if (it.isNotEmpty()) {
                        val dose = it.toInt()
                        // An entry of 12000 is replaced with "9999". That setText fires the
                        // watcher again, and the second pass stores 9999.
                        if (dose > 9999) {
                            drugItem.etDrugUseLevel.setText("9999")
                            drugItem.etDrugUseLevel.run { setSelection(length()) }
                        } else {
                            item.item_use_level = dose
                            refreshDrugInfo(false)
                        }
                    } else {
                        // An empty box counts as a dose of 0 until focus leaves and the text
                        // becomes "0".
                        item.item_use_level = 0
                        refreshDrugInfo(false)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        val onClickListener = View.OnClickListener {
            // Records which drug and which text view the DECOCT_SELECT result should update. It
            // then loads the decoction list the first time; after that it only shows the popup.
            clickedIndex = flexBox.indexOfChild(drugItem) // 开方煎法需要
            decoctTextView = drugItem.tvDrugDecoct

            if (decoctList.isEmpty()) mViewModel.loadDecoctList()
            else showDecoctPopup()
        }

        if (isPrescriptionMode) {
            when (drugTypePid) {
                1 -> {
                    // The bag count appears only when dosage_unit is 1 and dosage_num is neither
                    // null nor 0.
                    if (drug.dosage_unit == 1 && drug.dosage_num != null && drug.dosage_num != 0) {
                        drugItem.tvDrugDecoct.setVisible(true)
                        drugItem.tvDrugDecoct.text = "" + drug.dosage_num + ""
                    } else drugItem.tvDrugDecoct.setVisible(false)
                }
                2 -> {
                    // 显示煎法
                    drugItem.tvDrugDecoct.setVisible(true)
                    drugItem.tvDrugDecoct.setOnClickListener(onClickListener)
                }
                else -> {
                    drugItem.tvDrugDecoct.setVisible(false)
                }
            }
        } else {
            drugItem.tvDrugDecoct.setVisible(true)
            drugItem.tvDrugDecoct.setOnClickListener(onClickListener)
        }

        // Inserting at childCount - 1 keeps the name box last and the item index equal to the
        // drug's index in selectedDrugs.
        flexBox.addView(drugItem, flexBox.childCount - 1)

        if (isAlign) drugItem.etDrugUseLevel.requestFocus()
        else {
            // This setText runs the dose watcher, so each echoed item also refreshes the summary
            // unless isUpdating is set.
            drugItem.etDrugUseLevel.setText(drug.item_use_level.toString()) // 回显剂量

            if ((drugType == 2 || !isPrescriptionMode)) {
                // Shows the stored requirement text, or a default string when the drug has none.
                drugItem.tvDrugDecoct.text = if (drug.requirement.isNullOrEmpty()) getString(R.string.sb_023b)
                else drug.requirement
            }
        }
    }

    private fun refreshDrugInfo(isHiddenView: Boolean) {
        if (isPrescriptionMode) {
            if (isHiddenView) llDrugInfo.visibility = View.INVISIBLE
            else {
                llDrugInfo.visibility = View.VISIBLE

                tvDrugCount.text = drugCountText(selectedDrugs.size)

                var totalPrice = 0.0

                totalDose = 0

                var isError = false

                // 最后一个子 View 是名称输入框，不参与计算
                for (i in 0 until flexBox.childCount - 1) {
                    val item = flexBox.getChildAt(i)
                    val drug = selectedDrugs[i]
                    val levery = drug.item_use_level
                    val isNotEnough = drug.dosage_unit == null
                        || (drug.dosage_unit == 2 && (totalNum * levery > drug.stock || drug.stock == 0))
                        || (drug.dosage_unit == 1 && Math.ceil(
                            levery.toDouble() / drug.conversion!!.toDouble()
                        ) * totalNum > drug.stock)
                        || drug.stock == 0

                    if (isNotEnough) item.tvDrugNotEnough.setVisible(true).also {
                        isError = true
                    } else {
                        item.tvDrugNotEnough.setVisible(false)
                        // Only drugs with enough stock add to the price, while every drug adds to
                        // totalDose. The price and dose lines are shown only when no drug is
                        // short.
                        totalPrice += selectedDrugs[i].price!!.toDouble() * levery
                    }

                    totalDose += levery // 计算总剂量
                }

                tvDrugNotEnoughTips.setVisible(isError)
                tvDrugPrice.setVisible(!isError)
                tvDrugDose.setVisible(!isError)

                if (!isError) {
                    tvDrugDose.text = drugDoseText(totalDose, true)
                    val price = PriceUtils.format(totalPrice)
                    val spannable = SpannableString(String.format(Locale.CHINA, "", price))
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The second span recolours only the last character, overriding the first span
                    // there.
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("")),
                        spannable.length - 1,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tvDrugPrice.text = spannable
                }
            }
        } else refreshTotals()
    }

    // 非开方模式下只显示药物数量和总剂量
    private fun refreshTotals() {
        llDrugInfo.setVisible(true)
        tvDrugCount.setVisible(true)
        tvDrugDose.setVisible(true)
        tvDrugCount.text = drugCountText(selectedDrugs.size)
        totalDose = 0
        selectedDrugs.forEach {
            totalDose += it.item_use_level
        }
        tvDrugDose.text = drugDoseText(totalDose, false)
    }

    override fun onBackPressed() {
        // 关闭键盘
        if (keyboardUtil.isKeyboardShown(false)) {
            keyboardUtil.hideKeyboard()
        } else {
            if (isDataChanged) {
                if (exitPopup == null) {
                    val popupInfo = PopupInfo()
                    val popup = CommonTextPopupView(
                        this,
                        "",
                        "是否放弃本次编辑？（本次操作的药材不生效）",
                        "",
                        "",
                        false,
                        object : CommonTextPopupView.OnButtonClickListener {
                            // The left button discards the edit by finishing without posting
                            // SAVE_DRUG, and the right button keeps the page open.
                            override fun onLeftClick() {
                                finish()
                            }

                            override fun onRightClick() {
                                exitPopup?.dismiss()
                            }
                        }
                    )
                    popupInfo.popupType = PopupType.Center
                    popup.popupInfo = popupInfo
                    exitPopup = popup
                }
                exitPopup?.show()
            } else finish()
        }
    }

    /// //////////////////////////////// region 科大讯飞 ///////////////////////////////////////////
    /**
     * 听写结果回调，完整的识别内容是多次结果的累加
     */
    private val recognizerListener = object : RecognizerListener {
        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
        }

        override fun onBeginOfSpeech() {

        }

        /**
         * 根据音量切换话筒图标
         */
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            // Sent through the handler, which runs handleMessage on the thread the handler was
            // created on, where the icon is changed.
            handler.sendMessage(handler.obtainMessage(volume))
        }

        override fun onEndOfSpeech() {
            // When speech ends, the keyboard leaves voice mode and the icon is reset to the first
            // drawable in micDrawables.
            m.r.a.a.f("")

            keyboardUtil.setVoiceMode(false)
            keyboardUtil.mVoiceImage.setImageDrawable(resources.getDrawable(R.drawable.icb_0209, null))
        }

        // parseResult returns the text of all segments so far, so each search uses everything said
        // up to this point and not only the newest piece.
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            m.r.a.a.f("" + results.resultString + ", isLast = " + isLast)
            val text = parseResult(results)

            if (text.isNotEmpty()) {
                if (isPrescriptionMode) mViewModel.searchDrug(
                    "",
                    text,
                    hospitalId,
                    drugType
                ) else mViewModel.searchCommonDrug("", text)
            }
        }

        // 当会话发生错误时回调此函数。
        override fun onError(p0: SpeechError?) {
            p0?.getPlainDescription(true)?.let { showToast(it) }
        }
    }

    /**
     * 解析听写结果，并与之前的分段结果拼接
     *
     * @param results 待解析json数据
     * @return 解析后数据String
     */
    private fun parseResult(results: RecognizerResult): String {
        val resultString = results.resultString

        val logInfo = m.r.a.d.a(m.r.a.a.f, "", m.r.a.a.c_3)
        if (resultString == null) {
            m.r.a.a.b("object is null")
        } else {
            val printer = m.r.a.a.b_4
            if (!printer.a(resultString, logInfo)) {
                val next = printer.a_4
                if (next != null && !next.a(resultString, logInfo)) {
                    next.a_4?.b(resultString, logInfo)
                }
            }
        }

        // Joins the words of this result, stores them under the result's segment key, then
        // rebuilds the text from all stored segments in insertion order, since mutableMapOf keeps
        // that order. For example, segments 1 = "a" and 2 = "b" give "ab"; a later segment 2 = "c"
        // gives "ac".
        val builder = StringBuffer()
        try {
            val resultJson = JSONObject(JSONTokener(resultString))
            val resultObj = resultJson.getJSONArray("")
            val count = resultObj.length()
            (0 until count).forEach {
                builder.apply {
                    append(
                        resultObj.getJSONObject(it).getJSONArray("").getJSONObject(0)
                            .getString("")
                    )
                }
            }
            val bn = resultJson.optString("")
            val real_mbn = builder.toString()
            resultMap[bn] = real_mbn //拼接起来

            builder.setLength(0)
            resultMap.forEach {
                builder.apply { append(it.value) }
            }
        } catch (e: Exception) {
            // If parsing fails, the builder keeps whatever was appended before the exception, and
            // that partial text is returned.
            e.printStackTrace()
        }

        return builder.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the keyboard helper's references to focus and layout listeners, edit texts and
        // input types, and removes the listeners while the tree observer is still alive.
        keyboardUtil.run {
            offsetY = 0f
            currentEditText = null
            if (treeObserver != null && focusChangeListener != null && treeObserver!!.isAlive) {
                treeObserver!!.removeOnGlobalFocusChangeListener(focusChangeListener)
                treeObserver!!.removeOnGlobalLayoutListener(layoutListener)
            }
            treeObserver = null
            layoutListener = null
            focusChangeListener = null
            editTextList.clear()
            inputTypes.clear()
        }

        // Discards pending volume messages so none run after the page is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 5, the one used by the voice key, can start dictation with
        // recognizerListener.
        if (requestCode == 5 && o1.a.a.d(*grantResults)) {
            speechRecognizer.startListening(recognizerListener)
            showToast("")
        }
    }

    // 根据音量切换话筒图标
    class VoiceHandler internal constructor(context: FenmeRenActivity) : Handler() {
        private val mActivity = WeakReference(context)

        override fun handleMessage(msg: Message) {
            val index = msg.what
            val animArray = mActivity.get()!!.micDrawables // 所有动画
            if (index in 0..animArray.size - 1) mActivity.get()!!.keyboardUtil.mVoiceImage.setImageDrawable(
                animArray[index]
            )
        }
    }
    /// //////////////////////////////// endregion 科大讯飞 ////////////////////////////////////////

}
