/*
 * Edits a selection of health formulas (Ointment beans) that are grouped by pharmacy. initView
 * seeds selectedOintments from the intent and groups them by hospital_id into ointmentGroups,
 * which selectedAdapter displays. It then wires the ViewModel LiveData and click listeners to
 * helper classes and requests the pharmacy list. The two category adapters drive loadOintments and
 * queryOintment, and the companion helpers open popups and merge a picked formula into its group.
 * Saving flattens the groups back into selectedOintments and counts distinct pharmacies to decide
 * between posting "SAVE_HEALTH" and asking for confirmation.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.EventBus
import app.chat.ViewClickBinder
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Category
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.data.OintmentGroup
import com.calriria.doctor.databinding.ActivityHealthEditBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthCategoryFirstAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthCategorySecondAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.CategoryOrRecentSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity
import com.lxj.xpopup.core.PopupInfo
import listeners.CategoryListObserver
import listeners.CategoryPopupCallback
import listeners.ClearListClickListener
import listeners.ConfirmPopupCallback
import listeners.HealthSearchClickListener
import listeners.HealthSelectCallback
import listeners.HealthSelectCancelCallback
import listeners.HealthSelectConfirmCallback
import listeners.HealthSelectDismissCallback
import listeners.HospitalChangeObserver
import listeners.HospitalListObserver
import listeners.OintmentListObserver
import listeners.SaveClickListener
import listeners.SearchFirstHospitalClickListener
import listeners.SearchResultObserver
import listeners.SelectedHealthEventObserver
import listeners.SelectedOintmentsObserver
import util.TextViewUtil
import util.ViewClickUtil

/**
 * 中西成药 编辑
 */
class HealthEditActivity : BaseBindingActivity<ActivityHealthEditBinding>() {

    /**
     * 用药单位编号
     */
    lateinit var drugHospitalId: String

    /**
     * 用药单位名称
     */
    lateinit var drugHospitalName: String

    var searchHospital: Hospital.HospitalBean? = null
    /**
     * When null, the category popup and loadOintments receive an empty hospital id instead.
     */
    var currentHospital: Hospital.HospitalBean? = null
    /**
     * Recorded just before queryOintment is requested for the tapped item's oil_id.
     */
    var selectedOintment: Ointment.OintmentBean? = null
    /**
     * Read from the intent. It swaps the top hospital layout for the tips text and limits saving
     * to a single pharmacy.
     */
    var isSharePrescription = false

    var healthSelectPopup: HealthSelectPopup? = null
    var modifyPopup: CommonTextPopupView? = null

    @BindViewModel(model = MedicineAndHealthEditViewModel::class)
    @Keep
    lateinit var mViewModel: MedicineAndHealthEditViewModel

    val medicineListLazy = lazy { ArrayList<Medicine.MedicineBean>() }
    val selectedOintmentsLazy = lazy { ArrayList<Ointment.OintmentBean>() }
    /**
     * Each getter returns the same lazily created list, so the search activity and the EventBus
     * post receive these exact instances.
     */
    val medicineList get() = medicineListLazy.value
    /**
     * Seeded from the intent, then rebuilt from selectedAdapter's groups before opening search and
     * before saving.
     */
    val selectedOintments get() = selectedOintmentsLazy.value
    var selectedCategoryName = ""
    /**
     * Reused when a group is removed, to reload ointments for the category the user last picked.
     */
    var selectedCategoryId = ""
    var categoryPopup: CategoryOrRecentSelectPopup? = null

    // 已选养生方涉及的药房编号
    val hospitalIdSet = LinkedHashSet<String>()
    val cachedList = ArrayList<Any>()

