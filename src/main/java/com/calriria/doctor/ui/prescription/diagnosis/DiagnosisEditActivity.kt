/*
 * Hosts an editable list of entries whose kind (type 1, 3, or anything else) comes from the
 * intent, plus a search panel for typing one entry. onInitData fills items from the intent,
 * appends an empty Edit, and wires adapters, input filters and observers; the title action then
 * either commits the typed text into the selected item or posts every non-empty item and calls
 * viewModel.searchDiagnosis. animateSearchTransition moves and scales a view between startBounds
 * and enterBounds, and AnimationEndListener switches isSearch and panel visibility when it
 * finishes. The title action, onBackPressed and the listener all branch on the shared flags
 * isSearch and isNew. View lookups go through findViewCached.
 */
package com.calriria.doctor.ui.prescription.diagnosis

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.ActivityEventHandler
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.edittext.ClearEditText
import app.chat.EventBus
import app.diagnosis.BackPressObserver
import app.diagnosis.ClinicalSymptomObserver
import app.diagnosis.DiagnosisResultObserver
import app.diagnosis.EditItemClickListener
import app.diagnosis.EditRemovedObserver
import app.diagnosis.EditResultObserver
import app.diagnosis.OftenObserver
import app.diagnosis.SearchTextListener
import app.diagnosis.SelectedTextObserver
import register.ActivityClickListener
import text.limit.MaxLengthFilter
import ui.diagnosis.binders.EditBinder
import ui.diagnosis.binders.EditTitleBinder
import ui.diagnosis.binders.TimeBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Silences deprecation warnings from calls such as the single-argument getParcelableArrayListExtra
 * and onBackPressed below.
 */
@Suppress("DEPRECATION")
class DiagnosisEditActivity : PageActivity() {

