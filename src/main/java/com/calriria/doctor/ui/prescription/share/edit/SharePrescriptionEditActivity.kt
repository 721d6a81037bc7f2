/*
 * Screen for editing a prescription shared by id. The id comes from the intent, and loadData asks
 * the view model for that prescription and for a hospital list. View-model observers and app-wide
 * live-event listeners are each built with this activity. Drug and ointment lists back two
 * recyclers. A price change runs updateDrugPrice, which checks stock, sets totalPrice and
 * priceValid and then calls updateQuaveNia for the fee and the summary totals. Dose count, daily
 * count and usage are picked in lazily built popups that write into the views the price logic
 * reads back.
 */
package com.calriria.doctor.ui.prescription.share.edit

import com.calriria.doctor.R

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.base.view.ext.formatDrugCount
import app.chat.liveEvent
import app.util4.showToast
import app.util.setThrottleClick as singleClick
import app.chat.liveEvent as typedLiveEvent
import app.main.common.ui.popup.list.OnItemSelectListener
import app.main.common.ui.popup.list.SelectableItem
import app.main.common.ui.prescription.drug.binder.DrugItemBinder
import app.main.common.ui.prescription.drug.binder.OintmentItemBinder
import app.main.common.ui.prescription.share.edit.DrugChangeObserver
import app.main.common.ui.prescription.share.edit.DrugObserver
import app.main.common.ui.prescription.share.edit.EffectClickListener
import app.main.common.ui.prescription.share.edit.HospitalErrorCallback
import app.main.common.ui.prescription.share.edit.HospitalRequestBlock
import app.main.common.ui.prescription.share.edit.HospitalSuccessCallback
import app.main.common.ui.prescription.share.edit.LoadErrorCallback
import app.main.common.ui.prescription.share.edit.LoadSharePrescriptionBlock
import app.main.common.ui.prescription.share.edit.LoadSuccessCallback
import app.main.common.ui.prescription.share.edit.PrescriptionObserver
import app.main.common.ui.prescription.share.edit.SendClickListener
import app.main.common.ui.prescription.share.edit.TabooChangeObserver
import app.main.common.ui.prescription.share.edit.UseObserver
import app.main.common.utils.AppUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugReq
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.PrescriptionUse
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.DayNumSelectPopup
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.popup.bottom.noSure.BottomListNoSurePopup
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.vo.Taboo
import kotlinx.android.synthetic.main.activity_prescription_share_edit.*
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.ImportTemplateListener
import unnamed.IndexedClickListener
import unnamed.IndexedResultListener
import unnamed.SaveEventListener
import kotlin.math.ceil
import kotlin.math.floor

class SharePrescriptionEditActivity :PageActivity(){

    /**
     * Set to true by updateDrugs whenever a drug list arrives, whichever list it targets.
     */
    private var drugChanged = false
    private var drugTabooPopup: DrugTabooPopup? = null
    private var prescriptionSavePopup: PrescriptionSavePopup? = null

    /**
     * Assigned first in initView, and empty when the intent has no such extra; loadData skips the
     * prescription request for an empty id.
     */
    private lateinit var sharePreId: String
    /**
     * Stays 0 until updateHospitalTitle runs, and is sent in the DrugReq from both branches of
     * updateDrugs.
     */
    private var hospitalId:Int = 0
    /**
     * Written only by updateDrugPrice, which resets it to 0.0 first, and read by updateQuaveNia
     * for the fee and the totals.
     */
    private var totalPrice:Double = 0.0
    /**
     * True after updateDrugPrice runs in ointment mode or finds enough stock for each drug;
     * outside ointment mode a false value makes updateQuaveNia blank the totals.
     */
    private var priceValid = false

    @Keep
    @BindViewModel(model = EditTemplateViewModel::class)
    lateinit var mEditTemplateViewModel:EditTemplateViewModel

    /**
     * Whole-number fee from updateQuaveNia: the floor of quaveNiaRate times totalPrice, or 0 when
     * the rate is empty.
     */
    private var quaveNia:Int = 0
    /**
     * Recomputed in loadData from prescriptionType and sent in HospitalReq.
     */
    private var ointmentFlag:Int = 0

    @Keep
    @BindViewModel(model = SharePrescriptionEditViewModel::class)
    lateinit var viewModel:SharePrescriptionEditViewModel

