/*
 * Feeds a banner with drawable resource IDs, inflating one item layout per page that shows the
 * image and an action text view. The action view is visible only on the page where position equals
 * size - 1, and its click is passed on to the optional listener.
 */
package com.calriria.doctor.ui.update

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.youth.banner.adapter.BannerAdapter

class NewFunctionAdapter(list: MutableList<Int>) : BannerAdapter<Int, RecyclerView.ViewHolder>(list) {
    /**
     * Null means action clicks do nothing; it is read at click time, so setting it after binding
     * still works.
     */
    var listener: ItemClickCallback? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_list_item_new_function, parent, false)
        return NewFunctionHolder(view)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Int, position: Int, size: Int) {
        (holder as NewFunctionHolder).run {
            // the action button is only shown on the last page
            if (position == size - 1) {
                actionView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the view's space in the layout, so the image sits in the same
                // place on every page.
                actionView.visibility = View.INVISIBLE
            }
            icon.setImageResource(data)
            actionView.setOnClickListener {
                listener?.onAction()
            }
        }
    }

    inner class NewFunctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_function)
        val actionView: TextView = itemView.findViewById(R.id.actionView)
    }

    interface ItemClickCallback {
        fun onAction()
    }
}
