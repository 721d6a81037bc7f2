/*
 * Lists online patients so one can be picked for a new prescription, with search, paging, refresh
 * and a title bar that changes when the list becomes sticky. initPage reads an optional
 * PrescriptionDetail.Info extra and wires the click, search, scroll and refresh listeners. It then
 * observes viewModel.patientData through WelveTraObserver and loads page 1 with an empty keyword.
 * Tapping a patient either shows a confirmation popup in picture mode or routes to
 * newprescription, copying the passed prescription when there is one. pageIndex, searching and
 * showTitleSearch are mutable state that searchPatient and showEmpty read and reset.
 */
package com.calriria.doctor.ui.home.online

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import app.chat.ViewClickBinder
import app.context.ContextHelper
import app.login.ActivityClickListener2
import app.login.RouteClickListener
import app.online.BackClickAction
import app.online.OpenOnlineRefreshListener
import app.online.OpenOnlineScrollCallback
import app.online.WelveTraObserver
import app.online.SearchClearListener
import app.online.SearchEditorActionListener
import app.online.SearchIconClickAction
import app.online.StickyOffsetCallback
import app.online.TakePhotoPopupListener
import app.online.TitleSearchClearListener
import app.online.TitleSearchEditorActionListener
import app.patient2.ConsultMode
import app.patient2.PatientBinder
import app.theme.ColorResolver
import app.util4.DoctorRouter
import popup.PopupConfig
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.luck.picture.lib.HideKeyboardScrollListener
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

class OpenOnlineActivity : BaseBindingActivity<ActivityOpenOnlineBinding>() {

    @Keep
    @BindViewModel(model = OpenOnlineViewModel::class)
    lateinit var viewModel: OpenOnlineViewModel

    /**
     * Lazy because an activity's intent is not available while its properties are constructed; an
     * absent extra gives false, which selects online mode.
     */
    val selectPatientForPicture by lazy {
        intent.getBooleanExtra("EXTRA_SELECT_PATIENT_FOR_PICTURE", false)
    }

    /**
     * Set once in initPage from the intent; hasPrescriptionDetail records whether it is non-null
     * and decides which route a patient tap takes.
     */
    var prescriptionDetail: PrescriptionDetail.Info? = null
    var hasPrescriptionDetail: Boolean = false

    /**
     * Page number starting at 1; initPage and searchPatient reset it to 1 before each fresh load.
     */
    var pageIndex = 1
    /**
     * Keeps a reference to the last popup shown from a patient tap.
     */
    var tipPopup: CommonTextPopupView? = null
    /**
     * Chooses which of the two search fields searchPatient writes the keyword into.
     */
    var showTitleSearch: Boolean = false
    /**
     * True when the last load was a search, which makes showEmpty show the search-empty layout
     * instead of the plain empty one.
     */
    var searching: Boolean = false