    companion object {
        const val ZERO_VALUE: Int = 0

        @JvmStatic
        fun showCategoryPopup(activity: HealthEditActivity, title: String, list: List<Category.CategoryBean>) {
            val popupInfo = PopupInfo()
            // Opens the category popup in mode 1 for the current pharmacy, and keeps it in
            // categoryPopup.
            val popup = CategoryOrRecentSelectPopup(
                activity,
                title,
                1,
                activity.currentHospital?.hospital_id ?: "",
                list,
                CategoryPopupCallback(activity)
            )
            popup.a_5 = popupInfo
            activity.categoryPopup = popup
            popup.s()
        }

        @JvmStatic
        fun showHealthSelectPopup(activity: HealthEditActivity, bean: Ointment.OintmentBean, list: List<Ointment.OintmentBean>) {
            // Hides the soft keyboard before the popup appears.
            KeyboardUtils.hideSoftInput(activity)
            // The lookup finds the selected group with the bean's hospital. A negative index
            // means no matching group is in the selected list.
            val index = (activity.selectedAdapter.items as List<OintmentGroup>).indexOfFirst {
                it.hospital_id == bean.hospital_id
            }
            // 已选列表中存在时，使用已选的药品数据
            val selectedBean = if (index >= 0) {
                // Falls back to the tapped bean when its pharmacy's group has no entry with the
                // same oil_id.
                activity.selectedAdapter.getItem(index).ointment.find { it.oil_id == bean.oil_id } ?: bean
            } else {
                bean
            }
            // The popup shows selectedBean, but the confirm callback receives the bean as
            // originally tapped.
            val popup = HealthSelectPopup.create(
                activity,
                false,
                selectedBean,
                list,
                HealthSelectCallback(activity),
                HealthSelectConfirmCallback(activity, bean),
                HealthSelectCancelCallback.INSTANCE,
                HealthSelectDismissCallback(activity)
            )
            activity.healthSelectPopup = popup
            popup.s()
        }

        @JvmStatic
        fun refreshHospitalName(activity: HealthEditActivity) {
            val currentHospital = activity.currentHospital ?: return
            // Shows the name wrapped in quotation marks. The previous line makes this a no-op
            // while no hospital is chosen.
            TextViewUtil.setTextSafely(activity.mBinding.tvSearchFirstHospital, "“${currentHospital.hospital_name}”")
        }

        @JvmStatic
        fun openMedicineSearch(activity: HealthEditActivity, hospitalId: String, hospitalName: String) {
            // Flattens the groups in display order so the search screen starts from the current
            // selection.
            activity.selectedOintments.clear()
            (activity.selectedAdapter.items as List<OintmentGroup>).forEach {
                activity.selectedOintments.addAll(it.ointment)
            }
            MedicineAndHealthSearchActivity.start(
                activity,
                1,
                hospitalId,
                hospitalName,
                activity.currentHospital,
                activity.searchHospital,
                activity.medicineList,
                activity.selectedOintments
            )

        }

        @JvmStatic
        fun mergeOintmentIntoGroups(activity: HealthEditActivity, result: Ointment.OintmentBean) {
            activity.hasChanges = true
            // Scrolls to the top, where the changed or new group appears.
            activity.mBinding.scrollView.smoothScrollTo(0, 0)
            // Holds the matching group's hospital_id, and stays empty when no group has the
            // result's pharmacy.
            var existingHospitalId = ""
            activity.ointmentGroups.forEach { group ->
                if (group.hospital_id == result.hospital_id) {
                    existingHospitalId = group.hospital_id
                }
            }
            val updatedGroups = mutableListOf<OintmentGroup>()
            if (existingHospitalId.isNotEmpty()) {
                val group = activity.ointmentGroups.find { it.hospital_id == existingHospitalId }
                var itemIndex = -1
                group?.ointment?.forEachIndexed { index, bean ->
                    if (bean.oil_id == result.oil_id) itemIndex = index
                }
                if (itemIndex != -1) {
                    group?.ointment?.set(itemIndex, result)
                } else {
                    group?.ointment?.add(0, result)
                }
                group?.let {
                    if (itemIndex != -1) {
                        // A replacement keeps the group order unchanged.
                        updatedGroups += activity.ointmentGroups
                    } else {
                        // An insertion moves this group to the front and keeps the other groups
                        // behind it in their previous order.
                        updatedGroups += group
                        activity.ointmentGroups.forEach {
                            if (it.hospital_id != existingHospitalId) {
                                updatedGroups += it
                            }
                        }
                    }
                }
                // ointmentGroups is a val, so it is refilled in place.
                activity.ointmentGroups.clear()
                activity.ointmentGroups += updatedGroups
            } else {
                activity.ointmentGroups.add(0, OintmentGroup(result.hospital_id, result.hospital_name, mutableListOf(result)))
            }
            activity.selectedAdapter.setList(activity.ointmentGroups)
            activity.selectedAdapter.notifyDataSetChanged()
            activity.refreshSelectedCount()
        }
    }

