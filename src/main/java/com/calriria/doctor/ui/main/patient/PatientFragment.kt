/*
 * Runs a doctor's patient list page. The search box, the filter popup and the filter tabs feed
 * `loadPatients`, which sends the search text and the shared `PatientFilter` to
 * `PatientViewModel.queryPatients`. Results come back through `WelveTraObserver` and fill
 * `tabItems`, the list shown by `patientAdapter`. The row callbacks either ask `viewModel` to
 * remind a patient or ask `PatientDetailViewModel` for that patient's info. Detail LiveData
 * observers then drive the enter and no-chat popups and the consult fetch, while `showEmpty` and
 * `showError` decide which layouts are visible.
 */
package com.calriria.doctor.ui.main.patient

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import app.context.ContextHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.StatusBarUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util4.DoctorRouter
import app.util4.EventReporter
import app.chat.EventBus
import app.filter.click.FilterItemBinder
import kotlinx.android.synthetic.main.fragment_patient.*
import me.drakeet.multitype.MultiTypeAdapter
import filter.Filter
import filter.PatientFilter
import app.patient2.ConsultMode
import app.patient2.PatientFollowUpBinder
import app.patient3.ChatGroupObserver
import app.patient3.ConsultObserver
import app.patient3.FilterObserver
import app.patient3.ItemRemovedObserver
import app.patient3.PatientInfoObserver
import app.patient3.WelveTraObserver
import app.patient3.PatientRefreshListener
import app.patient3.PatientSearchWatcher
import app.patient3.PatientStatusBarObserver
import patientlist.PatientStickyListener
import app.patient3.SearchEditorActionListener
import popup.PopupConfig
import app.config.AppSession
import app.theme.ColorResolver
import app.util.setSafeClickListener

/**
 * Overrides the `PageFragment` hooks `getLayoutId`, `initData`, `onFirstResume`, `hideLoading`,
 * `showEmpty` and `showError`; view fields such as `searchEditView` come from the synthetic
 * `fragment_patient` import.
 */