    private var prescriptionType:Int = 1//1:颗粒  2:饮片
    private var hospitalName:String = ""
    // ratio applied to the drug total to get the consultation fee
    private var quaveNiaRate:String = ""
    /**
     * While true, loadData sends null in HospitalReq in place of drugList.
     */
    private var isFirstLoad = true

    private val drugAdapter by lazy { MultiTypeAdapter() }
    /**
     * Kept as a field because doseTotalPopup writes the chosen dose count into its doseCount
     * before refreshing drugAdapter.
     */
    private val drugItemBinder = DrugItemBinder()
    private val ointmentAdapter = MultiTypeAdapter()

    /**
     * Items of drugAdapter. updateDrugs replaces its contents when toDrugList is true, and
     * updateDrugPrice reads it for stock, price and the drug count.
     */
    private val drugList: ArrayList<Drug.DrugBean> = ArrayList()
    /**
     * Items of ointmentAdapter; it drives the price and the send-button count when
     * prescriptionType is 0.
     */
    private val ointmentList: ArrayList<Ointment.OintmentBean> = ArrayList()
    private var hospitalList: MutableList<Hospital.HospitalBean> = ArrayList()
    private val diagnosisList: MutableList<Diagnosis> = ArrayList()
    private val tabooList: MutableList<Taboo> = ArrayList()

    private val useList by lazy { ArrayList<PrescriptionUse.UseBean>() }
    private val drugTabooList: List<DrugTaboo.DrugTabooBean> by lazy { DrugTaboo().list }
    private val selectedTabooList: List<DrugTaboo.DrugTabooBean> by lazy { ArrayList<DrugTaboo.DrugTabooBean>() }
    private val tagList: List<String> by lazy { ArrayList<String>() }
    private val importDrugList: List<Drug.DrugBean> by lazy { ArrayList<Drug.DrugBean>() }
    /**
     * Records which list the latest updateDrugs call targeted.
     */
    private var drugSelected = true
    /**
     * Receives drugs from updateDrugs when toDrugList is false; they are checked with the view
     * model but do not touch drugList.
     */
    private val pendingDrugList: MutableList<Drug.DrugBean> by lazy { ArrayList<Drug.DrugBean>() }


    override fun getLayoutId(): Int = R.layout.activity_prescription_share_edit

    override fun createTitleLayout(): TitleLayout =
        CommonTitleWithActionLayout(this, "分享开方", "清空") { }

    /**
     * The recyclers get their adapters before initViewModel and loadData run, so incoming data
     * already has views to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sharePreId = intent.getStringExtra("EXTRA_SHARE_PRESCRIPTION_ID") ?: ""
        initDrugView()
        initOintmentView()
        initClick()
        initViewModel()
        initResultListener()
        loadData()
    }

    /**
     * Each tappable view gets an IndexedClickListener with its own index and this activity. The
     * effect layout and the send button go through singleClick instead.
     */
    private fun initClick(){
        tvEditDrug.setOnClickListener(IndexedClickListener(0, this))
        clDrugTypeSelect.setOnClickListener(IndexedClickListener(1, this))
        PrescriptionEffectLayout.singleClick(EffectClickListener(this))
        tvImportPrescription.setOnClickListener(IndexedClickListener(2, this))
        tvSavePrescription.setOnClickListener(IndexedClickListener(3, this))
        tvDoseTotalNum.setOnClickListener(IndexedClickListener(4, this))
        tvDoseDayNum.setOnClickListener(IndexedClickListener(5, this))
        clPrescriptionUse.setOnClickListener(IndexedClickListener(6, this))
        clPrescriptionTaboo.setOnClickListener(IndexedClickListener(7, this))
        btnSend.singleClick(SendClickListener(this))
    }

    private fun initViewModel(){
        viewModel.drugChangeData.observe(this, DrugChangeObserver(this))
        viewModel.prescriptionData.observe(this, PrescriptionObserver(this))
        viewModel.drugData.observe(this, DrugObserver(this))
        viewModel.useData.observe(this, UseObserver(this))
        viewModel.tabooData.observe(this, TabooChangeObserver(this))
    }