    /**
     * Handed to the adapter through setList when the lazy adapter is first created.
     */
    val patients = ArrayList<WelveTra.Patient>()
    /**
     * The consult mode is computed once, on first access, and PatientBinder keeps that mode from
     * then on.
     */
    val patientAdapter by lazy {
        BaseBinderAdapter().apply {
            val mode = if (isSelectPatientForPicture()) {
                ConsultMode.PICTURE
            } else {
                ConsultMode.ONLINE
            }
            addItemBinder(
                WelveTra.Patient::class.java,
                PatientBinder(mode) {

                    // In picture mode every tap shows a popup saying the patient is not registered
                    // and asking whether to continue; TakePhotoPopupListener receives the tapped
                    // patient.
                    if (isSelectPatientForPicture()) {
                        CommonTextPopupView(
                            this@OpenOnlineActivity,
                            "",
                            "该患者尚未注册，可能收不到处方。\n建议开方后，通过微信、二维码方式再次转发给患者\n是否继续开方？",
                            "取消",
                            "继续",
                            false,
                            TakePhotoPopupListener(this@OpenOnlineActivity, it)
                        ).apply {
                            popupInfo = PopupConfig()
                            tipPopup = this
                            show()
                        }
                    } else {
                        // With a passed detail, the request is copied from it with type 2 and
                        // OPEN_PRESCRIPTION_TYPE 999; without one, a fresh request with pre_type 2
                        // is sent with OPEN_PRESCRIPTION_TYPE 2.
                        if (hasPrescriptionDetail) {
                            DoctorRouter.navigate(
                                this@OpenOnlineActivity,
                                "newprescription",
                                arrayOf(
                                    "EXTRA_PRESCRIPTION_REQ" to buildPrescriptionReq(it, 2),
                                    "OPEN_PRESCRIPTION_TYPE" to 999
                                ),
                                false
                            )
                        } else {
                            // Falls back to nick_name only when real_name is empty, e.g. real_name
                            // "" and nick_name "Wen" gives "Wen".
                            val patientName = if (it.real_name.isEmpty()) {
                                it.nick_name
                            } else {
                                it.real_name
                            }
                            DoctorRouter.navigate(
                                this@OpenOnlineActivity,
                                "newprescription",
                                arrayOf(
                                    "OPEN_PRESCRIPTION_TYPE" to 2,
                                    "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq(
                                        patient_id = it.patient_id,
                                        user_name = patientName,
                                        age = it.age,
                                        sex = it.sex,
                                        pre_type = 2,
                                    )
                                ),
                                false
                            )
                        }
                    }
                },
                null
            )

            setList(patients)
        }
    }

    /**
     * 按关键字从第一页重新加载患者
     */
    fun searchPatient(keyword: String, isSearch: Boolean) {
        // Starts over from page 1 so a new query is not paged on from an earlier one; isSearch is
        // stored for showEmpty.
        pageIndex = 1
        searching = isSearch
        if (showTitleSearch) {
            binding.searchEditText.setText(keyword)
        } else {
            binding.inputEditText.setText(keyword)
        }
        // Differs from the initial load in initPage only in the keyword and in the first and last
        // boolean flags.
        viewModel.loadOnlinePatients(keyword, pageIndex, false, true, false)
    }

    /**
     * 切换标题栏与搜索栏的显示和颜色
     */
    fun updateTitleBar(sticky: Boolean) {
        binding.run {
            // When sticky, one fixed color resource id is used for both the title container and
            // the status bar; when not sticky, both are white.
            val backgroundColor = if (sticky) 2131100128 else com.elrivia.code.R.color.white
            titleContainer.setBackgroundColor(ColorResolver.getColor(ContextHelper.getContext(), backgroundColor))
            val statusBarColor = if (!sticky) com.elrivia.code.R.color.white else 2131100128
            StatusBarUtils.setStatusBarColor(
                this@OpenOnlineActivity,
                ColorResolver.getColor(ContextHelper.getContext(), statusBarColor)
            )
            // Sticky hides titleView and shows titleSearchLayout, and not sticky does the reverse,
            // so exactly one of the two is visible.
            titleView.visibility = if (!sticky) View.VISIBLE else View.GONE
            titleSearchLayout.visibility = if (!sticky) View.GONE else View.VISIBLE
        }
    }

    fun buildPrescriptionReq(patient: WelveTra.Patient?, type: Int): PrescriptionReq {
        // Needs prescriptionDetail to be non-null; in this class it is called only from the
        // hasPrescriptionDetail branch. Patient fields override the copied detail, a null patient
        // gives an empty id, name and age and sex 0, and phone is always cleared.
        val prescriptionReq = PrescriptionReq.fromDetail(prescriptionDetail!!, type).apply {
            pre_type = type
            phone = ""
            patient_id = patient?.patient_id ?: ""
            user_name = patient?.real_name ?: ""
            sex = patient?.sex ?: 0
            age = patient?.age ?: ""
        }
        return prescriptionReq
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // getSerializableExtra returns null when the extra is missing, and the cast to a nullable
        // type then yields null instead of throwing.
        prescriptionDetail =
            intent.getSerializableExtra("EXTRA_PRESCRIPTION_DETAIL") as PrescriptionDetail.Info?
        hasPrescriptionDetail = prescriptionDetail != null

        binding.run {

            // The listeners receive the binding (this inside run), which lets them reach the views
            // directly.
            ViewClickBinder.bindClickAction(arrowImage, BackClickAction(this@OpenOnlineActivity))
            ViewClickBinder.bindClickAction(clearImage, SearchIconClickAction(this@OpenOnlineActivity, this))

            topLayout.setOnClickListener(
                ActivityClickListener2(
                    this@OpenOnlineActivity,
                    5
                )
            )

            bottomLayout.setOnClickListener(
                RouteClickListener(
                    this@OpenOnlineActivity,
                    3
                )
            )

            inputEditText.setOnEditorActionListener(
                TitleSearchEditorActionListener(
                    this@OpenOnlineActivity,
                    this
                )
            )
            searchEditText.setOnEditorActionListener(
                SearchEditorActionListener(
                    this@OpenOnlineActivity,
                    this
                )
            )
            inputEditText.setOnClearListener(
                TitleSearchClearListener(
                    this@OpenOnlineActivity,
                    this
                )
            )
            searchEditText.setOnClearListener(
                SearchClearListener(
                    this@OpenOnlineActivity,
                    this
                )
            )
            scrollerLayout.setOnPermanentStickyChangeListener(
                OpenOnlineScrollCallback(
                    this,
                    this@OpenOnlineActivity
                )
            )
            scrollerLayout.setOnVerticalScrollChangeListener(
                HideKeyboardScrollListener(
                    this@OpenOnlineActivity
                )
            )

            // Inside apply, this is refreshLayout, so this@run is used to hand the binding to
            // StickyOffsetCallback and OpenOnlineRefreshListener.
            refreshLayout.apply {
                g0 = StickyOffsetCallback(this@run)
                B = false
                v(
                    OpenOnlineRefreshListener(
                        this@OpenOnlineActivity,
                        this@run
                    )
                )
            }

            patientRecyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    topEdge = R.dimen.dp_8,
                    bottomEdge = R.dimen.dp_8,
                    itemSpacing = R.dimen.dp_8
                )
            )

            patientRecyclerView.adapter = patientAdapter
        }

        // Registered before the first load is started.
        viewModel.patientData.observe(this, WelveTraObserver(this))

        // Page 1 with an empty keyword loads the unfiltered list.
        pageIndex = 1
        viewModel.loadOnlinePatients("", pageIndex, true, true, true)
    }

    /**
     * 设置空布局显示
     */
    override fun showEmpty() {
        binding.run {
            // A search with no hits keeps clContent and shows searchEmptyLayout. An empty
            // unfiltered list hides clContent and shows flEmpty with the empty-patient image.
            if (searching) {
                searchEmptyLayout.root.setVisible(true)
                flEmpty.setVisible(false)
                tvSelectLabel.setVisible(false)
                clContent.setVisible(true)
                emptyOpenedLayout.emptyText.text =
                    getString(com.elrivia.code.R.string.search_empty_patient_tips)
            } else {
                searchEmptyLayout.root.setVisible(false)
                tvSelectLabel.setVisible(false)
                clContent.setVisible(false)
                flEmpty.setVisible(true)
                group.visibility = View.VISIBLE
                emptyOpenedLayout.emptyImage.setImageResource(R.drawable.icon_opened_patient_empty_patient)
                emptyOpenedLayout.emptyText.text =
                    getString(com.elrivia.code.R.string.empty_tips_patient)
            }
            // Both branches hide the error layout and the patient list.
            this.errorLayout.root.setVisible(false)
            this.patientRecyclerView.setVisible(false)
            this.refreshLayout.t(false)
        }
    }

    /**
     * 设置错误布局显示
     */
    override fun showError() {
        // Keeps clContent visible and shows errorLayout, while hiding both empty layouts, the
        // label and the list.
        binding.run {
            searchEmptyLayout.root.setVisible(false)
            flEmpty.setVisible(false)
            tvSelectLabel.setVisible(false)
            clContent.setVisible(true)
            errorLayout.root.setVisible(true)
            patientRecyclerView.setVisible(false)
            this.refreshLayout.t(false)
        }
    }

    override fun hideLoading() {
        // Runs the base implementation first, then makes two further calls on refreshLayout.
        super.hideLoading()
        binding.run {
            refreshLayout.l()
            refreshLayout.i()
        }
    }

    /**
     * Reads the lazy property, so the extra is read from the intent at most once.
     */
    fun isSelectPatientForPicture(): Boolean = selectPatientForPicture
}
