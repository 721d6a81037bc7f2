/*
 * Gives view models one stream of CommonEvent values, kept in a LiveData the UI observes, and
 * helpers that run request code in viewModelScope. Each launch helper may first post SHOW_LOADING
 * on the caller's thread, then starts a coroutine that runs its block through a handleException
 * overload. That overload rethrows CancellationException, turns any other exception into a
 * ResourceException for the error callback, and runs complete in finally. ResourceException codes
 * -99 and -98 become the LOGIN_INVALID and USER_LOCK events. Every event is set with setValue, so
 * callers must be on the main thread.
 */
package com.elrivia.code.vm

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrivia.code.net.IResource
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.utils.convertException
import com.elrivia.code.vm.event.CommonEvent
import com.elrivia.code.vm.event.Event
import com.elrivia.code.vm.event.ICommonEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 父类ViewModel
 */
open class AbsViewModel : ViewModel(), ICommonEvent {

    /**
     * 提供给UI层监听的
     */
    private val mutableEventLiveData by lazy { MutableLiveData<CommonEvent>() }
    /**
     * Read-only view of the single event stream; LiveData keeps only the latest value, so an
     * observer that is inactive or starts observing later sees just the last event, not the ones
     * before it.
     */
    val eventLiveData: LiveData<CommonEvent> = mutableEventLiveData

    /**
     * 告知Activity登录失效或用户锁定
     */
    private fun loginError(exception: ResourceException) {
        // Only these two codes post an event; any other code is ignored here and left to the
        // caller's error callback.
        if (exception.code == -99) {
            handleLoginInvalid()
        } else if (exception.code == -98) {
            handleUserLock()
        }
    }

