/*
 * Handles item clicks in two adapters, chosen by type. Type 0 passes the grid adapter, media, view
 * holder, path string and clicked view to a PictureImageGridAdapter lambda through
 * LibraryLambdas.call. Other types forward the click to the inquiry popup binder's item listener.
 */
package com.luck.picture.lib.adapter

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.popup.InquirySelectPopup

class InquirySelectItemClickListener(
    @JvmField val owner: Any,
    @JvmField val view: Any,
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val item: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> LibraryLambdas.call(
                PictureImageGridAdapter::class.java, "lambda\$onBindViewHolder\$1",
                owner as PictureImageGridAdapter,
                view as LocalMedia,
                holder as PictureImageGridAdapter.ViewHolder,
                item as String,
                v
            )
            else -> {
                val binder = owner as InquirySelectPopup.InquiryItemBinder
                val itemView = view as View
                val bean = item as InquiryBean
                // layoutPosition is read when the click happens, so it gives the row's current
                // position. If itemClickListener is null, the click does nothing.
                binder.itemClickListener?.onItemClick(itemView, holder.layoutPosition, bean)
            }
        }
    }

}
