/*
 * Lets the doctor reorder a list of herbs by dragging rows, and returns the new order through an
 * event bus. onInitData copies the list from the intent into drugList, which the adapter shows and
 * which the ItemTouchHelper reorders in place. DrugDragStarter starts drags through
 * itemTouchHelper. The title's back action and the system back both go through finishWithOrder, so
 * either of them posts the order before closing.
 */
package com.calriria.doctor.ui.prescription.drug.sort

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.chat.EventBus
import drug.sort.DrugDragStarter
import drug.sort.DrugSortAdapter
import me.drakeet.multitype.MultiTypeAdapter
import popup.PopupConfig

/**
 * Route "preEditDrugAdjuestmentOrder" (调整顺序): the herbs of EXTRA_SELECT_DRUG in a list whose
 * rows are dragged by their handle. Leaving the screen posts the new order on "SORT_DRUG".
 */
class DrugSortActivity : PageActivity() {

    /**
     * The adapter's items are this list itself, so moving entries here is what the rows show.
     */
    private val drugList = ArrayList<Drug.DrugBean>()
    private val adapter = MultiTypeAdapter()

    /** Started by [DrugDragStarter] when a row's handle is touched. */
    var itemTouchHelper: ItemTouchHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_drug_sort

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "调整顺序") { finishWithOrder() }

    @Suppress("UNCHECKED_CAST")
    override fun onInitData(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("EXTRA_SELECT_DRUG") as? List<Drug.DrugBean>)?.let { drugList.addAll(it) }
        val recycler = findViewById<RecyclerView>(R.id.drugRecycler)
        recycler.layoutManager = LinearLayoutManager(this)
        adapter.register(Drug.DrugBean::class.java, DrugSortAdapter(DrugDragStarter(this)))
        adapter.items = drugList
        recycler.adapter = adapter
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val fromPos = from.bindingAdapterPosition
                val toPos = to.bindingAdapterPosition
                // Remove and then insert at the target. Dragging from 0 to 2 in [A, B, C, D] gives
                // [B, C, A, D], which matches notifyItemMoved(0, 2).
                drugList.add(toPos, drugList.removeAt(fromPos))
                adapter.notifyItemMoved(fromPos, toPos)
                return true
            }

            // SimpleCallback was given no swipe directions, so swipes never reach this.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Drag starts from the handle only.
            override fun isLongPressDragEnabled(): Boolean = false
        }).also { it.attachToRecyclerView(recycler) }

        // The example animation is shown once, until DrugExamplePopup marks it as played.
        if (CacheDiskStaticUtils.getString("CACHE_IS_GIF_PLAY", "").isEmpty()) {
            DrugExamplePopup(this).apply { popupInfo = PopupConfig() }.show()
        }
    }

    private fun finishWithOrder() {
        // A copy is posted, so later changes to drugList do not alter what the receiver got.
        EventBus.get("SORT_DRUG").post(ArrayList(drugList))
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so finish() inside finishWithOrder is the only way out from here.
        finishWithOrder()
    }
}