class PatientFragment : PageFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_patient
    }


    var keyword: String? = null
    var tagFilter: String? = null

    @BindViewModel(model = PatientViewModel::class)
    @Keep
    lateinit var viewModel: PatientViewModel

    @BindViewModel(model = PatientDetailViewModel::class)
    @Keep
    lateinit var viewModel_detail: PatientDetailViewModel

    /**
     * Backs the flex tab list registered for `Filter` items; `adapter` is built on this same list
     * object, so it must stay the same instance.
     */
    val items = ArrayList<Any>()

    /**
     * Passed to `patientAdapter` through `setList` when the adapter is first built.
     */
    val tabItems = ArrayList<Any>()

    val adapter = MultiTypeAdapter(items)

    /**
     * Built lazily on first access, which `initData` triggers when it assigns
     * `patientRecyclerView.adapter`. The binder's first callback reminds a patient by
     * `patient_id`; the second fetches that patient's info, whose result reaches
     * `PatientInfoObserver`.
     */
    val patientAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(
                WelveTra.Patient::class.java, PatientFollowUpBinder(
                    ConsultMode.NORMAL,
                    { viewModel.remindPatient(it.patient_id) }) {
                    viewModel_detail.fetchPatientInfo(it.patient_id)
                })
            setList(tabItems)
        }
    }

    /**
     * Lets `onResume` skip reloading on the first resume, because `initData` already loads once.
     */
    var firstResume = true
    /**
     * The same instance is handed to `filterPopup` and read by `loadPatients` and `showEmpty`, so
     * changes made in the popup reach the next query.
     */
    val filter: PatientFilter = PatientFilter()
    var pageIndex = 1
    var searchText: String? = ""
    // the open consult of the patient being entered (chat), and the one the video detail opens
    var oldConsultId: String? = null
    var oldVideoConsultId: String? = null

    /**
     * Created on the first filter button tap, with a fresh `PopupConfig`.
     */
    val filterPopup by lazy {
        val popupInfo = PopupConfig()
        FilterPopupView(requireContext())
            .apply {
                this.popupInfo = popupInfo
            }
    }

    /**
     * Built on first access, so patientInfo must already be assigned or the lateinit read throws.
     * PatientInfoObserver sets the title and description of the patient shown each time it opens,
     * while the confirm button reads patient_id at click time.
     */
    val enterPopup: CommonTextPopupView by lazy {
        val popupInfo = PopupConfig()
        CommonTextPopupView(
            requireContext(),
            patientInfo.user_info.tip_title,
            patientInfo.user_info.tip_desc,
            "取消",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    enterPopup.dismiss()
                }

                // Dismisses before fetching, then requests a consult for the patient currently
                // held in `patientInfo`; the answer arrives through `consultLiveData` and
                // `ConsultObserver`.
                override fun onRightClick() {
                    enterPopup.dismiss()
                    viewModel_detail.fetchConsult(patientInfo.patient_id)
                }
            }).apply {
            this.popupInfo = popupInfo
        }
    }

    /**
     * Like enterPopup, this needs patientInfo set before first use and gets the tip text of the
     * patient shown each time it opens.
     */
    val noChatPopup: CommonTextPopupView by lazy {
        val popupInfo = PopupConfig()
        CommonTextPopupView(
            requireContext(),
            "",
            patientInfo.user_info.tip_desc,
            "",
            "确认",
            false,
            object : CommonTextPopupView.ActionListener {
                override fun onLeftClick() {
                    noChatPopup.dismiss()
                }

                override fun onRightClick() {
                    noChatPopup.dismiss()
                }

            }).apply {
            this.popupInfo = popupInfo
        }
    }

    lateinit var patientInfo: PatientInfo.Info

    override fun hideLoading() {
        super.hideLoading()
        patientRefreshLayout.l()
        patientRefreshLayout.i()
    }

    override fun initData(savedInstanceState: Bundle?) {
        searchEditView.hint = "请输入患者姓名"
        // The watcher and the editor action listener both receive this fragment, so they can act
        // on its fields and methods.
        searchEditView.addTextChangedListener(PatientSearchWatcher(this))
        searchEditView.setOnEditorActionListener(SearchEditorActionListener(this))
        adapter.register(Filter::class.java, FilterItemBinder())

        // Flex row with wrapping and start alignment, so filter tabs flow onto new lines from the
        // left.
        val manager = FlexboxLayoutManager(requireContext())
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setFlexWrap(FlexWrap.WRAP)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        tabRecyclerView.layoutManager = manager
        tabRecyclerView.adapter = adapter

        scrollerLayout.setOnPermanentStickyChangeListener(PatientStatusBarObserver(this))
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // A fresh `MATCH_PARENT` params object whose top margin is the status bar height, so the
        // refresh layout's content starts below the status bar.
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(App.getInstance()), 0, 0)
        patientRefreshLayout.setLayoutParams(layoutParams)
        patientRefreshLayout.g0 = PatientStickyListener(this)
        patientRefreshLayout.B = false
        patientRefreshLayout.v(PatientRefreshListener(this))
        // Puts the `patient_divider_height` dimension in the second and fifth arguments; the other
        // three arguments are zero.
        patientRecyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                0,
                R.dimen.patient_divider_height,
                0,
                0,
                R.dimen.patient_divider_height
            )
        )
        patientRecyclerView.adapter = patientAdapter
        // These two EventBus observers and the list observer use `viewLifecycleOwner`, so they are
        // removed when the view is destroyed.
        EventBus.get<Int>("KEY_UPDATE_PATIENT_FILTER")
            .observe(viewLifecycleOwner, FilterObserver(this))
        viewModel.welveTraData.observe(viewLifecycleOwner, WelveTraObserver(this))
        EventBus.get<Int>("KEY_FILTER_CLICK_CLOSE")
            .observe(viewLifecycleOwner, ItemRemovedObserver(this))
        // These three use the fragment itself as owner, so they stay registered until the fragment
        // is destroyed, not just its view.
        viewModel_detail.patientInfoLiveData.observe(this, PatientInfoObserver(this))
        viewModel_detail.chatGroupLiveData.observe(this, ChatGroupObserver(this))
        viewModel_detail.consultLiveData.observe(this, ConsultObserver(this))

        // Each shortcut routes to a named page and then reports its own event code.
        patientTagLayout.setSafeClickListener {
            DoctorRouter.route(requireContext(), "patientTagList")
            EventReporter.event("YSAPPA000032", null)
        }
        patientTodayAddLayout.setSafeClickListener {
            DoctorRouter.route(requireContext(), "todayAddPatient")
            EventReporter.event("YSAPPA000033", null)

        }
        stayPatientAndFollow.setSafeClickListener {
            DoctorRouter.route(requireContext(), "waitVisitPatient")
            EventReporter.event("YSAPPA000034", null)

        }

        // Hides the soft keyboard first, and hands the popup the shared filter before showing it
        // so it opens on the current selection.
        filterButton.setSafeClickListener {
            KeyboardUtils.hideSoftInput(it)
            filterPopup.setFilter(filter)
            filterPopup.show()
        }

        // The first load passes `refresh=true`, which becomes `isLoading=true` in the query.
        loadPatients(true)
    }

    /**
     * Each resume sets a white status bar and calls the icon color setter with `true`. On every
     * resume after the first, it resets `viewModel.page` to 1 and reloads with `isLoading=false`.
     * Example: first resume skips the reload and clears the flag; returning from a routed page
     * reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarColor(
            requireActivity(),
            ColorResolver.resolve(
                ContextHelper.getCurrentApplication(),
                com.elrivia.code.R.color.white
            )
        )
        StatusBarUtils.setStatusBarFontAndIconColor(requireActivity(), true)
        if (!firstResume) {
            viewModel.page = 1
            loadPatients(false)
        }
        firstResume = false
    }

    @SuppressLint("SetTextI18n")
    override fun onFirstResume() {
        if (AppSession.hasAssistants()) {
            accountLayout.visibility = View.VISIBLE
            tvCurrentAccount.text =
                "您正在使用助理账号 “${AppSession.assistants?.ass_name}” 登录"
        } else {
            accountLayout.visibility = View.GONE
        }
    }

    /**
     * Takes the query text straight from `searchEditView`; `refresh` only controls `isLoading`.
     */
    fun loadPatients(refresh: Boolean) {
        viewModel.queryPatients(
            searchEditView.text.toString(),
            filter.endTime,
            filter.startTime,
            filter.interrogationCount,
            filter.openCount,
            filter.buyCount,
            isLoading = refresh
        )
    }

    /**
     * `haveFilter` is true if there is search text, a non-empty start or end time, or any count
     * above zero. Example: search "Li" with no matches shows the search-empty tips and keeps
     * search, tabs, shortcuts and filter visible so the query can be changed. With no filter at
     * all, it shows the no-patient view and hides those controls.
     */
    override fun showEmpty() {
        val haveFilter =
            searchEditView.text.toString().isNotEmpty() || filter.endTime.isNotEmpty() || filter.startTime.isNotEmpty()
                    || filter.interrogationCount > 0 || filter.openCount > 0 || filter.buyCount > 0
        if (haveFilter) {
            searchEmptyTips.text = getString(com.elrivia.code.R.string.search_empty_patient_tips)
            searchLayout.setVisible(true)
            tabRecyclerView.setVisible(true)
            searchEmptyLayout.setVisible(true)
            patientTagLayout.setVisible(true)
            patientTodayAddLayout.setVisible(true)
            stayPatientAndFollow.setVisible(true)
            filterButton.setVisible(true)
            emptyLayout.setVisible(false)
        } else {
            emptyImageView.setImageResource(R.drawable.icon_no_patient)
            emptyTipsView.text = getString(com.elrivia.code.R.string.empty_tips_patient)
            emptyLayout.setVisible(true)
            patientTagLayout.setVisible(false)
            patientTodayAddLayout.setVisible(false)
            stayPatientAndFollow.setVisible(false)
            searchEmptyLayout.setVisible(false)
            searchLayout.setVisible(false)
            tabRecyclerView.setVisible(false)
            filterButton.setVisible(false)
        }
        // Both cases then hide the error view and the list, and call `t(false)` on the refresh
        // layout.
        errorLayout.setVisible(false)
        patientRecyclerView.setVisible(false)
        patientRefreshLayout.t(false)
    }

    /**
     * Keeps the filter button visible but hides the shortcuts and the list; `searchLayout` and
     * `tabRecyclerView` keep whatever visibility they had.
     */
    override fun showError() {
        searchEmptyLayout.setVisible(false)
        emptyLayout.setVisible(false)
        errorLayout.setVisible(true)
        filterButton.setVisible(true)
        patientTagLayout.setVisible(false)
        patientTodayAddLayout.setVisible(false)
        stayPatientAndFollow.setVisible(false)
        patientRecyclerView.setVisible(false)
        patientRefreshLayout.t(false)
    }
}