    /**
     * 全局异常捕获
     */
    suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResourceException) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
    ) {
        // Gives the callbacks a CoroutineScope receiver that is a child of the launching
        // coroutine.
        coroutineScope {
            try {
                block.invoke(this)
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope still stops the coroutine instead of being
                // reported as a request error.
                throw e
            } catch (e: Exception) {
                coroutineScope {
                    // The error callback runs before the login check, so a page sees the failure
                    // first and LOGIN_INVALID or USER_LOCK is posted after.
                    error.invoke(this, e.convertException())
                    //登录失效错处理
                    loginError(e.convertException())
                }
            } finally {
                // Runs after success, failure and cancellation alike.
                complete.invoke(this)
            }
        }
    }

    /**
     * 全局异常捕获
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend CoroutineScope.(ResourceException) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null,
        isShowLoading: Boolean = true,
        isShowLoadingHideOther: Boolean = true,
        isShowContent: Boolean = true
    ) {
        //显示Loading布局
        if (isShowLoading) {
            showLoading(isShowLoadingHideOther)
        }
        // With the defaults, a successful run posts SHOW_LOADING, CONTENT, HIDE_LOADING in that
        // order; a failed one skips CONTENT.
        launchUI {
            handleException(
                {
                    block.invoke(this)
                    if (isShowContent) {
                        // Reached only if block finished without throwing.
                        showContent()
                    }
                },
                {
                    // This overload of handleException already does the login check, so only the
                    // caller's callback runs here.
                    error?.invoke(this, it)
                },
                {
                    //隐藏Loading布局
                    hideLoading()
                    // Runs after HIDE_LOADING has been delivered.
                    complete?.invoke(this)
                }
            )
        }
    }

    /**
     * 将挂起代码块的结果包装成 Flow
     */
    fun <T> launchFlow(
        block: suspend () -> T
    ): Flow<T> {
        // Cold flow: block runs again on every collection and emits one value; its exceptions
        // reach the collector, not handleException.
        return flow {
            emit(block())
        }
    }

    /**
     * 全局异常捕获
     * 不需要考虑 resource 的其他情况
     */
    fun <T> launchOnlySuccess(
        block: suspend CoroutineScope.() -> IResource<T>,
        success: ((T) -> Unit)? = null,
        error: (suspend CoroutineScope.(ResourceException) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null,
        isShowLoading: Boolean = true,
        isShowLoadingHideOther: Boolean = true,
        isShowContent: Boolean = true,
        isHideLoad: Boolean = true,
        // The pages pass the options under these names too: the loading as a dialog over the page
        // or as the page's state, the error or empty page, a toast of the failure's message. The
        // loading is never cancelled by the user, so isCancelable/cancelable change nothing.
        isShowDialog: Boolean? = null, showLoading: Boolean? = null, showLoadingDialog: Boolean? = null,
        withLoading: Boolean? = null, show: Boolean? = null, showDialog: Boolean? = null, loading: Boolean? = null,
        isShowBaseLoading: Boolean? = null,
        isShowLoadingPage: Boolean? = null, showLoadingState: Boolean? = null,
        isShowError: Boolean = false, showError: Boolean = false, isShowErrorPage: Boolean = false,
        isShowState: Boolean = false, showPageState: Boolean = false, isShowEmpty: Boolean = false, isEmpty: Boolean = false,
        isShowErrorToast: Boolean = false, showErrorToast: Boolean = false, isShowToast: Boolean = false,
        showToast: Boolean = false, showToastOnError: Boolean = false, isNeedTip: Boolean = false,
        isCancelable: Boolean = true, cancelable: Boolean = true,
        // A silent request shows no loading at all. Responses are never cached, so useLocal and
        // isNeedCheckCache change nothing.
        isSilent: Boolean = false, useLocal: Boolean = false, isNeedCheckCache: Boolean = false
    ) {
        // Silent forces the dialog off; otherwise the first non-null alias wins, in this order.
        // Example: showLoadingDialog = true, loading = false gives dialog = true, and with page
        // null showLoading(false) is posted. The page aliases are not affected by isSilent.
        val dialog = if (isSilent) false else isShowDialog ?: showLoadingDialog ?: showLoading ?: withLoading ?: show ?: showDialog ?: loading
        // If dialog and page are both null, the plain isShowLoading flag decides, with
        // isShowLoadingHideOther; if either is set, loading shows only when one of them is true.
        val page = isShowBaseLoading ?: isShowLoadingPage ?: showLoadingState
        //显示Loading布局
        if (if (dialog == null && page == null) isShowLoading else dialog == true || page == true) {
            // A dialog stands over the page; the page's loading state hides the rest.
            this.showLoading(if (page == true) true else if (dialog == true) false else isShowLoadingHideOther)
        }
        launchUI {
            handleException(
                {
                    // The resource is returned to the success step rather than checked here.
                    block.invoke(this)
                },
                {
                    // A failed resource reaches the error step through the ResourceException
                    // thrown by checkSuccess, which is evaluated only when success is non-null.
                    success?.invoke(checkSuccess(it))
                    // Empty means a successful resource whose data is null or an empty Collection;
                    // a non-empty list, or empty with both empty flags false, falls through to
                    // CONTENT.
                    if ((isShowEmpty || isEmpty) && it.isSuccess() && it.data().let { d -> d == null || d is Collection<*> && d.isEmpty() }) {
                        showEmpty()
                    } else if (isShowContent) {
                        showContent()
                    }
                },
                {
                    // This overload does no login check itself, so the error step calls loginError
                    // below.
                    error?.invoke(this, it)
                    if (isShowError || showError || isShowErrorPage || isShowState || showPageState) {
                        this@AbsViewModel.showError()
                    }
                    if (isShowErrorToast || showErrorToast || isShowToast || showToast || showToastOnError || isNeedTip) {
                        this@AbsViewModel.showToast(it.message)
                    }
                    //登录失效错处理
                    loginError(it.convertException())
                },
                {
                    // With isHideLoad false the loading stays until the page or a later call hides
                    // it.
                    if (isHideLoad) {
                        //隐藏Loading布局
                        hideLoading()
                    }
                    complete?.invoke(this)
                }
            )
        }
    }

    /**
     * 全局异常捕获
     * 不需要考虑 resource 的其他情况
     */
    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> IResource<T>,
        success: suspend CoroutineScope.(IResource<T>) -> Unit,
        error: suspend CoroutineScope.(ResourceException) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // The block's result goes straight to success inside the try, so exceptions thrown
                // by success are also routed to error.
                success.invoke(this, block.invoke(this))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Unlike the Unit overload, no login check is made here; callers do it in their
                // error callback.
                error.invoke(this, e.convertException())
            } finally {
                complete.invoke(this)
            }
        }
    }

    /**
     * 全局异常捕获，简化传参
     */
    fun launch(
        block: suspend CoroutineScope.() -> Any,
        success: ((Any) -> Unit),
        error: (suspend CoroutineScope.(ResourceException) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null,
        isShowLoading: Boolean = true,
        isShowLoadingHideOther: Boolean = true,
        isShowContent: Boolean = true
    ) {
        //显示Loading布局
        if (isShowLoading) {
            showLoading(isShowLoadingHideOther)
        }
        launchUI {
            handleException(
                {
                    // success gets the block's result untyped; a throw from it skips CONTENT and
                    // goes to error.
                    success.invoke(block.invoke(this))
                    if (isShowContent) {
                        showContent()
                    }
                },
                {
                    error?.invoke(this, it)
                },
                {
                    //隐藏Loading布局
                    hideLoading()
                    complete?.invoke(this)
                }
            )
        }
    }

    /**
     * 取出 IResource 的数据，失败时抛出 ResourceException 异常
     *
     * @return 返回IResource的data
     */
    inline fun <T> checkSuccess(resource: IResource<T>): T {
        // A successful resource yields its data as is, which may be null; anything else throws a
        // ResourceException built from the resource.
        return if (resource.isSuccess()) {
            resource.data()
        } else {
            throw ResourceException(resource)
        }
    }

    /** [checkSuccess] in the receiver form the view models' flows call. */
    @JvmName("checkSuccessOf")
    fun <T> IResource<T>.checkSuccess(): T = checkSuccess(this)

    /**
     * 资源成功时把数据交给 success 处理，失败时抛出 ResourceException 异常
     */
    suspend fun <T> handleResource(
        resource: IResource<T>,
        success: suspend CoroutineScope.(T) -> Unit
    ) {
        coroutineScope {
            // A failed resource throws out of this call to the caller; success is not run.
            success.invoke(this, checkSuccess(resource))
        }
    }

    @MainThread
    override fun handleLoginInvalid() {
        // setValue needs the main thread; code run by launchUI meets this because viewModelScope
        // uses the main dispatcher.
        mutableEventLiveData.value = CommonEvent(Event.LOGIN_INVALID)
    }

    @MainThread
    override fun handleUserLock() {
        mutableEventLiveData.value = CommonEvent(Event.USER_LOCK)
    }

    override fun showLoading(isHideOther: Boolean) {
        // Called synchronously by the launch helpers before the coroutine starts, so they must
        // also be called on the main thread.
        mutableEventLiveData.value = CommonEvent(Event.SHOW_LOADING, hideOther = isHideOther)
    }

    @MainThread
    override fun hideLoading() {
        // setValue delivers at once, so events set right after it, such as one from complete,
        // reach observers after HIDE_LOADING.
        mutableEventLiveData.value = CommonEvent(Event.HIDE_LOADING)
    }

    @MainThread
    override fun showToast(msg: String?) {
        // The message may be null; what a null toast shows is up to the observer.
        mutableEventLiveData.value = CommonEvent(Event.TOAST, msg)
    }

    @MainThread
    override fun showContent() {
        // Posted by the launch helpers only after a block completes without an exception.
        mutableEventLiveData.value = CommonEvent(Event.CONTENT)
    }

    @MainThread
    override fun showNetError() {
        // None of the helpers above post this event; only explicit calls do.
        mutableEventLiveData.value = CommonEvent(Event.NET_ERROR)
    }

    @MainThread
    override fun showEmpty() {
        // Posted by launchOnlySuccess when an empty flag is set and the data is null or an empty
        // collection.
        mutableEventLiveData.value = CommonEvent(Event.EMPTY)
    }

    @MainThread
    override fun showError() {
        // Posted by launchOnlySuccess after a failure when one of its error-page flags is set.
        mutableEventLiveData.value = CommonEvent(Event.ERROR)
    }

    /**
     * 异步请求
     */
    fun launchUI(
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch {
        // Returns the Job; the coroutine is cancelled with viewModelScope when the view model is
        // cleared.
        block()
    }
}
