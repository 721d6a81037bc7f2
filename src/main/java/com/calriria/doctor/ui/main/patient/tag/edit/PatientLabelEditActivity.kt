/*
 * Serves two modes chosen by the PATIENT_LABEL_TYPE extra: type 1 creates a new label from a typed
 * name and chosen patients, and type 2 shows an existing label's members and offers deletion.
 * initPage reads the extras and adapts the title, input and visibility to the mode. It then wires
 * view-model observers, click handlers and EventBus observers, each given this activity. The
 * members list is shared with the adapter, and refreshMembers replaces its contents, updates the
 * count header and posts REFRESH_LABEL_LIST. In type 2 the label's current members are fetched as
 * soon as initPage runs.
 */
package com.calriria.doctor.ui.main.patient.tag.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.annotation.Keep
import app.chat.EventBus
import app.patient.label.AddPatientsClickLambda
import app.patient.label.CancelMemberClickLambda
import app.patient.label.ClosePopupLambda
import app.patient.label.DeleteLabelClickLambda
import app.patient.label.FetchLabelOnlineRequest
import app.patient.label.LabelOnlineObserver
import app.patient.label.ModifyLabelNameClickLambda
import app.patient.label.PatientLabelBinder
import app.patient.label.PatientTagDeleteObserver
import app.patient.label.PatientTagSaveObserver
import app.patient.label.PatientTagUpdateObserver
import app.patient.label.PatientTagsObserver
import app.patient.label.SelectedPatientsObserver
import app.patient.label.SelectedPatientsObserverCopy
import app.patient.label.SetEmptyResultLambda
import app.patient.label.UpdateLabelNameRequest
import app.patient.label.ViewModelErrorHandler
import app.patient.label.ViewModelErrorToastLambda
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityPatientTagEditBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.patient.tag.edit.popup.ModifyLabelNamePopup
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util.setThrottleClick
import text.limit.MaxLengthFilter

class PatientLabelEditActivity : BaseBindingActivity<ActivityPatientTagEditBinding>() {

    @BindViewModel(model = PatientLabelEditViewModel::class)
    @Keep
    lateinit var mViewModel: PatientLabelEditViewModel

    /**
     * Is 1 for a new label and 2 for an existing one, and is read both in initPage and whenever
     * the title action is clicked.
     */
    var labelType = 1
    /**
     * Is assigned in initPage, and is empty when the extra is missing.
     */
    lateinit var mLabelId: String

    /**
     * This same list instance is handed to the adapter, so refreshMembers changes its contents in
     * place rather than replacing it.
     */
    val members = ArrayList<WelveTra.Patient>()
    val adapter = BaseBinderAdapter()
    var modifyNamePopup: ModifyLabelNamePopup? = null
    var labelName: String = ""
    /**
     * The surrogate filter runs first, so any text containing surrogates is dropped before the
     * 10-character limit is checked.
     */
    val nameFilters: Array<InputFilter> by lazy {
        arrayOf(SurrogateCharFilter(), MaxLengthFilter(10, "标签名称不能超过10个字"))
    }

