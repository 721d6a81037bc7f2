/*
 * Lets the user search for medicines or for ointments, and then open a popup to set the details of
 * a chosen result. The intent's select type decides the mode. Medicine mode, value 2, uses the
 * medicine adapter, the medicine list and the medicine search. Any other value uses the ointment
 * side. Tapping a row stores the chosen id and requirement on the activity and shows a popup whose
 * lambdas receive the activity. Observers on the two view models feed search results and
 * requirement lists back in through helper objects that also hold the activity.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.search

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.ActivityMedicineAndHealthSearchBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.HealthSelectPopup
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.MedicineSelectPopup
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.prescription.medicinesearch.KeywordSearchLambda
import app.prescription.medicinesearch.MedicineObserver
import app.prescription.medicinesearch.MedicineSelectLambda
import app.prescription.medicinesearch.OintmentObserver
import app.prescription.medicinesearch.OintmentSelectLambda
import app.prescription.medicinesearch.RequirementListObserver
import app.prescription.medicinesearch.RequirementSearchLambda
import app.prescription.medicinesearch.SearchCancelLambda
import app.prescription.medicinesearch.SearchTextWatcher
import search.MedicineBinder
import search.OintmentBinder
import app.util.setThrottleClick

class MedicineAndHealthSearchActivity : BaseBindingActivity<ActivityMedicineAndHealthSearchBinding>() {

    /**
     * 2 means medicine mode and any other value means ointment mode; it also stays 2 when the
     * intent carries no select-type extra.
     */
    var selectType = 2

    var currentHospital: Hospital.HospitalBean? = null

    /**
     * Holds the items already chosen before this screen opened. A tapped row is matched against
     * this list so the popup can edit the existing entry instead of the fresh search result.
     */
    val medicineListLazy by lazy { mutableListOf<Medicine.MedicineBean>() }

    val ointmentListLazy by lazy { mutableListOf<Ointment.OintmentBean>() }

    /**
     * Built lazily, so currentHospital is read only on the first call to value, which happens
     * after initPage has set it. The hospital id is taken once at that point and later changes
     * don't reach the binder.
     */
    val medicineAdapterLazy = lazy {
        BaseBinderAdapter().apply {
            addItemBinder(
                Medicine.MedicineBean::class.java,
                MedicineBinder(currentHospital?.hospital_id ?: "") { bean ->
                    KeyboardUtils.hideSoftInput(this@MedicineAndHealthSearchActivity)
                    // Use the entry from the already selected list when the same item is there
                    val selectedBean = medicineListLazy.find { it.pm_id == bean.pm_id } ?: bean
                    // Kept on the activity so the popup lambdas, which receive the activity, can
                    // work with the current choice.
                    selectedId = selectedBean.pm_id
                    selectedRequirement = selectedBean.requirement
                    // The popup is kept in medicineSelectPopup. That lateinit field stays unset
                    // until the first medicine row is tapped.
                    MedicineSelectPopup.FACTORY.create(
                        this@MedicineAndHealthSearchActivity,
                        false,
                        selectedBean,
                        RequirementSearchLambda(this@MedicineAndHealthSearchActivity),
                        MedicineSelectLambda(this@MedicineAndHealthSearchActivity)
                    ).also { medicineSelectPopup = it }.show()
                },
                null
            )
        }
    }

    /**
     * Works like the medicine adapter, but matches selected entries by oil_id and opens the health
     * popup.
     */
    val ointmentAdapterLazy = lazy {
        BaseBinderAdapter().apply {
            addItemBinder(
                Ointment.OintmentBean::class.java,
                OintmentBinder(currentHospital?.hospital_id ?: "") { bean ->
                    KeyboardUtils.hideSoftInput(this@MedicineAndHealthSearchActivity)
                    // Use the entry from the already selected list when the same item is there
                    val selectedBean = ointmentListLazy.find { it.oil_id == bean.oil_id } ?: bean
                    selectedId = selectedBean.oil_id
                    selectedRequirement = selectedBean.requirement
                    HealthSelectPopup.create(
                        this@MedicineAndHealthSearchActivity,
                        false,
                        selectedBean,
                        KeywordSearchLambda(this@MedicineAndHealthSearchActivity),
                        OintmentSelectLambda(this@MedicineAndHealthSearchActivity)
                    ).also { healthSelectPopup = it }.show()
                },
                null
            )
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {

        selectType = intent.getIntExtra("EXTRA_SELECT_TYPE", 2)
        // A missing extra gives null here, and the adapters then pass an empty hospital id.
        currentHospital = intent.getSerializableExtra("EXTRA_CURRENT_HOSPITAL") as Hospital.HospitalBean?

        val defaultHospital = intent.getSerializableExtra("EXTRA_DEFAULT_HOSPITAL") as Hospital.HospitalBean?


        if (selectType == 2) {
            binding.searchEditText.hint = "药品名称、厂家"
            medicineListLazy.addAll(intent.getSerializableExtra("EXTRA_SELECTED_MEDICINE_LIST") as List<Medicine.MedicineBean>)
        } else {
            binding.searchEditText.hint = "药品名称"
            ointmentListLazy.addAll(intent.getSerializableExtra("EXTRA_SELECTED_HEALTH_LIST") as List<Ointment.OintmentBean>)
        }


        // Reads hospitalId, which is assigned in createTitleLayout. If that assignment has not
        // happened yet, hospitalId is null and the first colour is used.
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(
                this,
                if (hospitalId.isNullOrEmpty()) 2131100128 else com.elrivia.code.R.color.white
            )
        )
        // The cancel button shows only when no hospital id came in, the same case where
        // createTitleLayout returns no title bar.
        binding.tvCancel.isVisible = hospitalId.isNullOrEmpty()

        // Only one of the two lazy adapters gets its value here, so the other adapter is never
        // built.
        binding.recyclerView.adapter = if (selectType == 2) medicineAdapterLazy.value else ointmentAdapterLazy.value
        binding.recyclerView.addItemDecoration(CommonLinearLayoutItemDecoration(2131165462, 2131165462, 0, 0, 2131165462))
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(binding.searchEditText, this))
        binding.searchEditText.isFocusable = true
        binding.searchEditText.isFocusableInTouchMode = true
        // Focus must be set before the keyboard is asked for so the keyboard can attach to the
        // search field.
        binding.searchEditText.requestFocus()
        KeyboardUtils.showSoftInput()
        mViewModel.medicineData.observe(this, MedicineObserver(this))
        mViewModel.ointmentData.observe(this, OintmentObserver(this))
        mEditViewModel.requirementListLive.observe(this, RequirementListObserver(this))
        binding.tvCancel.setThrottleClick(SearchCancelLambda(this))

        // Runs a search with an empty keyword at once, so a list appears before the user types.
        // This happens only when a hospital id extra is present.
        if (hospitalId != null) {
            if (selectType == 2) {
                mViewModel.searchMedicine(
                    "",
                    null,
                    hospitalId,
                    currentHospital?.hospital_id ?: ""
                )
            } else {
                mViewModel.searchOintment(
                    "",
                    null,
                    hospitalId,
                    currentHospital?.hospital_id ?: ""
                )
            }
        }
    }

    var hospitalId: String? = null

    /**
     * Assigns hospitalId as a side effect. initPage depends on that value for the status bar
     * colour, the cancel button and the first search.
     */
    override fun createTitleLayout(): TitleLayout? {
        hospitalId = intent.getStringExtra("EXTRA_HOSPITAL_ID")
        return if (hospitalId.isNullOrEmpty()) {
            null
        } else {
            CommonTitleLayout(this, intent.getStringExtra("EXTRA_HOSPITAL_NAME") ?: "")
        }
    }

    /**
     * Turns off the transition animation for the change of screen while this activity is paused.
     */
    override fun onPause() {
        overridePendingTransition(0, 0)
        super.onPause()
    }

    /**
     * Used in initPage for the observers and the first search, so it must be bound by then.
     */
    @BindViewModel(model = MedicineAndHealthSearchViewModel::class)
    @Keep
    lateinit var mViewModel: MedicineAndHealthSearchViewModel

    @BindViewModel(model = MedicineAndHealthEditViewModel::class)
    @Keep
    lateinit var mEditViewModel: MedicineAndHealthEditViewModel

    lateinit var medicineSelectPopup: MedicineSelectPopup

    lateinit var healthSelectPopup: HealthSelectPopup

    /**
     * Stays empty until a row is tapped.
     */
    var selectedId: String = ""

    var selectedRequirement: String? = ""

    companion object {
        @JvmStatic
        fun toSearchType(activity: MedicineAndHealthSearchActivity): Int {
            return when {
                activity.selectType == 2 -> {
                    1
                }
                else -> {
                    2
                }
            }
        }
    }
}
