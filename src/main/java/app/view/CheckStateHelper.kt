package app.view

import android.widget.ImageView
import com.calriria.doctor.R

/** Shows an image view used as a check box (the agreement box) checked or unchecked. */
object CheckStateHelper {

    @JvmStatic
    fun setChecked(box: ImageView, checked: Boolean) {
        box.isSelected = checked
        box.setImageResource(if (checked) R.drawable.bg_checkbox_check else R.drawable.btn_checkbox_unchecked)
    }
}