    val selectedAdapter: HealthSelectedAdapter by lazy {
        // Four callbacks, in order: query an item, remove a whole group and reload the current
        // category, recount, and open search scoped to a group's pharmacy.
        HealthSelectedAdapter(
            {
                selectedOintment = it
                mViewModel.queryOintment(1, it.oil_id)
            },
            {
                hasChanges = true
                ointmentGroups.remove(it)
                selectedAdapter.setList(ointmentGroups)
                refreshSelectedCount()
                mViewModel.loadOintments(null, selectedCategoryId, null, currentHospital?.hospital_id ?: "")

            },
            {
                refreshSelectedCount()
            },
            {
                openMedicineSearch(this, it.hospital_id, it.hospital_name)
            }
        )
    }
    /**
     * Set by merges and group removals. onBackPressed consults it.
     */
    var hasChanges = false

    val exitPopup: CommonTextPopupView by lazy {
        val popupInfo = PopupInfo()
        // The confirming button ends the activity without saving. The other button keeps editing.
        val popupView = CommonTextPopupView(
            this, "提醒", "是否放弃本次编辑？（本次操作的药方不保存）", "放弃", "继续编辑",
            false, object : CommonTextPopupView.CommonTextPopupListener {
                override fun onClickOk() {
                    exitPopup.d()
                    this@HealthEditActivity.finish()
                }

                override fun onClickCancel() {
                    exitPopup.d()
                }
            }
        )
        popupView.a_5 = popupInfo
        popupView
    }
    /**
     * Default of 2, overwritten by the intent extra in initView.
     */
    var maxHospitalCount = 2

