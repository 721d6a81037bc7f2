/*
 * A bottom popup for picking one doctor from a searchable list. Search actions, clearing the
 * search box and the first p() call all go through loadDoctors. That method shows the progress
 * bar, resets the binder's selectedPosition to -1 and calls listener with selected=true and the
 * keyword. setDoctorList then refills the shared doctors list behind the adapter and swaps the
 * empty view with the list. On confirm, the code finds the checked doctor through the binder's
 * selectedPosition and reports it with selected=false.
 */
package com.calriria.doctor.ui.advisory.wait.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.EvnoVan.EvnoVanBean
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.edittext.ClearEditText
import evnovan.EvnoVanAdapterItem
import me.drakeet.multitype.MultiTypeAdapter

class SelectEvnoVanPopup(
    context: Context,
    val listener: (selected: Boolean, keyword: String, position: Int, EvnoVanBean?) -> Unit
) : BottomPopupView(context) {

    /**
     * Cleared after the first p() call, so only that first call triggers the unfiltered load.
     */
    private var firstLoad = true

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_special_doctor
    }

    /**
     * Uses the same 0.77 screen-height factor as the container height set in n(), so a 2000 px
     * screen gives 1540.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.77f).toInt()
    }

    /**
     * The adapter receives this list at construction, and setDoctorList clears and refills this
     * same list instead of replacing it.
     */
    val doctors = ArrayList<EvnoVanBean>()
    private val adapter = MultiTypeAdapter(doctors)

    val doctorItemBinder = EvnoVanAdapterItem()

    /** The binder keeps the choice as its selectedPosition: a doctor is checked when it stands there. */
    private val EvnoVanBean.isCheck: Boolean
        get() = doctors.indexOfFirst { it === this } == doctorItemBinder.selectedPosition

    override fun n() {
        findViewById<ConstraintLayout>(R.id.clContainer).run {
            val layoutParams = this.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.77f).toInt()
            this.layoutParams = layoutParams
        }
        findViewById<ClearEditText>(R.id.searchEditView).apply {
            // Any editor action loads with the current text, and returning true consumes the
            // action.
            setOnEditorActionListener { _, _, _ ->
                loadDoctors(text.toString())
                true
            }
            setOnClearListener {
                loadDoctors("")
            }
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            d()
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val doctorRecyclerView = findViewById<RecyclerView>(R.id.doctorRecyclerView)
            // items comes from the recycler's adapter, which is the same adapter assigned further
            // down in n().
            val allPosition = (doctorRecyclerView?.adapter as MultiTypeAdapter?)!!.items
            // Counts items before the first checked EvnoVanBean, for example [A, B checked,
            // C] gives 1; with none checked it equals the item count.
            var selectedPosition = 0
            var i = 0
            var s = Any()
            for (i2 in allPosition){
                when(i2){
                    is EvnoVanBean ->{
                        if (i2.isCheck){
                            break
                        }
                    }
                }
                selectedPosition += 1
            }
            // A second pass finds the checked doctor itself; i goes from 0 to 1 only when it is
            // found.
            loop@for (i1 in allPosition){
                i += when(i1){
                    is EvnoVanBean -> {
                        if (i1.isCheck){
                            s = i1
                            // the break leaves before the sum is taken: count the checked doctor here
                            i = 1
                            break@loop
                        } else 0
                    }
                    else -> 0
                }
            }

            // i is non-zero only when a checked doctor was found, the same case in which s holds
            // an EvnoVanBean, so the cast below holds.
            if (i != 0){
                s.let {
                    this@SelectEvnoVanPopup.d()
                    // selected=false together with a bean marks a confirmed pick, in contrast to
                    // the load requests that loadDoctors sends.
                    listener(false, "", selectedPosition, it as EvnoVanBean)
                }
            }else{
                Toast.makeText(context, "请选择一个专科医生", Toast.LENGTH_SHORT).show()
            }
        }


        adapter.register(EvnoVanBean::class.java, doctorItemBinder)
        findViewById<RecyclerView>(R.id.doctorRecyclerView).run {
            // Zero durations and disabled change animations make rows redraw at once when the
            // binder's selection changes.
            itemAnimator!!.addDuration = 0
            itemAnimator!!.changeDuration = 0
            itemAnimator!!.moveDuration = 0
            itemAnimator!!.removeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    0,
                    0,
                    0,
                    0,
                    2131165462
                )
            )
            adapter = this@SelectEvnoVanPopup.adapter
        }

        findViewById<ImageView>(R.id.emptyImageView).setImageResource(2131231666)
        findViewById<TextView>(R.id.emptyTipsView).text = "搜索不到医生，请核实"
    }

    // Loads the unfiltered list the first time the popup is shown
    override fun p() {
        if (firstLoad) {
            loadDoctors("")
            firstLoad = false
        }
    }


    fun setDoctorList(doctorList: MutableList<EvnoVanBean>) {
        // Hides the progress bar that loadDoctors made visible.
        findViewById<ProgressBar>(R.id.loadingProgressBar)?.let { it.setVisible(false) }

        doctors.clear()
        doctors.addAll(doctorList)

        adapter.notifyDataSetChanged()

        // The empty layout and the list always take opposite visibility, so an empty result shows
        // only the empty tips.
        findViewById<View>(R.id.emptyLayout)?.let { it.setVisible( doctors.isEmpty()) }
        findViewById<RecyclerView>(R.id.doctorRecyclerView)?.let { it.setVisible( !doctors.isEmpty()) }
    }

    fun loadDoctors(it: String){
        findViewById<ProgressBar>(R.id.loadingProgressBar)?.let { it.setVisible(true) }
        // isCheck compares list indices with this value, so resetting it keeps an index from the
        // old list from checking a row in the new one.
        doctorItemBinder.selectedPosition = -1
        // A position of -1 and a null bean mark a load request, and an empty keyword asks for the
        // unfiltered list.
        listener(true,it,-1,null)
    }
}
