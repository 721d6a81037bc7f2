/*
 * Sets up a base fragment that hides the shared title container and, unless turned off, wraps the
 * subclass layout in a `PageStateManager` with loading, content, error, empty and network-error
 * views. After that, it uses reflection to fill fields marked `@BindViewModel` with ViewModels
 * from the host activity. It routes each ViewModel event to the matching `IView` method, and only
 * then calls `initData`. It also tracks resume: `onFirstResume` runs on the first resume, and
 * `onResumeRefresh` runs on each resume that follows a pause. `findView` caches lookups until the
 * view is destroyed.
 */
package com.calriria.doctor.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.activity.NetErrorRefreshListener
import app.activity.SuggestRefreshListener
import app.callback.PageFragmentRefreshListener
import com.blankj.utilcode.util.ActivityUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.pageState.OnRetryListener
import com.elrivia.code.pageState.OnShowHideViewListener
import com.elrivia.code.pageState.PageStateManager
import com.elrivia.code.pageState.State
import com.elrivia.code.vm.IView
import com.elrivia.code.vm.event.Event
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.login.LoginActivity
import log.Logger2
import app.util4.ToastUtils2

abstract class PageFragment : Fragment(R.layout.base_fragment_layout), IView {

    /**
     * Before API 23 this uses the `Resources.getColor` overload that takes no theme.
     */
    fun getColorCompat(@ColorRes colorRes: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requireActivity().getColor(colorRes)
        else resources.getColor(colorRes)
    }
    /**
     * A non-null return replaces the builder-made manager in `onViewCreated`.
     */
    open fun createPageStateManager(): PageStateManager? = null
    open fun isStateLayoutEnabled(): Boolean = useStateLayout
    abstract fun getLayoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)
    var pageStateManager: PageStateManager? = null
    /**
     * Set by `onPause` and cleared once `onResumeRefresh` has run.
     */
    private var isPendingResume = false
    private val useStateLayout = true
    private var isFirstResume = true
    /**
     * All state methods do nothing while `pageStateManager` is null, which happens with the state
     * layout off or before `onViewCreated`.
     */
    override fun showError() {
        pageStateManager?.showErrorView()
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView()
    }

    override fun showNetError() {
        pageStateManager?.showNetErrorView()
    }

    override fun showLoading(showLoadingHideOther: Boolean) {
        pageStateManager?.showLoading(showLoadingHideOther)
    }

    override fun hideLoading() {
        pageStateManager?.hideLoading()
    }

    override fun showContent() {
        pageStateManager?.showContentView()
    }

    /**
     * A null message shows no toast.
     */
    override fun showToast(msg: String?) {
        msg?.let {
            ToastUtils2.show(it)
        }
    }
    override fun handleLoginInvalid() {
        Logger2.log("${javaClass.simpleName} ==> fragment ==> 登陆失效跳转")
        // All activities are finished before the login screen starts, with a message in
        // `EXTRA_LOGIN_USER_INVALID`. `handleUserLock` follows the same steps with a different
        // message.
        ActivityUtils.finishAllActivities()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_USER_INVALID", "登录失效")
        startActivity(intent)
    }

    override fun handleUserLock() {
        Logger2.log("${javaClass.simpleName} ==> activity ==> 账户锁定跳转")
        ActivityUtils.finishAllActivities()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_USER_INVALID", "账户已被禁用")
        startActivity(intent)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so keeping them would let `findView`
        // return views from the old layout after the view is recreated.
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both flags go back to their initial values.
        isFirstResume = true
        isPendingResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the base layout has no view with this id.
        findView<FrameLayout>(R.id.titleContainer)!!.visibility = View.GONE
        if (isStateLayoutEnabled()) {
            // Each retry listener calls this fragment's matching `onRetryFor…` method, and the
            // show and hide callbacks go to `onShowViewForPage` and `onHideViewForPage`.
            pageStateManager = createPageStateManager() ?: PageStateManager.Builder(requireContext())
                .loadingLayoutResId()
                .contentLayoutResId(getLayoutId())
                .errorView(errorLayoutResId = R.layout.base_app_error_layout,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForError()
                        }
                    },
                    onRefreshListener = PageFragmentRefreshListener(this))
                .emptyView(emptyLayoutResId = R.layout.base_empty_layout,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForEmpty()
                        }
                    },
                    onRefreshListener = SuggestRefreshListener(this))
                .netErrorView(netErrorLayoutResId = R.layout.base_app_error_layout,
                    onRetryListener = object : OnRetryListener {
                        override fun onRetry() {
                            onRetryForNetError()
                        }
                    },
                    onRefreshListener = NetErrorRefreshListener(this))
                .onShowHideViewListener(object : OnShowHideViewListener {
                    override fun onHideView(view: View, state: State) {
                        onHideViewForPage(view, state)
                    }

                    override fun onShowView(view: View, state: State) {
                        onShowViewForPage(view, state)
                    }
                })
                .build()
            findView<ViewGroup>(R.id.contentContainer)!!.addView(pageStateManager?.rootLayout)
        } else {
            val pageContainer = findView<FrameLayout>(R.id.contentContainer)!!
            // Without a state layout, the page layout is inflated straight into the container, and
            // the state methods above do nothing.
            pageContainer.addView(View.inflate(requireContext(), getLayoutId(), null))
        }
        // `declaredFields` lists only the fields of the concrete subclass, not those of its
        // superclasses.
        this::class.java.declaredFields
            .filter { it.isAnnotationPresent(BindViewModel::class.java) }
            .forEach { field ->
                requireActivity().run {
                    // The provider is scoped to the activity, so fragments of the same activity
                    // asking for the same class get the same ViewModel.
                    ViewModelProvider(this).get(
                        field.getAnnotation(BindViewModel::class.java)!!.model.java
                    ).also { vm ->
                        vm.eventLiveData.observe(viewLifecycleOwner) { event ->
                            when (event.event) {
                                Event.SHOW_LOADING -> showLoading(event.showLoadingHideOther)
                                Event.HIDE_LOADING -> hideLoading()
                                Event.CONTENT -> showContent()
                                Event.ERROR -> showError()
                                Event.NET_ERROR -> showNetError()
                                Event.EMPTY -> showEmpty()
                                Event.TOAST -> showToast(event.msg)
                                Event.LOGIN_INVALID -> handleLoginInvalid()
                                Event.USER_LOCK -> handleUserLock()
                                else -> {}
                            }
                        }
                        field.set(this@PageFragment, vm)
                    }
                }
            }
        // `initData` runs last, so the views and bound ViewModels are ready when it starts.
        initData(savedInstanceState)
    }

    // A page that leaves the screen (another screen over it, another tab) refreshes when it comes back.
    override fun onPause() {
        super.onPause()
        isPendingResume = true
    }

    override fun onResume() {
        super.onResume()
        // On the first resume there has been no pause, so only `onFirstResume` runs. After a
        // pause, resume runs only `onResumeRefresh`.
        if (isFirstResume) {
            onFirstResume()
            isFirstResume = false
        }
        if (isPendingResume) {
            onResumeRefresh()
            isPendingResume = false
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    open fun onFirstResume() {}
    open fun onResumeRefresh() {}

    fun <T : View> findView(viewId: Int): T {
        var view = viewCache[viewId]
        // A lookup that finds nothing is not cached, so the next call searches the view tree
        // again.
        if (view == null) {
            this.view?.findViewById<T>(viewId)?.takeIf { it != null }?.let {
                view = it
                viewCache[viewId] = it
            }

        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    /** The view with this id in the fragment's view, or null (the Kotlin Android Extensions' cached lookup the code calls). */
    open fun findCachedViewById(id: Int): View? = findView<View>(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object {
        /** The default value the page's listeners pass along (0). */
        const val DEFAULT_FLAG = 0
    }
}
