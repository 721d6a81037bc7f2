/*
 * Shows a bottom sheet of patients, each row with name, age and sex, and reports the tapped
 * patient through the given ItemClickListener. The popup owns the patients list. n() creates the
 * MultiTypeAdapter, registers PatientItemBinder and passes it that list, while setData replaces
 * the list's contents and asks any existing adapter to redraw.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.widget.adapter.Holder
import app.popup.listeners.PatientItemClickListener
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.selector.ItemClickListener
import java.util.ArrayList

class PatientSelectPopup(context: Context, private val listener: ItemClickListener<WelveTra.Patient>) : BottomPopupView(context) {

    private var adapter: MultiTypeAdapter? = null
    private val patients = ArrayList<WelveTra.Patient>()

    override fun n() {
        adapter = MultiTypeAdapter()
        adapter!!.register(WelveTra.Patient::class.java, PatientItemBinder(listener))
        adapter?.setItems(patients)
        (findCachedView(R.id.recyclerView) as RecyclerView).adapter = adapter
    }

    /**
     * If this is called before n(), adapter is still null, so the entries are only stored and
     * appear when n() hands patients to the adapter. After n(), the same list instance is refilled
     * and notifyDataSetChanged redraws it.
     */
    fun setData(list: List<WelveTra.Patient>) {
        patients.clear()
        patients.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_patient
    }

    /**
     * Caps the sheet at 55% of ScreenUtils.getScreenHeight(); for 2000 that is 1100.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    class PatientItemBinder(val listener: ItemClickListener<WelveTra.Patient>) : LayoutInflatingAdapter<Any>() {
        override fun getLayoutResId(): Int = R.layout.item_patient

        override fun onBindViewHolder(holder: Holder, item: Any) {
            holder as Holder
            val patient = item as WelveTra.Patient
            val itemView = holder.containerView
            itemView.findViewById<TextView>(R.id.tvName).text = patient.real_name
            itemView.findViewById<TextView>(R.id.tvAge).text = patient.age
            // A sex value of 1 shows "男"; every other value, including 0, shows "女".
            itemView.findViewById<TextView>(R.id.tvSex).text = if (patient.sex == 1) "男" else "女"
            // The tap is handled by PatientItemClickListener, which is given this binder and the
            // bound patient.
            itemView.setOnClickListener(PatientItemClickListener(this, patient))
        }
    }

    // Views found by id are cached so later lookups skip findViewById
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Non-null lookups are cached by id; a missing view is not cached, so it is searched for again
     * on the next call.
     */
    fun findCachedView(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById<View>(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }
}
