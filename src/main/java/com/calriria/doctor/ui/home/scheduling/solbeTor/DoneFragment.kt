/*
 * Shows a pull-to-refresh list of SchedulingRegister cards, backed by SolbeTorViewModel and a
 * type-2 SchedulingRegisterAdapter. initData attaches the decoration, the adapter and the refresh
 * listener, then observes defaultAreaId, doneList and tabPosition for the view's lifecycle.
 * onRefreshForEmpty keeps the refresh layout and loads pages through PageLoader only when areaId
 * is non-empty. An item click launches a request for that register's id, with loading, toast and
 * error page all turned off, and passes success to RegisterIdUpdateLambda.
 */
package com.calriria.doctor.ui.home.scheduling.solbeTor

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.SchedulingRegister
import com.calriria.doctor.ui.home.scheduling.adapter.SchedulingRegisterAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util4.PageLoader
import solbetor.impl.DoneFragmentKeywordObserver
import solbetor.impl.DoneFragmentRefreshListener
import impl.DoneListObserver
import solbetor.impl.RegisterIdUpdateLambda
import solbetor.impl.RegisterRequestCoroutine
import solbetor.impl.SolbeTorErrorToaster
import impl.TabPositionObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout

class DoneFragment  : PageFragment() {
	var items = ArrayList<Any>()
	
	@Keep
	@BindViewModel(model = SolbeTorViewModel::class)
	lateinit var viewModel: SolbeTorViewModel
	
	var refreshLayout: RefreshLayout? = null
	/**
	 * viewModel is read only when a click fires, after injection, so the lateinit field is set by
	 * then.
	 */
	val adapter = SchedulingRegisterAdapter(2) {
		val model = viewModel
		val registerId = it.registerId
		model.launchOnlySuccess(
			{ RegisterRequestCoroutine(model, registerId)() },
			RegisterIdUpdateLambda(model, registerId),
			{ SolbeTorErrorToaster(model)(it) },
			isShowLoading = false,
			isShowToast = false,
			isShowErrorPage = false
		)
	}
	
	/**
	 * Until areaId holds text, onRefreshForEmpty starts no load.
	 */
	var areaId = ""
	val paginator = PageLoader()
	override fun getLayoutId(): Int =
		    R.layout.fragment_reservation_record
	
	override fun initData(savedInstanceState: Bundle?) {
		val space = R.dimen.scheme_item_horizontal_margin
		requireView().findViewById<RecyclerView>(R.id.doneRecyclerView).addItemDecoration(
			CommonLinearLayoutItemDecoration(
				space,
				space,
				0,
				0,
				space
			)
		)
		// These calls use requireView(), so they depend on initData running after the view exists.
		requireView().findViewById<RecyclerView>(R.id.doneRecyclerView).adapter = this@DoneFragment.adapter
		requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).v(DoneFragmentRefreshListener(this))
		
		// Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
		// if the fragment lives on.
		viewModel.defaultAreaId.observe(viewLifecycleOwner, DoneFragmentKeywordObserver(this))
		viewModel.doneList.observe(viewLifecycleOwner, DoneListObserver(this))
		viewModel.tabPosition.observe(viewLifecycleOwner, TabPositionObserver(this))
	}
	
	override fun onRefreshForEmpty(refreshLayout: RefreshLayout){
		this.refreshLayout = refreshLayout
		if (!TextUtils.isEmpty(areaId)) {
			// PageLoader supplies the page and page size, and each call reads areaId at that
			// moment.
			paginator.refresh { page, pageSize ->
				viewModel.loadDone(page, pageSize, areaId)
			}
		}
	}
	
	override fun onResume() {
		super.onResume()
	}

}