    /**
     * Keys pair with listener indices: the two save events go to SaveEventListener 0 and 1,
     * template replace and add go to ImportTemplateListener 0 and 1, and the taboo and save-all
     * lists go to IndexedResultListener 0 and 1.
     */
    private fun initResultListener(){
        liveEvent("SAVE_DRUG").observe(this, SaveEventListener(0, this))
        liveEvent("SAVE_OINTMENT").observe(this, SaveEventListener(1, this))
        typedLiveEvent("KEY_PRESCRIPTION_REPLACE", ImportTemplate.Bean::class.java).observe(this, ImportTemplateListener(0, this))
        typedLiveEvent("KEY_PRESCRIPTION_ADD", ImportTemplate.Bean::class.java).observe(this, ImportTemplateListener(1, this))
        typedLiveEvent("KEY_TABOO_SAVE", List::class.java).observe(this, IndexedResultListener(0, this))
        typedLiveEvent("KEY_SAVE_ALL_EDIT", List::class.java).observe(this, IndexedResultListener(1, this))
    }

    /**
     * The prescription request is sent only for a non-empty id. The hospital request is sent every
     * time, with prescriptionType and ointmentFlag worked out here.
     */
    private fun loadData(){
        if (sharePreId.isNotEmpty()){
            viewModel.launchOnlySuccess(
                LoadSharePrescriptionBlock(sharePreId, null),
                LoadSuccessCallback(viewModel),
                LoadErrorCallback(viewModel, null),
                isShowDialog = true,
                isShowError = true
            )
        }
        // Example: type 1 or 2 gives flag 0; only type 0 gives 1.
        ointmentFlag = if (prescriptionType != 0) 0 else 1
        val req = HospitalReq(1, null, prescriptionType, ointmentFlag, if (isFirstLoad) null else drugList)
        viewModel.launchOnlySuccess(
            HospitalRequestBlock(req, null),
            HospitalSuccessCallback(viewModel),
            HospitalErrorCallback(viewModel, null),
            isShowDialog = true,
            isShowError = true
        )
    }

    private fun initDrugView(){
        drugAdapter.register(Drug.DrugBean::class.java,drugItemBinder)
        drugAdapter.items = drugList
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // With Flexbox constants these values mean wrap, row direction and flex-start, so drug
        // chips flow left to right and wrap onto new lines.
        flexboxLayoutManager.setFlexWrap(1)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        mDrugRecycler.layoutManager = flexboxLayoutManager
        // Turned off so the list scrolls with its parent instead of on its own.
        mDrugRecycler.setNestedScrollingEnabled(false)
        mDrugRecycler.adapter = drugAdapter
    }