    /**
     * The lambda refers to firstCategoryAdapter itself, which works because it runs only on a
     * click, after the property is assigned.
     */
    val firstCategoryAdapter: HealthCategoryFirstAdapter = HealthCategoryFirstAdapter(
        { bean, position ->
            (firstCategoryAdapter.items as List<Category.CategoryBean>).forEachIndexed { index, item -> item.isSelected = position == index }
            firstCategoryAdapter.notifyDataSetChanged()
            selectedCategoryName = bean.name
            selectedCategoryId = bean.id
            mViewModel.loadOintments(null, bean.id, null, currentHospital?.hospital_id ?: "")
        })
    val secondCategoryAdapter = HealthCategorySecondAdapter { bean, _ ->
        selectedOintment = bean
        mViewModel.queryOintment(1, bean.oil_id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, false or 2.
        drugHospitalId = intent.getStringExtra("EXTRA_HOSPITAL_ID") ?: ""
        drugHospitalName = intent.getStringExtra("EXTRA_HOSPITAL_NAME") ?: ""
        isSharePrescription =
            intent.getBooleanExtra("EXTRA_IS_SHARE_PRESCRIPTION", false)
        selectedOintments.addAll(intent.getSerializableExtra("EXTRA_SELECTED_HEALTH_LIST") as List<Ointment.OintmentBean>)
        maxHospitalCount =
            intent.getIntExtra("EXTRA_SELECT_HEALTH_HOSPITAL_NUM", 2)
        (title_layout as CommonTitleWithActionLayout).setTitleText("养生方")
        mBinding.searchEdit.hint = "药品名称"
        mBinding.topHospitalLayout.isVisible = !isSharePrescription
        mBinding.tvHospitalTips.isVisible = isSharePrescription

        // Disables item animations on the selected list.
        mBinding.thirdRecycler.itemAnimator = null
        mBinding.thirdRecycler.adapter = selectedAdapter

        // Groups the seeded beans by hospital_id in order of first appearance. Example: [a(H1),
        // b(H2), c(H1)] becomes [H1:[a,c], H2:[b]]. ointmentGroups is declared further down, but
        // as a property it is initialized at construction, before initView runs.
        selectedOintments.forEach {
            var item = ""

            ointmentGroups.forEach { group ->
                if (group.hospital_id == it.hospital_id) {
                    item = group.hospital_id
                }
            }
            if (item.isNotEmpty()) {
                val group = ointmentGroups.find { group -> group.hospital_id == item }
                group?.ointment?.add(it)
            } else {
                ointmentGroups.add(OintmentGroup(it.hospital_id, it.hospital_name, mutableListOf(it)))
            }
        }

        selectedAdapter.setNewData(ointmentGroups)
        mBinding.firstRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.firstRecycler.adapter = firstCategoryAdapter
        mBinding.secondRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.secondRecycler.adapter = secondCategoryAdapter

        // Each LiveData is handed to its own observer class, which is constructed with this
        // activity.
        mViewModel.selectedOintmentsData.observe(this, SelectedOintmentsObserver(this))

        mViewModel.hospitalListData.observe(this, HospitalListObserver(this))
        mViewModel.categoryListData.observe(this, CategoryListObserver(this))
        mViewModel.ointmentListData.observe(this, OintmentListObserver(this))
        mViewModel.hospitalChangeData.observe(this, HospitalChangeObserver(this))
        mViewModel.searchResultData.observe(this, SearchResultObserver(this))

        mBinding.tvSearchFirstHospital.setOnClickListener(SearchFirstHospitalClickListener(this))
        ViewClickBinder.bind(mBinding.titleText, HealthSearchClickListener(this))
        ViewClickUtil.setOnClick(mBinding.cardView, SaveClickListener(this))
        ViewClickUtil.setOnClick(mBinding.captionText, ClearListClickListener(this))

        // Receives selection lists posted under "SELECTED_HEALTH".
        EventBus.get<List<Ointment.OintmentBean>>("SELECTED_HEALTH").observe(this, SelectedHealthEventObserver(this))

        refreshSelectedCount()
        // Requests pharmacies with type 1 and status 0, passing the prescribing hospital's id.
        mViewModel.getHospitalList(HospitalReq(type = 1, status = 0, hospital_id = drugHospitalId))
    }
    //region Util
    fun saveAndFinish() {
        // Posts selectedOintments as it stands, so callers must rebuild it from the groups first,
        // as the save button does.
        EventBus.get<List<Ointment.OintmentBean>>("SAVE_HEALTH").post(selectedOintments)
        this@HealthEditActivity.finish()
    }

    fun showConfirmPopup(title: String, content: String, ok: String) {
        val popupInfo = PopupInfo()
        // The cancel-side text is fixed, and the ok text comes from the caller. The over-limit
        // case passes an empty string.
        val popupView = CommonTextPopupView(this, title, content, "修改已选", ok, false, ConfirmPopupCallback(this))
        popupView.a_5 = popupInfo
        modifyPopup = popupView
        popupView.s()
    }

    fun refreshSelectedCount() {
        var number = 0
        (selectedAdapter.items as List<OintmentGroup>).forEach { number += it.ointment.size }
        mBinding.apply {
            // With zero items, the empty tips are shown and the selected layout is hidden.
            if (number <= ZERO_VALUE) {
                tvEmptyTips.text = "暂未添加养生方"
                tvEmptyTips.isVisible = true
                selectedLayout.isVisible = false
            } else {
                tvEmptyTips.isVisible = false
                selectedLayout.isVisible = true
            }
            // Greys out the trailing bracket, digits and bracket. Example: with number 3 the text
            // has 8 characters, so the span starts at 8-2-1=5, the opening bracket.
            noteText.text = SpannableString("已选养生方（$number）").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    length - 2 - number.toString().length,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onBackPressed() {
        // Asks before leaving only after a change. Otherwise it leaves directly.
        if (hasChanges) exitPopup.s() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties both lists when the activity is destroyed.
        ointmentGroups.clear()
        selectedOintments.clear()
    }

    /**
     * Pharmacy groups in display order. Merged groups move to the front.
     */
    val ointmentGroups = ArrayList<OintmentGroup>()

    override fun createTitleLayout(): TitleLayout {
        // The save button rebuilds selectedOintments from the groups and counts distinct
        // pharmacies. The LinkedHashSet collapses duplicates. initView later replaces this title
        // text.
        return CommonTitleWithActionLayout(activity = this, "中西成药", btnText = "保存", onRightListener = {
            hospitalIdSet.clear()
            selectedOintments.clear()
            (selectedAdapter.items as List<OintmentGroup>).forEach { selectedOintments.addAll(it.ointment) }
            selectedOintments.forEach {
                hospitalIdSet.add(it.hospital_id)
            }
            val hospitalNum = hospitalIdSet.size
            if (isSharePrescription) {
                // Shared prescriptions allow only one pharmacy, and with more the save is refused
                // with a toast.
                if (hospitalNum > 1) {
                    showToast("平台不支持同一处方的药品来自多个药房，请重新选择。")
                } else {
                    saveAndFinish()
                }
            } else if (hospitalNum > maxHospitalCount) {
                // Example: with a maximum of 2 and 3 pharmacies, the over-limit dialog is shown.
                // With 2 pharmacies the split-shipping question below is asked instead.
                showConfirmPopup("已选养生方超过" + maxHospitalCount + "家不同药房", "为避免分药房发货过多，影响患者体验，请修改药单，不超过" + maxHospitalCount + "家药房", "")
            } else if (hospitalNum > 1) {
                showConfirmPopup("已选养生方来自不同的药房", "是否分多药房发货？", "是")
            } else {
                saveAndFinish()
            }
        })
    }

    //endregion

}
