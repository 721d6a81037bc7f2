/*
 * Binds each String item as an image source into a grid cell, sizes the cell's image view to a
 * square so three fit across the screen, loads the image through ImageLoader, and reports taps to
 * the listener with the cell's position and the string.
 */
package app.ui.imageupload

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import app.image.ImageLoader
import app.ui.selector.ItemClickListener
import app.widget.adapter.LayoutInflatingAdapter
import log.Logger2

class ImageItemBinder(private val listener: ItemClickListener<String>) : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int {
        return R.layout.binder_grid_image_layout
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as String

        val v = holder.containerView
        val lp = v.findViewById<RoundedImageView>(R.id.imageView).layoutParams
        val margin = holder.resolvePixelSize(2131165484)
        holder.resolvePixelSize(2131165528)

        val screenWidth = ScreenUtils.getScreenWidth()
        // Three images per row
        val itemWidth = ((screenWidth - margin * 6) / 3f).toInt()

        Logger2.log("screenWidth = $screenWidth, itemWidth = $itemWidth")

        lp.width = itemWidth
        // Height matches width so every cell is square.
        lp.height = itemWidth

        v.findViewById<RoundedImageView>(R.id.imageView).layoutParams = lp

        ImageLoader.loadImage(v.findViewById<RoundedImageView>(R.id.imageView), item)

        v.findViewById<RoundedImageView>(R.id.imageView).setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it reflects where
            // the holder is at that moment.
            listener.onItemClick(it, holder.adapterPosition, item)
        }
    }


}