    private fun initOintmentView(){
        val ointmentItemBinder = OintmentItemBinder()
        ointmentAdapter.register(Ointment.OintmentBean::class.java, ointmentItemBinder)
        ointmentAdapter.items = ointmentList
        ointmentRecycler.setNestedScrollingEnabled(false)
        ointmentRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.db_00d9,
                R.dimen.db_00d9,
                0, 0, R.dimen.db_00d9)
        )
        ointmentRecycler.adapter = ointmentAdapter
    }

    /**
     * Both branches send the new list with the current hospitalId and prescriptionType to
     * viewModel.checkDrugs. Only the true branch changes drugList; the false branch parks the
     * drugs in pendingDrugList.
     */
    fun updateDrugs(toDrugList: Boolean, drugs: List<Drug.DrugBean>){
        drugSelected = toDrugList
        drugChanged = true
        if (toDrugList){
            drugList.clear()
            drugList.addAll(drugs)
            viewModel.checkDrugs(DrugReq(hospitalId, prescriptionType, drugs))
        }else{
            pendingDrugList.clear()
            pendingDrugList.addAll(drugs)
            viewModel.checkDrugs(DrugReq(hospitalId, prescriptionType, drugs))
        }
    }

    /**
     * The label prefix follows prescriptionType: 1 and 2 have their own labels, and any other
     * value, 0 included, gets the third label.
     */
    fun updateHospitalTitle(id:Int,title:String){
        hospitalId = id
        hospitalName = title
        val prefix = when(prescriptionType){
            1 -> "颗粒"
            2 -> "饮片"
            else -> "传统膏方"
        }
        tvHospitalName.text = "$prefix-${title}"

    }

    /**
     * There are three cases. Type 0 sums ointment price times item_use_level. An empty drug list
     * marks the price invalid and hides the detail and save views. Otherwise each drug's stock is
     * checked for the current dose count before its price is added.
     */
    fun updateDrugPrice(){
        var pricePerDose = 0.0
        // totalPrice is reset first, so an empty list or a stock failure leaves it at 0.0 for
        // updateQuaveNia.
        totalPrice = 0.0
        if (prescriptionType == 0){
            // An empty ointment list hides the total yet still marks the price valid;
            // updateQuaveNia blanks the summary on the list being empty instead.
            tvHealthHerbPrice.setVisible(ointmentList.isNotEmpty())
            for (bean in ointmentList){
                totalPrice += bean.price.toDouble() * bean.item_use_level
            }
            tvHealthHerbPrice.text = "合计：¥${AppUtils.formatMoney(totalPrice)}元"
            priceValid = true
        }else if (drugList.isEmpty()){
            priceValid = false
            clDrugPriceDetail.setVisible(false)
            tvDrugNotEnoughTips.setVisible(false)
            tvSavePrescription.setVisible(false)
            viewWhite.setVisible(true)
            tvDrugCount.text = formatDrugCount(0)
        }else{
            tvSavePrescription.setVisible(true)
            viewWhite.setVisible(false)
            tvDrugCount.text = formatDrugCount(drugList.size)
            // Parsed from the dose-count view, which doseTotalPopup fills with a value from 1 to
            // 99.
            val doseNum = tvDoseTotalNum.text.toString().toInt()
            for (bean in drugList){
                // dosage unit 2 compares the raw amount with the stock, unit 1 converts it to whole packs first
                val dosageUnit = bean.dosage_unit
                // Example with doseNum 7 and item_use_level 10: unit 2 needs 10×7 = 70 ≤ stock.
                // Unit 1 with conversion 3 needs ceil(10/3)×7 = 4×7 = 28 ≤ stock. A null unit
                // always counts as short.
                val enough = when {
                    dosageUnit == null -> false
                    dosageUnit == 2 && bean.item_use_level * doseNum > bean.stock -> false
                    // conversion is dereferenced only for unit 1, after the unit-2 case has
                    // already been decided.
                    dosageUnit == 1 && ceil(bean.item_use_level.toDouble() / bean.conversion!!.toDouble()) * doseNum > bean.stock -> false
                    else -> true
                }
                // The first short drug ends the method early. updateQuaveNia is called here
                // because the return skips the call at the end, and totalPrice is still 0.0 from
                // the reset.
                if (!enough){
                    priceValid = false
                    clDrugPriceDetail.setVisible(false)
                    tvDrugNotEnoughTips.setVisible(true)
                    updateQuaveNia()
                    return
                }
                // Only drugs that pass the stock check reach this sum, so a shortage never leaves
                // a partial per-dose price shown.
                pricePerDose += bean.price!!.toDouble() * bean.item_use_level
            }
            priceValid = true
            clDrugPriceDetail.setVisible(true)
            tvDrugNotEnoughTips.setVisible(false)
            // The per-dose price is run through formatMoney and parsed back before multiplying, so
            // the total equals dose count times the per-dose figure shown.
            val roundedPricePerDose = AppUtils.formatMoney(pricePerDose).toDouble()
            totalPrice = doseNum * roundedPricePerDose
            tvDrugPricePer.text = "¥${AppUtils.formatMoney(roundedPricePerDose)}"
            tvDrugPriceTotal.text = "¥${AppUtils.formatMoney(totalPrice)}"
        }
        updateQuaveNia()
    }

    /**
     * Example: rate "0.2" and totalPrice 123.5 give floor(24.7) = 24. The drug line then shows
     * 123.5 and the grand total 147.5.
     */
    fun updateQuaveNia(){
        quaveNia = if (quaveNiaRate.isEmpty()){
            0
        }else{
            floor(quaveNiaRate.toDouble() * totalPrice).toInt()
        }
        tvAfterQuaveNiaPrice.text = getString(R.string.sb_018d, quaveNia.toDouble())
        // && binds tighter than ||, so the totals are blanked either for drug types with an
        // invalid price or for type 0 with no ointments.
        if (prescriptionType != 0 && !priceValid || prescriptionType == 0 && ointmentList.isEmpty()){
            tvPrescriptionDrugPrice.text = ""
            tvPrescriptionTotalPrice.text = ""
        }else{
            tvPrescriptionDrugPrice.text = "¥${AppUtils.formatMoney(totalPrice)}"
            tvPrescriptionTotalPrice.text = "¥${AppUtils.formatMoney(totalPrice + quaveNia)}"
        }
    }

    /**
     * Only shows a toast and returns nothing, so a caller cannot tell from it whether the name was
     * empty.
     */
    fun checkPrescriptionNameEmpty(){
        if (etPrescriptionName.text.toString().isEmpty()){
            showToast("处方名称不能为空")
        }
    }

    /**
     * The drawable background is used only when name, effect and purchase description are all
     * filled and the active list has at least one item. The active list is ointmentList for type 0
     * and drugList otherwise; every other case gets the plain color.
     */
    fun updateSendButton(){
        if (etPrescriptionName.text.toString().isNotEmpty() && etPrescriptionEffect.text.toString().isNotEmpty() && etPrescriptionBuyDesc.text.toString().isNotEmpty()){
            val count = when(prescriptionType == 0){
                true -> ointmentList.size
                false -> drugList.size
            }
            if (count>0){
                btnSend.setBackgroundResource(R.drawable.icb_0288)
            }else{
                btnSend.setBackgroundColor(ContextCompat.getColor(this,R.color.cb_008b))
            }
        }else{
            btnSend.setBackgroundColor(ContextCompat.getColor(this,R.color.cb_008b))
        }
    }

    /**
     * Built once on first use, so the item list and each item's selected flag reflect useList and
     * the usage text at that moment.
     */
    private val usePopup: BasePopupView by lazy {
        val popup =
            BottomListNoSurePopup(
                this, "用法选择", true, List<SelectableItem>(useList.size) { index: Int ->
                    val bean: PrescriptionUse.UseBean = useList[index]
                    SelectableItem(data = bean, isSelected = bean.use_name == tvPrescriptionUse.text.toString())
                }, object : OnItemSelectListener {
                    override fun onItemSelect(
                        view: View?,
                        position: Int,
                        item: Any?
                    ) {
                        // Selecting an item only writes its use_name into the usage view; the
                        // popup leaves useList unchanged.
                        val name = (item as SelectableItem).data as PrescriptionUse.UseBean
                        tvPrescriptionUse.text = name.use_name
                    }
                })
        val popupInfo =
            PopupInfo()
        // The popup type follows the popup's class: Center for a CenterPopupView, Bottom
        // otherwise.
        if (popup is CenterPopupView) {
            popupInfo.popupType = PopupType.Center
        } else {
            popupInfo.popupType = PopupType.Bottom
        }
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * The options and their selected flags are fixed when the popup is first built. A choice
     * updates the dose-count view, the binder's doseCount and the list, then reruns the price so
     * the stock checks use the new count.
     */
    private val doseTotalPopup: DayNumSelectPopup by lazy {
        val tempList = ArrayList<SelectableItem>()
        for (i in 1..99){
            tempList.add(SelectableItem(data = i.toString(), isSelected = (tvDoseTotalNum.text.toString() == i.toString())))
        }
        val popup = DayNumSelectPopup(this,"选择剂数",tempList,object : OnItemSelectListener{
            override fun onItemSelect(
                view: View?,
                position: Int,
                item: Any?
            ) {
                val value = item as String
                // Referring to doseTotalPopup inside its own initializer works because the
                // listener runs only after the lazy value has been built.
                doseTotalPopup.dismiss()
                tvDoseTotalNum.text = value
                drugItemBinder.doseCount = value.toInt()
                drugAdapter.notifyDataSetChanged()
                updateDrugPrice()
            }
        })
        val popupInfo =
            PopupInfo()
        if (popup is CenterPopupView) {
            popupInfo.popupType = PopupType.Center
        } else {
            popupInfo.popupType = PopupType.Bottom
        }
        popup.popupInfo = popupInfo
        popup
    }

    /**
     * Offers 1 to 6. Unlike the dose-count popup, a choice here changes only the displayed value
     * and does not trigger a price update.
     */
    private val doseDayPopup: DayNumSelectPopup by lazy {
        val tempList = ArrayList<SelectableItem>()
        for (i in 1..6){
            tempList.add(SelectableItem(data = i.toString(), isSelected = (tvDoseDayNum.text.toString() == i.toString())))
        }
        val popup = DayNumSelectPopup(this,"选择次数",tempList,object : OnItemSelectListener{
            override fun onItemSelect(
                view: View?,
                position: Int,
                item: Any?
            ) {
                val value = item as String
                doseDayPopup.dismiss()
                tvDoseDayNum.text = value
            }
        })
        val popupInfo =
            PopupInfo()
        if (popup is CenterPopupView) {
            popupInfo.popupType = PopupType.Center
        } else {
            popupInfo.popupType = PopupType.Bottom
        }
        popup.popupInfo = popupInfo
        popup
    }


}
