/*
 * Builds the flag screen: a horizontal strip of strings on top and a vertical list of
 * DoctorFlagBean.Item entries below, both driven by the view model's flagLiveData. initView starts
 * loading through launchOnlySuccess, wires the back and top clicks, and sets up both
 * RecyclerViews. A listener on the outer scroll view gets the binding, a shared state holder
 * starting at UNFOLD, and a colour evaluator. A main-thread handler posts scrollRunnable in
 * onResume when flagList holds more than two entries, and removes it in onPause and onDestroy.
 */
package com.calriria.doctor.ui.flag

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.f_2
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.DoctorFlagBean
import com.calriria.doctor.databinding.ActivityDoctorFlagBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.DoctorFlagLinerLayout
import kotlin.jvm.internal.Ref
import doctorflag.FlagDataObserver
import doctorflag.FlagBackClickListener
import doctorflag.FlagErrorBlock
import doctorflag.FlagLoadBlock
import doctorflag.FlagRetryFunction
import doctorflag.FlagScrollChangeListener
import doctorflag.FlagScrollState
import doctorflag.FlagTopClickListener
import flagbinder.FlagItemBinder
import flagbinder.StringItemBinder
import app.util.setThrottleClick as bind

@StabilityInferred(parameters = 0)
class DoctorFlagActivity : BaseBindingActivity<ActivityDoctorFlagBinding>() {

    /**
     * lateinit: any read before assignment throws, and initView reads it first thing. Keep stops
     * shrinking tools from removing or renaming the field.
     */
    @BindViewModel(model = DoctorFlagViewModel::class)
    @Keep
    lateinit var mViewModel: DoctorFlagViewModel

    /**
     * Assigned in initView; the idle handler reads the same manager back through a cast of
     * horizontalList.layoutManager.
     */
    private lateinit var lm: DoctorFlagLinerLayout

    /**
     * Set on drag. The next idle state only clears it, so the jump back to position 0 happens only
     * for scrolls not started by a finger.
     */
    private var userScrolling: Boolean = false
    /**
     * Its size decides in onResume whether scrollRunnable is posted; cleared in onDestroy.
     */
    private val flagList = arrayListOf<Any>()
    /**
     * Its size minus one is the strip position that triggers the rewind to the start; cleared in
     * onDestroy.
     */
    private val flagItems = arrayListOf<Any>()
    private var keyword = ""

    /**
     * Created on first access in initView; renders String entries in the horizontal strip.
     */
    private val stringAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(String::class.java, StringItemBinder())
        }
    }
    /**
     * Created on first access in initView; renders DoctorFlagBean.Item entries in the vertical
     * list.
     */
    private val flagItemAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(DoctorFlagBean.Item::class.java, FlagItemBinder())
        }
    }

    override fun shouldTranslucentStatusBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarFontAndIconColor(this, true)

        // Starts the data load with a load block, a retry function bound to the view model, and an
        // error block.
        mViewModel.launchOnlySuccess(
            FlagLoadBlock(null),
            FlagRetryFunction(mViewModel),
            FlagErrorBlock(mViewModel, null)
        )
        binding.apply {
            footerText.bind(FlagBackClickListener(this@DoctorFlagActivity))
            iconImage.bind(FlagTopClickListener(this@DoctorFlagActivity))
            lm = DoctorFlagLinerLayout(this@DoctorFlagActivity)
            horizontalList.layoutManager = lm
            horizontalList.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    rightEdge = 2131165517
                )
            )

            // Evaluates to 5000.0f and is set on the custom layout manager before the adapter and
            // listener are attached.
            lm.scrollSpeed = 200 * 25.0f
            horizontalList.adapter = stringAdapter
            horizontalList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Example: with 10 entries in flagItems, an idle state after a non-drag
                        // scroll whose last fully visible position is 9 scrolls back to 0; after a
                        // drag, the flag is only reset.
                        RecyclerView.SCROLL_STATE_IDLE -> {//闲置状态
                            if (userScrolling) {
                                userScrolling = false
                            } else {
                                val layoutManager =
                                    binding.horizontalList.layoutManager as DoctorFlagLinerLayout
                                // With flagItems empty the target is -1, which also equals
                                // RecyclerView's NO_POSITION when no item is fully visible, so
                                // that case rewinds too.
                                if (layoutManager.findLastCompletelyVisibleItemPosition() == flagItems.size - 1) {
                                    //可见的最后一个 Item 和 原始列表的 size
                                    binding.horizontalList.scrollToPosition(0)
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {//触摸滑动状态
                            userScrolling = true
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            /*详细条目*/
            binding.recyclerView.layoutManager = LinearLayoutManager(this@DoctorFlagActivity)
            binding.recyclerView.adapter = flagItemAdapter
            mViewModel.flagLiveData.observe(this@DoctorFlagActivity, FlagDataObserver(this@DoctorFlagActivity))

            // A Ref holder, so the listener can read and replace the state across callbacks; it
            // starts as UNFOLD.
            val scrollState = Ref.ObjectRef<FlagScrollState>()
            scrollState.element = FlagScrollState.UNFOLD
            val argbEvaluator = ArgbEvaluatorCompat()
            scrollView.setOnScrollChangeListener(
                FlagScrollChangeListener(
                    binding,
                    scrollState,
                    this@DoctorFlagActivity,
                    argbEvaluator
                )
            )
        }
    }

    /**
     * Lazy, so one instance serves both post and removeCallbacks; removal only matches the same
     * Runnable object.
     */
    private val scrollRunnable: Runnable by lazy { f_2(this, 5) }

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Clears both lists and drops any pending scrollRunnable, so nothing queued runs after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        flagList.clear()
        flagItems.clear()
        handler.removeCallbacks(scrollRunnable)
    }

    /**
     * Stops the posted runnable while the screen is not in the foreground; onResume posts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Example: 3 entries post the runnable; 2 or fewer do not.
        if (flagList.size > 2) {
            handler.post(scrollRunnable)
        }
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * The first lookup calls findViewById and stores only non-null views, so a missing id is
     * looked up again on every call.
     */
    override fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
