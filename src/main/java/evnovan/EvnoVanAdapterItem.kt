/*
 * Binds doctor list rows and tracks one selected row. Each bind loads the avatar and fills name,
 * title, location and a two-tone specialty line. Only the row whose position equals
 * selectedPosition gets the white background. The ItemClickListener it attaches moves the
 * selection and refreshes the old and new rows, which rebinds them here.
 */
package evnovan

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.widget.adapter.LayoutInflatingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calriria.doctor.R
import com.calriria.doctor.data.EvnoVan
import com.calriria.doctor.ui.widget.adapter.Holder

class EvnoVanAdapterItem : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId() = R.layout.rv_doctor_face_item

    /**
     * 当前选中项的位置
     */
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Items that are not EvnoVan.EvnoVanBean throw ClassCastException at the cast below.
     */
    override fun onBindViewHolder(holder: Holder, bean: Any) {
        val viewHolder = holder as Holder
        val itemBean = bean as EvnoVan.EvnoVanBean
        // layoutPosition is the key compared with selectedPosition and captured by the click
        // listener.
        renderItem(viewHolder.containerView, itemBean, viewHolder.layoutPosition)
    }

    private fun renderItem(itemView: View, bean: EvnoVan.EvnoVanBean, position: Int) {
        val ivDoctorHead =
            itemView.findViewById<ImageView>(R.id.ivDoctorHead)
        // The default head image serves as both placeholder and error image.
        ImageLoader.load(itemView.context,
            ivDoctorHead,
            bean.head_img,
            R.mipmap.ic_login_default_head,
            R.mipmap.ic_login_default_head,
            DiskCacheStrategy.AUTOMATIC
        )

        itemView.findViewById<TextView>(R.id.tvDoctorName).text = bean.doctor_name
        itemView.findViewById<TextView>(R.id.tvDoctorTitle).text = bean.title

        itemView.findViewById<TextView>(R.id.tvDoctorCity).text =
            bean.city_name + " " + bean.province_name

        itemView.findViewById<TextView>(R.id.tvDoctorGood).run {
            val text = "擅长：${bean.be_good_at_name}"
            val goodText = SpannableString(text)
            // "擅长：" is exactly three characters, so 0 to 3 is dark and the rest lighter. For
            // "擅长：内科" (length 5), 0 to 3 is #333333 and 3 to 5 is #666666.
            goodText.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            goodText.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),
                3,
                goodText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            setText(goodText)
        }

        // With the initial NO_POSITION no row matches, so nothing is highlighted until a tap.
        val propChecked =
            selectedPosition == position
        itemView.findViewById<ConstraintLayout>(R.id.clContainer).setBackgroundResource(
            if (propChecked) R.drawable.shape_white_r8 else R.drawable.shape_transparent_r8
        )

        // A new listener is made on every bind and captures the position current at bind time.
        itemView.setOnClickListener(ItemClickListener(this, position))
    }
}
