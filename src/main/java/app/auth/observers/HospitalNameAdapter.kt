/*
 * Binds hospital name entries into rows inflated from item_hospital_name_select. Each row shows
 * the entry's name, and a tap on its container goes to a DispatchClickListener that carries that
 * entry.
 */
package app.auth.observers

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.login.DispatchClickListener
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.ui.widget.adapter.Holder

class HospitalNameAdapter : LayoutInflatingAdapter<Any>() {
    public override fun getLayoutResId(): Int {
        return R.layout.item_hospital_name_select
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val h = holder as Holder
        // Items are typed Any, so any item other than a HospitalNameBean fails this cast.
        val b = item as HospitalName.HospitalNameBean
        val view = h.containerView
        view.findViewById<TextView>(R.id.titleView).text = b.name
        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(DispatchClickListener(b, 2))
    }
}
