/*
 * Centered dialog that warns that the chosen dose count does not fit the pharmacy's box sizes. It
 * lets the user pick a day count in a top grid and a dose count in a bottom grid. n fills in the
 * title, a message with a link that opens data.descUrl, and two buttons. It then builds both
 * four-column grids and checks the day that matches data.dayNum. The bottom grid stays empty until
 * setBottomList supplies entries, and doseCheck tells whether that has happened. Views are looked
 * up through a per-id cache.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.ui.widget.adapter.CommonGridLayoutItemDecoration
import app.prescription.binders.BottomDosAgeSelect
import app.prescription.binders.TopDosAgeSelect
import app.util.TextViewUtils
import register.FeedbackClickListener

class DosAgeCheckPopupView(
    context: Context,
    val data: DosAgeCheck,
    private val mContent: String,
    val listener: Listener,
    val onCancel: () -> Unit,
    val onDaySelected: (Boolean, DosAgeCheck.DayNum) -> Unit,
    val onBottomSelected: (GetDosAgeCheck.DayNum) -> Unit
) : CenterPopupView(context) {

    /**
     * These labels are fixed and none is empty, so n always shows the title and the bottom bar and
     * always wires both buttons. centerAlign being false keeps the content start-aligned.
     */
    private val mTitle: String = "温馨提示"
    private val mLeftActionString: String = "返回修改"
    private val mRightActionString: String = "确认"
    private val centerAlign: Boolean = false

    /**
     * Both binders are assigned in n, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topBinder: DosAgeCheckBinder
    lateinit var bottomBinder: GetDosAgeCheckBinder
    /**
     * Only setBottomList assigns this property; doseCheck is the way to read it without risking an
     * uninitialized access.
     */
    lateinit var bottomList: GetDosAgeCheck
        private set

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dos_age_check
    }

    /**
     * 设置最大宽度，即宽度不跟随xml中的宽度来，而是以maxWidth为准
     */
    override fun getMaxWidth(): Int {
        // Width is 90% of XPopupUtils.getAppWidth(context). For example, 1080 gives 972.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun o() {

    }

    /**
     * setBottomList uses bottomBinder, which is created at the end of this method, so
     * setBottomList has to be called after this method has run.
     */
    override fun n() {
        (findCachedView(R.id.bottomLayout) as LinearLayout).visibility =
            if (mLeftActionString.isEmpty() && mRightActionString.isEmpty()) View.GONE else View.VISIBLE

        (findCachedView(R.id.tvTitle) as TextView).visibility = if (mTitle.isEmpty()) View.GONE else View.VISIBLE
        (findCachedView(R.id.tvTitle) as TextView).text = mTitle

        (findCachedView(R.id.tvContent) as TextView).gravity =
            if (centerAlign) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL

        // Only the trailing phrase becomes clickable, and tapping it starts CommonWebActivity with
        // data.descUrl under the EXTRA_WEB_URL key.
        TextViewUtils.setClickableProtocol(
            findCachedView(R.id.tvContent) as TextView,
            "您设置的剂数无法满足药房\"$mContent\"的药盒规格，点击 查看详细说明。",
            "查看详细说明。",
            2131099838
        ) {
            val intent = newIntentWithArg("EXTRA_WEB_URL" to data.descUrl)
            intent.setClass(context, CommonWebActivity::class.java)
            context.startActivity(intent)
        }


        // Buttons are wired only when both labels are set. The left one does not dismiss the
        // popup here.
        if (mLeftActionString.isNotEmpty() && mRightActionString.isNotEmpty()) {
            (findCachedView(R.id.tvActionLeft) as TextView).text = mLeftActionString
            (findCachedView(R.id.tvActionRight) as TextView).text = mRightActionString

            (findCachedView(R.id.tvActionLeft) as TextView).setOnClickListener {
                onCancel()
            }
            // Confirm checks a day count and a dose count are picked, then hands them to the listener.
            (findCachedView(R.id.tvActionRight) as TextView).setOnClickListener(FeedbackClickListener(this, 5))
        }

        topBinder = DosAgeCheckBinder(
            TopDosAgeSelect(this)
        )
        (findCachedView(R.id.rvTop) as RecyclerView).adapter = topBinder
        (findCachedView(R.id.rvTop) as RecyclerView).layoutManager = GridLayoutManager(context, 4)
        (findCachedView(R.id.rvTop) as RecyclerView).addItemDecoration(
            CommonGridLayoutItemDecoration(4,
                2131165813,
                2131165813,
                _leftEdge = 2131165788,
                _rightEdge = 2131165788)
        )

        // 初始默认选中服药天数
        data.dayNumList.forEach {
            // Each entry's dayNum is converted with toInt and compared to data.dayNum. Matching
            // entries become checked and every other flag is cleared, which overwrites any state
            // left from earlier.
            it.isCheck = it.dayNum.toInt() == data.dayNum
        }


        // When no day matches, the no-data text replaces the dose grid. setBottomList sets both
        // visibilities again from its own list.
        if (!data.dayNumList.any { it.isCheck }) {
            with(findCachedView(R.id.tvNoData) as TextView) {
                setVisible(true)
            }
            with(findCachedView(R.id.rvBottom) as RecyclerView) {
                setVisible(false)
            }
        }
        topBinder.setList(data.dayNumList)


        // The bottom grid gets the same four-column layout and spacing as the top grid, but it has
        // no rows until setBottomList runs.
        this.bottomBinder = GetDosAgeCheckBinder(
            BottomDosAgeSelect(this)
        )
        (findCachedView(R.id.rvBottom) as RecyclerView).adapter = bottomBinder
        (findCachedView(R.id.rvBottom) as RecyclerView).layoutManager = GridLayoutManager(context, 4)
        (findCachedView(R.id.rvBottom) as RecyclerView).addItemDecoration(
            CommonGridLayoutItemDecoration(4,
                2131165813,
                2131165813,
                _leftEdge = 2131165788,
                _rightEdge = 2131165788)
        )
    }

    fun setContent(content: String) {
        (findCachedView(R.id.tvContent) as TextView).text = content
    }

    /** The dose list once setBottomList has handed it in, else null. */
    val doseCheck: GetDosAgeCheck?
        get() = if (::bottomList.isInitialized) bottomList else null

    /**
     * Stores the list, shows either the no-data text or the grid depending on whether the list is
     * empty, and feeds the list to bottomBinder.
     */
    fun setBottomList(list: GetDosAgeCheck) {
        this.bottomList = list
        (findCachedView(R.id.tvNoData) as TextView).setVisible(bottomList.list.isEmpty())
        (findCachedView(R.id.rvBottom) as RecyclerView).setVisible(bottomList.list.isNotEmpty())

        if (bottomList.list.isNotEmpty()) {
            // The 其他 entry is added to the caller's own list object, so a list of 3 becomes 4.
            // Passing the same object again adds a second one. An empty list gets no entry.
            bottomList.list.add(GetDosAgeCheck.DayNum("其他"))
        }

        bottomBinder.setList(bottomList.list)
    }


    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById.
     */
    private val viewCache: HashMap<Int, View> = hashMapOf()

    /**
     * Returns the cached view, or finds the view and caches it. An id that is not found yields
     * null and is not cached, so the non-null casts used in this class would then throw.
     */
    fun findCachedView(@IdRes resId: Int): View? {
        val view = viewCache[resId] ?: findViewById<View>(resId)
        return view?.also {
            viewCache[resId] = it
        }
    }

    /**
     * The caller's implementation is held in listener. onDaySelected pairs a top DosAgeCheck entry
     * with a bottom GetDosAgeCheck entry.
     */
    interface Listener {
        fun onConfirm()
        fun onDaySelected(topDayNum: DosAgeCheck.DayNum, bottomDayNum: GetDosAgeCheck.DayNum)
    }
}
