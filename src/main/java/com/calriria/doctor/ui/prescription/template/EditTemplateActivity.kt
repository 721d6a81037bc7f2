/*
 * Edits a prescription template made of a name, space-separated disease text with live
 * suggestions, and a wrapping list of drugs. A template id in the intent starts a detail fetch
 * through the view model; otherwise editing begins from an empty detail. View-model LiveData and
 * the "SAVE_DRUG" event channel feed observer classes built with this activity, which is why the
 * drug list, diseases, baseline detail and flags are public members. Saving checks the name and
 * drugs, rebuilds diseases from the text and passes everything to viewModel.saveTemplate. Back
 * press compares the current text with the baseline and isDirty, asking before discarding changes.
 */
package com.calriria.doctor.ui.prescription.template

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import app.ui.medicine.DiagnosisBinder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder
import kotlinx.android.synthetic.main.activity_edit_template.*
import me.drakeet.multitype.MultiTypeAdapter
import popup.PopupConfig
import app.prescription.template.DiagnosisListObserver
import app.prescription.template.DiagnosisValueSetter
import app.prescription.template.DiseaseFocusListener
import app.prescription.template.DiseaseSelectAction
import app.prescription.template.DrugListObserver
import app.prescription.template.FetchDiagnosisRoutine
import app.prescription.template.FetchTemplateDetailRoutine
import app.prescription.template.ShowErrorHandler
import app.prescription.template.ShowToastErrorHandler
import app.prescription.template.TemplateDetailObserver
import app.prescription.template.TemplateDetailValueSetter
import app.prescription.template.TemplateSaveObserver
import text.limit.MaxLengthFilter
import app.chat.EventBus
import app.util.setThrottleClick as bindClick
import java.util.ArrayList

/**
 * 处方模板
 */
class EditTemplateActivity : PageActivity(), View.OnTouchListener {

    /**
     * Runs the template fetch, the disease suggestion search and the save.
     */
    @BindViewModel(model = EditTemplateViewModel::class)
    @Keep
    lateinit var viewModel: EditTemplateViewModel

    /**
     * Baseline for the unsaved-change check; a new template gets an empty detail in onInitData,
     * and back press treats an uninitialized baseline as changed.
     */
    lateinit var originDetail: TemplateDetail

    /**
     * Read from the intent; when true, the bottom save button replaces the title action and
     * saveTemplate sends an empty id.
     */
    var isSystemEdit: Boolean = false

    /**
     * While true, back press always prompts, even if name and disease text match the baseline.
     */
    var isDirty: Boolean = false

    /**
     * Press-down and release coordinates, compared in onTouch to tell a tap from a drag.
     */
    var downX: Float = 0f

    var downY: Float = 0f

    var upX: Float = 0f

    var upY: Float = 0f

    override fun getLayoutId(): Int = R.layout.activity_edit_template

    override fun createTitleLayout(): TitleLayout = CommonTitleWithActionLayout(
        this,
        "编辑处方模板",
        "保存",
        {
            saveTemplate(this)
        }
    )

    override fun onBackPressed() {
        val templateName =
            nameEditView.text.toString().trim()
        val diseaseStr =
            diseaseView.text.toString().trim()
        // The isInitialized check keeps the lateinit read from throwing; trimming makes "Cold "
        // equal "Cold", so trailing spaces alone do not count as a change.
        if (::originDetail.isInitialized
            && originDetail.info.tcmTemplateName.trim() == templateName
            && originDetail.info.diseaseStr.trim() == diseaseStr
            && !isDirty
        ) {
            super.onBackPressed()
            return
        }
        // Any difference, or an uninitialized baseline, leads to the discard prompt instead of
        // leaving.
        backTipsPopup.show()
    }