    /**
     * Built lazily, so the popup and its horizontal list exist only after popupWindow is first
     * read. The list shows a fixed set of time-span strings, each drawn by TimeBinder. The popup
     * is full width and R.dimen.ui106 tall.
     */
    val frequencyPopupLazy = lazy {
        PopupWindow(
            LayoutInflater.from(this).inflate(R.layout.append_recyclerview, null).apply {
                findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(this@DiagnosisEditActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = MultiTypeAdapter(listOf("偶尔", "1天", "2天", "3天", "4天", "5天", "1周", "2周", "1月", "2月", "半年", "1年", "1年以上")).apply {
                        register(String::class.java, TimeBinder())
                        notifyDataSetChanged()
                    }
                }
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            getDimenPixelSize(R.dimen.ui106), true
        ).apply {
            isTouchable = true
            isOutsideTouchable = false
            // Overrides the focusable true passed to the constructor, so the popup takes touches
            // without taking focus.
            isFocusable = false
            // INPUT_METHOD_NEEDED lets the popup work alongside the soft keyboard.
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        }
    }

    /**
     * Assigned through the BindViewModel annotation rather than in this class. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    @BindViewModel(model = DiagnosisEditViewModel::class)
    @Keep
    lateinit var viewModel: DiagnosisEditViewModel

//将Edit集合作为适配器数据源，adapter 为主列表，searchAdapter 为搜索建议列表。
    val items = arrayListOf<Any>()
    /**
     * Each change this file makes to items is followed by a notify call on adapter.
     */
    val adapter = MultiTypeAdapter(items)

    val searchItems = arrayListOf<Any>()
    /**
     * Bound to searchRecyclerView in onInitData, with each Edit drawn by EditTitleBinder.
     */
    val searchAdapter = MultiTypeAdapter(searchItems)

    /**
     * Replaced on each transition. onBackPressed checks isRunning so that back presses are ignored
     * mid-animation.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * startBounds and enterBounds are the two rectangles animateSearchTransition moves between.
     * They must have a nonzero width and height before it runs, because its scale factors divide
     * by them.
     */
    val startBounds = Rect()
    val enterBounds = Rect()
    val clickBounds = Rect()
    val mainBounds = Point()
    /**
     * Read from EXTRA_EDIT_TYPE and defaults to 1. Type 1 reads a string list and listens to the
     * soft keyboard; every other type reads Diagnosis parcelables.
     */
    var entryType = 1 // 1:主诉 2:诊断 3:适应病症

    // 没有传入数据时直接进入输入状态，关闭输入时不做动画
    var isNew = false
    /**
     * True while the search panel is open. It decides whether the title action commits one item or
     * submits all items, and whether back closes the panel.
     */
    var isSearch = false
    /**
     * Index into items of the entry being edited. The title action and the entering animation cast
     * items[selectedIndex] to Edit, so it must be in range.
     */
    var selectedIndex: Int = 0
    /**
     * Made visible again when the leaving animation ends.
     */
    var restoredView: View? = null
    var isEditing = false
    /**
     * 时间选择弹窗
     */
    val popupWindow by frequencyPopupLazy

    override fun getLayoutId(): Int {
        return R.layout.activity_common_recyclerview
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "编辑主诉", "完成") { _ ->
            // 输入状态下保存当前编辑项，否则提交全部
            if (isSearch) {
                // Commits the typed text into the selected item and marks it done with id "0". The
                // item is then redrawn.
                KeyboardUtils.hideSoftInput(this)
                val editItem = items[selectedIndex] as Edit
                val userInput = (findViewCached(R.id.editView) as ClearEditText).text.toString()
                editItem.name = userInput
                editItem.id = "0"
                editItem.done = true
                adapter.notifyItemChanged(selectedIndex)
                // Editing the last row, which is the blank placeholder, appends a fresh blank so a
                // blank row stays at the end. Example: [头痛, blank] with selectedIndex 1 and input
                // 发热 becomes [头痛, 发热, blank].
                if (selectedIndex == items.size - 1) {
                    items.add(Edit())
                    adapter.notifyItemInserted(items.size - 1)
                }
                // A screen that opened straight into search closes its panel at once with no
                // animation. Clearing isNew makes later closes animate.
                if (isNew) {
                    isNew = false
                    isSearch = false
                    (findViewCached(R.id.searchLayout) as ConstraintLayout).visibility = View.INVISIBLE
                } else {
                    animateSearchTransition(findViewCached(R.id.editView) as ClearEditText, false)
                }
            } else {
                // Drops entries with empty names, which removes the trailing placeholder. The cast
                // requires every item to be an Edit.
                val list = items.filter { (it as Edit).name.isNotEmpty() }
                EventBus.get<List<Any>>("KEY_SAVE_ALL_EDIT").post(list)
                // Names are joined with commas, e.g. ["头痛", "发热"] becomes "头痛,发热". It is sent as
                // disease_name for type 1 and as symptom_name for every other type.
                if (entryType == 1) {
                    viewModel.searchDiagnosis(disease_name = list.joinToString(",") { (it as Edit).name })
                } else {
                    viewModel.searchDiagnosis(symptom_name = list.joinToString(",") { (it as Edit).name })
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing extra gives type 1.
        entryType = intent.getIntExtra("EXTRA_EDIT_TYPE", 1)

        // entryType 既可以用作判断传入的数据是 主诉 还是 诊断的 标识，也可以用于 区分主诉和诊断 EditItem 的切换
        (titleLayout as CommonTitleWithActionLayout).setTitle(
            when (entryType) {
                // Type 2 and any unknown type fall through to the else title.
                1 -> "编辑主诉"
                3 -> "编辑适应病症"
                else -> "编辑诊断"
            }
        )

        // 清除上一次的数据，以免数据重复
        items.clear()

        // Type 1 reads plain strings. Each one becomes a finished Edit with no id passed.
        if (entryType == 1) {
            val data = intent.getStringArrayListExtra("EXTRA_EDIT_LIST_COMPLAINT")
            data?.forEach {
                val editItem = Edit(name = it, done = true)
                items.add(editItem)
            }

            // 末尾追加一个空项
            items.add(Edit())

            // 监听软键盘弹出与收起
            KeyboardUtils.registerSoftInputChangedListener(this@DiagnosisEditActivity, ActivityEventHandler(this@DiagnosisEditActivity))
            // 没有传入数据时直接进入输入状态
            if (data.isNullOrEmpty()) {
                // Runs only when nothing was passed in. It requests the often-used list and opens
                // the screen directly in search mode, marked isNew so closing skips the animation.
                viewModel.fetchOften()
                isNew = true
                isSearch = true
                (findViewCached(R.id.editView) as ClearEditText).setVisible(true)
                (findViewCached(R.id.addView) as TextView).setVisible(true)
                (findViewCached(R.id.searchLayout) as ConstraintLayout).setVisible(true)
                (findViewCached(R.id.editView) as ClearEditText).isFocusable = true
                (findViewCached(R.id.editView) as ClearEditText).isFocusableInTouchMode = true
                (findViewCached(R.id.editView) as ClearEditText).requestFocus()
                // The edit view is focused first so the keyboard attaches to it.
                KeyboardUtils.showSoftInput(findViewCached(R.id.editView) as ClearEditText)
            }
        } else {
            // Other types read Diagnosis parcelables and keep each disease_id and disease_name.
            // Unlike type 1, this path registers no keyboard listener.
            val diagnosisData = intent.getParcelableArrayListExtra<Diagnosis>("EXTRA_EDIT_LIST_DIAGNOSIS")
            diagnosisData?.forEach {
                items.add(Edit(it.disease_id, it.disease_name, true))
            }
            items.add(Edit())
            // This empty-input path mirrors the one for type 1.
            if (diagnosisData.isNullOrEmpty()) {
                viewModel.fetchOften()
                isNew = true
                isSearch = true
                (findViewCached(R.id.editView) as ClearEditText).setVisible(true)
                (findViewCached(R.id.addView) as TextView).setVisible(true)
                (findViewCached(R.id.searchLayout) as ConstraintLayout).setVisible(true)
                (findViewCached(R.id.editView) as ClearEditText).isFocusable = true
                (findViewCached(R.id.editView) as ClearEditText).isFocusableInTouchMode = true
                (findViewCached(R.id.editView) as ClearEditText).requestFocus()
                KeyboardUtils.showSoftInput(findViewCached(R.id.editView) as ClearEditText)
            }
        }

        (findViewCached(R.id.recyclerView) as RecyclerView).addItemDecoration(CommonLinearLayoutItemDecoration(R.dimen.ui12, R.dimen.ui12, R.dimen.ui20, R.dimen.ui20, R.dimen.ui35))
        // EditBinder is given entryType and a click listener bound to this activity.
        adapter.register(Edit::class.java, EditBinder(entryType, EditItemClickListener(this)))
        (findViewCached(R.id.recyclerView) as RecyclerView).adapter = adapter
        if (items.isEmpty()) {
            items.add(Edit())
        }
        // A full refresh is needed because items was cleared and refilled; the SuppressLint above
        // silences the lint warning about it.
        adapter.notifyDataSetChanged()
        searchAdapter.register(Edit::class.java, EditTitleBinder())
        (findViewCached(R.id.searchRecyclerView) as RecyclerView).adapter = searchAdapter

        // Sets the hint and a 20-character limit for each type. Assigning filters replaces any
        // filters already on the edit view. Type 2 and unknown types get the same settings.
        when (entryType) {
            1 -> {
                (findViewCached(R.id.editView) as ClearEditText).hint = "请添加主诉"
                (findViewCached(R.id.editView) as ClearEditText).filters = arrayOf(MaxLengthFilter(20, "主诉不能超过20个字"))
            }

            2 -> {
                (findViewCached(R.id.editView) as ClearEditText).hint = "请添加诊断"
                (findViewCached(R.id.editView) as ClearEditText).filters = arrayOf(MaxLengthFilter(20, "诊断不能超过20个字"))
            }

            3 -> {
                (findViewCached(R.id.editView) as ClearEditText).hint = "请输入适应病症"
                (findViewCached(R.id.editView) as ClearEditText).filters = arrayOf(MaxLengthFilter(20, "适应病症不能超过20个字"))
            }

            else -> {
                (findViewCached(R.id.editView) as ClearEditText).hint = "请添加诊断"
                (findViewCached(R.id.editView) as ClearEditText).filters = arrayOf(MaxLengthFilter(20, "诊断不能超过20个字"))
            }
        }
        (findViewCached(R.id.editView) as ClearEditText).setEditListener(SearchTextListener(this))
        // The view-model observers are registered with this activity as owner, and each one wraps
        // the activity.
        viewModel.diagnosisData.observe(this, DiagnosisResultObserver(this))

        viewModel.symptomData.observe(this, ClinicalSymptomObserver(this))

        viewModel.oftenData.observe(this, OftenObserver(this))

        viewModel.flagData.observe(this, BackPressObserver(this))

        // EventBus channels for search-item clicks, item deletion and time-item clicks are
        // observed with this activity as owner.
        EventBus.get<Edit>("KEY_EDIT_SEARCH_ITEM_CLICK")
            .observe(this, EditResultObserver(this))
        (findViewCached(R.id.addView) as TextView).setOnClickListener(ActivityClickListener(this, 6))

        EventBus.get<Int>("KEY_EDIT_SHOW_ITEM_DELETE")
            .observe(this, EditRemovedObserver(this))

        EventBus.get<Edit>("KEY_TIME_ITEM_CLICK")
            .observe(this, SelectedTextObserver(this))

    }

    /**
     * The animator is stored in animatorSet so onBackPressed can tell whether a transition is
     * running.
     */
    fun animateSearchTransition(itemView: View, toEdit: Boolean) {
        animatorSet = AnimatorSet()

        // Pivoting at the top-left corner keeps that corner fixed while scaling, so the X/Y
        // targets match each rectangle's left and top.
        itemView.pivotX = 0F
        itemView.pivotY = 0F

        val startX: Float
        val endX: Float
        val startY: Float
        val endY: Float
        val startScaleX: Float
        val endScaleX: Float
        val startScaleY: Float
        val endScaleY: Float

        // Example: startBounds (0,100)-(200,140) and enterBounds (20,20)-(340,100). Entering moves
        // x 0→20 and y 100→20, and scales x 1→1.6 and y 1→2. Leaving moves back and scales x
        // 1→0.625 and y 1→0.5. Leaving starts at scale 1, so the view must already be at
        // enterBounds size.
        if (toEdit) {
            startX = startBounds.left.toFloat()
            endX = enterBounds.left.toFloat()
            startY = startBounds.top.toFloat()
            endY = enterBounds.top.toFloat()
            startScaleX = 1f
            endScaleX = enterBounds.width().toFloat() / startBounds.width()
            startScaleY = 1f
            endScaleY = enterBounds.height().toFloat() / startBounds.height()
        } else {
            startX = enterBounds.left.toFloat()
            endX = startBounds.left.toFloat()
            startY = enterBounds.top.toFloat()
            endY = startBounds.top.toFloat()
            startScaleX = 1f
            endScaleX = startBounds.width().toFloat() / enterBounds.width()
            startScaleY = 1f
            endScaleY = startBounds.height().toFloat() / enterBounds.height()
        }

        val xAnim = ObjectAnimator.ofFloat(itemView, View.X, startX, endX)
        val yAnim = ObjectAnimator.ofFloat(itemView, View.Y, startY, endY)
        val scaleXAnim = ObjectAnimator.ofFloat(itemView, View.SCALE_X, startScaleX, endScaleX)
        val scaleYAnim = ObjectAnimator.ofFloat(itemView, View.SCALE_Y, startScaleY, endScaleY)
        // Used only when leaving, to fade the search panel from 1 to 0. The end listener restores
        // alpha to 1 after hiding the panel.
        val fadeAnim = ObjectAnimator.ofFloat(findViewCached(R.id.searchLayout) as ConstraintLayout?, View.ALPHA, 1f, 0f)

        animatorSet?.duration = 300

        if (toEdit) {
            animatorSet?.playTogether(xAnim, yAnim, scaleXAnim, scaleYAnim)
        } else {
            animatorSet?.playTogether(xAnim, yAnim, scaleXAnim, scaleYAnim, fadeAnim)
        }

        // toEdit is passed for both listener flags, so both the start and end hooks follow the
        // same direction.
        animatorSet?.addListener(AnimationEndListener(toEdit, this, itemView, toEdit))
        animatorSet?.start()
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through the explicit
     * reference it is given.
     */
    class AnimationEndListener(
            private val entering: Boolean,
            private val activity: DiagnosisEditActivity,
            private val targetView: View,
            private val enterView: Boolean
            ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
            // At the start of a leaving transition, the search results, the tip and addView are
            // hidden.
            if (!enterView) {
                (activity.findViewCached(R.id.searchRecyclerView) as RecyclerView).setVisible(false)
                (activity.findViewCached(R.id.tipView) as TextView).setVisible(false)

                (activity.findViewCached(R.id.addView) as TextView).visibility = View.INVISIBLE

            }
        }

        override fun onAnimationEnd(animator: Animator) {
            // Entering: the panel opens and the animated view is reset to startBounds at scale 1,
            // then hidden. The cursor goes after the selected item's name, so the edit view must
            // already hold at least that many characters, or setSelection throws.
            if (entering) {
                activity.isSearch = true
                (activity.findViewCached(R.id.editView) as ClearEditText).setVisible(true)
                (activity.findViewCached(R.id.addView) as TextView).setVisible(true)
                (activity.findViewCached(R.id.searchLayout) as ConstraintLayout).setVisible(true)
                targetView.scaleX = 1f
                targetView.scaleY = 1f
                targetView.x = activity.startBounds.left.toFloat()
                targetView.y = activity.startBounds.top.toFloat()
                targetView.setVisible(false)
                val editItem = activity.items[activity.selectedIndex] as Edit
                (activity.findViewCached(R.id.editView) as ClearEditText).setSelection(editItem.name.length)
                KeyboardUtils.showSoftInput(activity.findViewCached(R.id.editView) as ClearEditText)
            } else {
                // Leaving: the panel is hidden with INVISIBLE, which keeps its layout space. Alpha
                // is reset for the next fade, and the view returns to enterBounds at scale 1.
                activity.restoredView?.setVisible(true)
                activity.isSearch = false
                (activity.findViewCached(R.id.searchLayout) as ConstraintLayout).visibility = View.INVISIBLE
                (activity.findViewCached(R.id.searchLayout) as ConstraintLayout).alpha = 1f
                targetView.scaleX = 1f
                targetView.scaleY = 1f
                targetView.x = activity.enterBounds.left.toFloat()
                targetView.y = activity.enterBounds.top.toFloat()
            }
        }

        /**
         * Cancelling leaves isSearch and panel visibility exactly as they were.
         */
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    override fun onBackPressed() {
        if (animatorSet?.isRunning == true) return
        // In search mode, back closes the panel: at once if isNew, otherwise animated. Outside
        // search, the normal back handling runs.
        if (isSearch) {
            if (isNew) {
                isNew = false
                isSearch = false
                (findViewCached(R.id.searchLayout) as ConstraintLayout).visibility = View.INVISIBLE
            } else {
                animateSearchTransition(findViewCached(R.id.editView) as ClearEditText, false)
            }
        } else {
            super.onBackPressed()
        }
    }


    override fun onRestart() {
        super.onRestart()
        // Registers the keyboard listener again after onStop removed it, and only for type 1,
        // matching onInitData.
        if (entryType == 1) {
            KeyboardUtils.registerSoftInputChangedListener(this@DiagnosisEditActivity, ActivityEventHandler(this@DiagnosisEditActivity))
        }
    }

    override fun onStop() {
        // 移除软键盘监听
        if (entryType == 1) {
            // Finds a global-layout listener kept in tag -8 of the content view. If one is there,
            // it is removed from the view tree observer and the tag is cleared.
            window.findViewById<View>(android.R.id.content)?.let { content ->
                (content.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
                    content.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    content.setTag(-8, null)
                }
            }
        }
        super.onStop()
    }

    val viewCache = mutableMapOf<Int, View>()
    /**
     * The first successful lookup for an id is cached. A null result is not cached, so later calls
     * try again. Cached views are never evicted.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