    init {
        // The item click callback ignores both of its arguments, so tapping a member does nothing
        // here.
        adapter.addItemBinder(WelveTra.Patient::class.java, PatientLabelBinder(1) { _, _ -> }, null)
        adapter.setList(members)
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // Defaults to 1, so a route without extras opens the screen in create mode.
        labelType = intent.getIntExtra("PATIENT_LABEL_TYPE", 1)
        mLabelId = intent.getStringExtra("PATIENT_LABEL_ID") ?: ""
        binding.tagInput.setText(intent.getStringExtra("PATIENT_LABEL_NAME") ?: "")
        (titleLayout as CommonTitleWithActionLayout).setTitle(if (labelType == 1) "添加分组" else "分组成员")
        (titleLayout as CommonTitleWithActionLayout).setActionText(if (labelType == 1) "保存" else "删除分组")
        // In type 2 the prefilled name is read-only, and renaming goes through tvModifyTagName
        // instead.
        binding.tagInput.isEnabled = labelType == 1
        // Assigning the array replaces any filters already set on the input.
        binding.tagInput.filters = nameFilters
        binding.tvTagName.visibility = if (labelType == 1) View.VISIBLE else View.GONE
        binding.tvModifyTagName.visibility = if (labelType == 2) View.VISIBLE else View.GONE
        binding.tagList.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                0, 2131165462, 0, 0, 2131165462
            )
        )
        binding.tagList.adapter = adapter
        mViewModel.members.observe(this, PatientTagsObserver(this))
        mViewModel.addResult.observe(this, PatientTagSaveObserver(this))
        mViewModel.removeResult.observe(this, PatientTagDeleteObserver(this))
        mViewModel.renameResult.observe(this, PatientTagUpdateObserver(this))
        binding.contentLayout.setThrottleClick(AddPatientsClickLambda(this))
        binding.tvCancelMember.setThrottleClick(CancelMemberClickLambda(this))
        binding.tvModifyTagName.setThrottleClick(ModifyLabelNameClickLambda(this))
        // Patient lists chosen on other screens arrive under these two keys and are handled by the
        // observer objects.
        EventBus.get<List<WelveTra.Patient>>("ADD_PATIENT_SAVE").observe(this, SelectedPatientsObserver(this))
        EventBus.get<List<WelveTra.Patient>>("DEL_PATIENT_FROM_LABEL").observe(this, SelectedPatientsObserverCopy(this))
        // Only an existing label has members to fetch, so create mode starts with an empty list.
        if (labelType == 2) {
            mViewModel.launchOnlySuccess(
                FetchLabelOnlineRequest(mLabelId),
                LabelOnlineObserver(mViewModel),
                ViewModelErrorToastLambda(mViewModel),
                showLoading = true,
                isShowLoadingHideOther = true
            )
        }
    }

    // Rejects input that contains surrogate characters
    private class SurrogateCharFilter : InputFilter {
        /**
         * Returning an empty string discards the whole inserted chunk, and null accepts it
         * unchanged. For example, pasting "ab" followed by an emoji inserts nothing at all, not
         * just the "ab".
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var i = start
            while (i < end) {
                // Each half of a surrogate pair is checked as its own char, and both halves report
                // the SURROGATE type.
                if (Character.getType(source!![i]) == Character.SURROGATE.toInt()) {
                    return ""
                }
                i++
            }
            return null
        }
    }


    @SuppressLint("SetTextI18n")
    fun updateMemberCount() {
        // The count always matches the members list, so this must run after any change to it.
        binding.cancelText.text = ("分组成员（" + members.size + "）")
        binding.tvCancelMember.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
            this, "添加分组 ", "保存"
        ) {
            // labelType is read when the action is clicked, so the value set in initPage decides
            // what happens.
            when (labelType) {
                1 -> {
                    val name = binding.tagInput.text.toString().trim()
                    // Trimming first means a name made only of spaces is rejected too.
                    if (name.isEmpty()) {
                        showToast("分组名称不能为空")
                    } else {
                        // Joins patient ids with commas and no trailing comma, so ids 12, 34 and
                        // 56 give "12,34,56", and no members gives an empty string.
                        val ids = StringBuilder()
                        members.forEachIndexed { index, patient ->
                            ids.append(patient.patient_id)
                            if (index != members.lastIndex) {
                                ids.append(",")
                            }
                        }
                        mViewModel.launchOnlySuccess(UpdateLabelNameRequest(name, ids.toString()),
                            SetEmptyResultLambda(mViewModel),
                            ViewModelErrorHandler(mViewModel),
                            showLoading = true,
                            isShowLoadingHideOther = false
                        )
                    }
                }
                2 -> {
                    // Delete is confirmed through a dialog, and only the confirm callback receives
                    // this activity.
                    val popupInfo = PopupInfo()
                    val popupView: BasePopupView = CommonDialog2(
                        this,
                        "温馨提示",
                        "确定删除分组吗？",
                        "取消",
                        "确定",
                        ClosePopupLambda,
                        DeleteLabelClickLambda(this)
                    )
                    // A fresh PopupInfo is attached before show is called.
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }
            }


        }
    }

    companion object {
        @JvmStatic
        fun refreshMembers(activity: PatientLabelEditActivity, list: List<WelveTra.Patient>) {
            // The contents are cleared before addAll, so passing activity.members itself as list
            // would leave the members empty.
            activity.members.clear()
            activity.members.addAll(list)
            activity.adapter.setList(activity.members)
            activity.updateMemberCount()
            // Is posted after the local list and count are updated.
            EventBus.get<String>("REFRESH_LABEL_LIST").post("")
        }
    }

}