    // A tap (not a drag) on the page hides the disease suggestion list
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y
                // Both axes must move under 20 pixels: down at (100,100) and up at (115,110) is a
                // tap, while up at (130,100) is a drag and leaves the list open.
                if (Math.abs(upX - downX) < 20 && Math.abs(upY - downY) < 20) {
                    if (diseaseLayout.visibility == View.VISIBLE) {
                        diseaseLayout.setVisible(false)
                    }
                }
            }
            else -> {}
        }
        // Claims the press-down so the release of the same gesture also arrives here.
        return event.action == MotionEvent.ACTION_DOWN
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val templateId = intent.getStringExtra("EXTRA_TEMPLATE_ID") ?: ""
        isSystemEdit = intent.getBooleanExtra("EXTRA_IS_EDIT_SYSTEM", false)

        // A non-empty id triggers the fetch, whose result goes to TemplateDetailValueSetter and
        // whose errors go to ShowErrorHandler.
        if (templateId.isNotEmpty()) {
            val model = viewModel
            model.launchOnlySuccess(
                FetchTemplateDetailRoutine(model, templateId),
                TemplateDetailValueSetter(model),
                ShowErrorHandler(model)
            )
        } else {
            originDetail = TemplateDetail(TemplateDetail.Info(ArrayList(), ArrayList()))
        }
        // Touches on the content root reach onTouch, which hides the suggestion list on a tap.
        findViewById<android.view.View>(android.R.id.content).setOnTouchListener(this)

        // Each suggestion row is drawn by DiagnosisBinder and reports selection to
        // DiseaseSelectAction.
        diseaseAdapter.register(
            Diagnosis::class.java,
            DiagnosisBinder(
                DiseaseSelectAction(
                    this
                )
            )
        )
        diseaseRecycler.adapter = diseaseAdapter
        // Row direction with wrapping lets drug chips flow onto new lines; nested scrolling is off
        // so the list moves with the page.
        val flexLayout = FlexboxLayoutManager(this)
        flexLayout.setFlexDirection(FlexDirection.ROW)
        flexLayout.setFlexWrap(FlexWrap.WRAP)
        flexLayout.setJustifyContent(JustifyContent.FLEX_START)
        flowLayout.layoutManager = flexLayout
        flowLayout.isNestedScrollingEnabled = false
        flowLayout.adapter = drugBinder
        // The adapter receives the same drugs list that saveTemplate checks.
        drugBinder.setNewInstance(drugs)

        viewModel.templateDetailView.observe(
            this,
            TemplateDetailObserver(this)
        )
        viewModel.diagnosisListView.observe(
            this,
            DiagnosisListObserver(this)
        )
        // Drug list updates from other screens arrive on the "SAVE_DRUG" channel.
        EventBus.channel("SAVE_DRUG").observe(
            this,
            DrugListObserver(this)
        )
        viewModel.saveSuccessView.observe(this, TemplateSaveObserver(this))

        // Caps the name at 10 characters, showing the given message when input exceeds it.
        nameEditView.filters =
            arrayOf<InputFilter>(
                MaxLengthFilter(
                    10, "模板名称不能超过10个字"
                )
            )

        fenmeRen.setOnClickListener(
            com.luck.picture.lib.camera.view.FinishOrOpenClickListener(
                this,
                12
            )
        )
        addDrugLayout
            .setOnClickListener(
                com.luck.picture.lib.camera.view.OpenOrToggleClickListener(
                    this,
                    12
                )
            )
        // For system templates the title action text is cleared and the bottom button saves.
        if (isSystemEdit) {
            btnSave.visibility = View.VISIBLE
            (titleLayout as CommonTitleWithActionLayout).setActionText("")
            btnSave.bindClick {
                saveTemplate(this)
            }
        } else {
            btnSave.visibility = View.GONE
        }

        diseaseView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only changes made while the disease field has focus start a search.
                if (currentFocus == diseaseView) {
                    val sequence =
                        diseaseView.editableText
                    // The search term is the text after the last space: "cold head" gives index 5
                    // and "head"; with no space, lastIndexOf returns -1, so the whole text is
                    // used.
                    val startIndex =
                        diseaseView
                            .editableText
                            .lastIndexOf(" ") + 1
                    val targetStr = sequence.subSequence(startIndex, sequence.length).toString()
                    // Text ending in a space gives an empty term, which hides the suggestions
                    // without searching.
                    if (targetStr.isEmpty()) {
                        diseaseLayout.setVisible(false)
                        return
                    }
                    val model = viewModel
                    // Loading and content switching are off for this search; failures go to
                    // ShowToastErrorHandler.
                    model.launchOnlySuccess(
                        FetchDiagnosisRoutine(targetStr),
                        DiagnosisValueSetter(model),
                        ShowToastErrorHandler(model),
                        isShowLoading = false,
                        isShowContent = false
                    )
                }
            }
        })

        diseaseView.onFocusChangeListener =
            DiseaseFocusListener(
                this
            )
    }

    /**
     * Stops with a toast on a blank name or an empty drug list before anything reaches the view
     * model.
     */
    fun saveTemplate(activity: EditTemplateActivity) {
        // 模板名称不能为空
        if (activity.nameEditView.text.toString().trim().isEmpty()
        ) {
            this.showToast("模板名称不能为空")
            return
        }
        // 必须要有一个药品
        if (activity.drugs.isEmpty()) {
            this.showToast("药材列表不能为空")
            return
        }
        // Diseases are rebuilt from the text each time: "a  b " splits into "a", "", "b", "" and
        // keeps only "a" and "b", each with an empty first field.
        activity.diseases.clear()
        activity.diseaseView.text.toString().split(" ").filter {
            it.isNotEmpty()
        }.forEach {
            activity.diseases.add(Diagnosis("", it))
        }
        // System edits send an empty id; other edits send the templateId field.
        activity.viewModel.saveTemplate(
            if (isSystemEdit)
                ""
            else
                templateId,
            activity.nameEditView.text.toString(),
            activity.diseases,
            activity.drugs
        )
    }

    /**
     * Created on the first back press that finds changes; BackTipsCallback handles its two
     * buttons.
     */
    val backTipsPopup: BasePopupView by lazy {
        val popupView = CommonTextPopupView(
            this,
            "提醒",
            "是否放弃添加处方模板？",
            "放弃",
            "继续编辑",
            false,
            BackTipsCallback(this)
        )
        popupView.popupInfo = PopupConfig()
        popupView
    }

    /**
     * Drug list shown by drugBinder and required to be non-empty for saving.
     */
    val drugs = ArrayList<Drug.DrugBean>()

    /**
     * Filled only by saveTemplate from the disease text.
     */
    val diseases = ArrayList<Diagnosis>()

    val drugBinder = DrugShowBinder()

    val diseaseAdapter = MultiTypeAdapter()

    /**
     * Id that saveTemplate sends for non-system edits; empty by default.
     */
    var templateId: String = ""
}
