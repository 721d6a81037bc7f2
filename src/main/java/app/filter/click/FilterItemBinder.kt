/*
 * Binds filter items into holder_filter rows, showing each filter's content and wiring its close
 * icon to FilterCloseListener.
 */
package app.filter.click

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import filter.Filter

class FilterItemBinder : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return R.layout.holder_filter
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        val holder = holder as Holder
        // Every item must be a Filter; any other type makes this cast throw.
        val data = item as Filter
        holder.containerView.findViewById<TextView>(R.id.filterName).text = data.content
        // A fresh listener replaces the old one whenever a recycled row is rebound.
        holder.containerView.findViewById<ImageView>(R.id.closeView)
            .setOnClickListener(FilterCloseListener(this, holder))
    }

}
