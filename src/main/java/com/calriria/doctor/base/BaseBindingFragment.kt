/*
 * Sets up a fragment whose own ViewBinding is placed inside the shared page_layout, either
 * directly in contentContainer or wrapped by a PageStateManager that swaps in loading, error,
 * empty and network-error views. After the view exists, fields marked @BindViewModel get
 * activity-scoped AbsViewModels, and each model's eventLiveData is routed to those page states,
 * toasts and the login redirects. Calls run in a fixed order: onCreateView inflates the binding,
 * onViewCreated attaches it, injects the models and then calls initData, and onResume fires
 * onFirstResume once and onReload on request.
 */
package com.calriria.doctor.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.util4.ToastUtils2
import app.viewbinding.ViewBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.pageState.OnRetryListener
import com.elrivia.code.pageState.OnShowHideViewListener
import com.elrivia.code.pageState.PageStateManager
import com.elrivia.code.pageState.State
import com.elrivia.code.vm.AbsViewModel
import com.elrivia.code.vm.IView
import com.elrivia.code.vm.event.CommonEvent
import com.elrivia.code.vm.event.Event
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.login.LoginActivity
import java.lang.reflect.Field
import log.Logger2

// 基础布局，包含 titleContainer 与 contentContainer
abstract class BaseBindingFragment<VB : ViewBinding?> : Fragment(R.layout.page_layout),
	IView {
	/**
	 * 定义的[androidx.viewbinding.ViewBinding]
	 */
	private var _binding: VB? = null

	/** The inflated binding, from onCreateView to onDestroyView (its subclasses and helpers read it as non-null). */
	val binding: VB get() = _binding!!
	/**
	 * Null while page state is disabled or after onDestroyView, so the show and hide methods below
	 * quietly do nothing then.
	 */
	private var pageStateManager: PageStateManager? = null

	/**
	 * 是否需要重新加载 reload
	 */
	var needsReload = false
	/**
	 * Starts true and is cleared on the first onResume; onDestroy sets it back to true.
	 */
	var needsLoad = true

	/**
	 * 定义此fragment是否开启状态页视图
	 */
	protected open val isPageStateEnabled: Boolean = true

	/**
	 * 登录失效跳转
	 */
	final override fun handleLoginInvalid() {
		Logger2.log("${javaClass.simpleName} ==> fragment ==> 登陆失效跳转")
		// Clears the whole activity stack before opening LoginActivity with the reason as an
		// extra.
		ActivityUtils.finishAllActivities()
		val intent = Intent(activity, LoginActivity::class.java)
		intent.putExtra("EXTRA_LOGIN_USER_INVALID", "登录失效")
		startActivity(intent)
	}

	/**
	 * 账户锁定跳转
	 */
	final override fun handleUserLock() {
		Logger2.log("${javaClass.simpleName} ==> activity ==> 账户锁定跳转")
		// Same sequence as handleLoginInvalid; only the extra's message differs.
		ActivityUtils.finishAllActivities()
		val intent = Intent(activity, LoginActivity::class.java)
		intent.putExtra("EXTRA_LOGIN_USER_INVALID", "账户已被禁用")
		startActivity(intent)
	}

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = ViewBindingUtil.inflateWithLayoutInflater(this, inflater)
		// The binding is only created here; the returned view is page_layout from the constructor,
		// and onViewCreated attaches the binding root into it.
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	final override fun onDestroy() {
		super.onDestroy()
		needsLoad = true
		needsReload = false
	}

	final override fun onDestroyView() {
		super.onDestroyView()
		// Reading binding after this throws, because its getter uses !!.
		_binding = null
		pageStateManager = null
	}

	override fun onResume() {
		super.onResume()
		// On the first resume onFirstResume runs and the flag drops; if needsReload is also set,
		// onReload follows in the same call.
		if (needsLoad) {
			onFirstResume()
			needsLoad = false
		}
		if (needsReload) {
			onReload()
			needsReload = false
		}
	}

	final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<FrameLayout>(R.id.titleContainer).visibility = View.GONE
		if (isPageStateEnabled) {
			val context = requireContext()
			pageStateManager = PageStateManager.Builder(context)
				.loadingLayoutResId()
				.setContentView(binding!!.root)
				.errorView(
					R.layout.empty_error,
					onRetryListener = object : OnRetryListener {
						override fun onRetry() {
							onRetryForError()
						}
					}) { onRefreshForError(it) }
				.emptyView(
					R.layout.empty_data,
					onRetryListener = object : OnRetryListener {
						override fun onRetry() {
							onRetryForEmpty()
						}
					}) { onRefreshForEmpty(it) }
				.netErrorView(
					R.layout.empty_error,
					onRetryListener = object : OnRetryListener {
						override fun onRetry() {
							onRetryForNetError()
						}
					}) { onRefreshForNetError(it) }
				.onShowHideViewListener(object : OnShowHideViewListener {
					override fun onHideView(view: View, state: State) {
						onHideViewForPage(view, state)
					}

					override fun onShowView(view: View, state: State) {
						onShowViewForPage(view, state)
					}
				})
				.build()
			val viewGroup = requireView().findViewById<FrameLayout>(R.id.contentContainer)
			// The manager's rootLayout wraps the binding root, so this adds the content and its
			// state views together.
			viewGroup.addView(pageStateManager?.rootLayout)
		} else {
			val viewGroup = requireView().findViewById<FrameLayout>(R.id.contentContainer)
			viewGroup.addView(binding!!.root)
		}
		val annotatedFields = ArrayList<Field>()
		// declaredFields lists only this concrete class's own fields, so annotated fields in a
		// superclass are not injected.
		for (field in javaClass.declaredFields) {
			if (field.isAnnotationPresent(BindViewModel::class.java)) {
				annotatedFields.add(field)
			}
		}
		for (field in annotatedFields) {
			// Scoped to the activity, so fragments of one activity that ask for the same model
			// class share one instance.
			val provider = ViewModelProvider(requireActivity())
			val annotation = field.getAnnotation(BindViewModel::class.java)
			val model: AbsViewModel = provider[annotation!!.model.java]
			model.eventLiveData
				.observe(viewLifecycleOwner, object : Observer<Any?> {
					override fun onChanged(o: Any?) {
						val commonEvent = o as CommonEvent
						when (commonEvent.event) {
							Event.SHOW_LOADING -> showLoading(commonEvent.showLoadingHideOther)
							Event.HIDE_LOADING -> hideLoading()
							Event.CONTENT -> showContent()
							Event.ERROR -> showError()
							Event.NET_ERROR -> showNetError()
							Event.EMPTY -> showEmpty()
							Event.TOAST -> showToast(commonEvent.msg)
							Event.LOGIN_INVALID -> handleLoginInvalid()
							Event.USER_LOCK -> handleUserLock()
							else -> {}
						}
					}
				})
			field.set(this, model)
		}
		// Runs last, so subclass setup sees the binding, page state and injected models in place.
		initData(savedInstanceState)
	}

	/**
	 * 初始化数据
	 * @param savedInstanceState Bundle?
	 */
	protected open fun initData(savedInstanceState: Bundle?) {
		// An override of initData that skips super never reaches initView.
		initView(savedInstanceState)
	}

	/** The same step under the name some pages give it. */
	protected open fun initView(savedInstanceState: Bundle?) {
	}

	/**
	 * 隐藏加载中
	 */
	final override fun hideLoading() {
		pageStateManager?.hideLoading()
	}

	/**
	 * 首次可见时回调
	 */
	open fun onFirstResume() {}

	/**
	 * needsReload 为 true 时在 onResume 中回调
	 */
	protected open fun onReload() {}
	final override fun showContent() {
		pageStateManager?.showContentView()
	}

	final override fun showEmpty() {
		pageStateManager?.showEmptyView()
	}

	final override fun showError() {
		pageStateManager?.showErrorView()
	}

	final override fun showLoading(show: Boolean) {
		pageStateManager?.showLoading(show)
	}

	final override fun showNetError() {
		pageStateManager?.showNetErrorView()
	}

	final override fun showToast(msg: String?) {
		// A null message shows nothing.
		if (msg != null) {
			ToastUtils2.showToast(msg)
		}
	}

	companion object {
		/** The default value the page's listeners pass along (0). */
		const val DEFAULT_FLAG = 0
	}
}
