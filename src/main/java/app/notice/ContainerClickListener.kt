package app.notice

import android.view.View
import com.calriria.doctor.databinding.AdapterSelectLabelBinding

/**
 * A tap anywhere on a group row of the notice's group choice ticks or unticks it (the check box
 * then updates the group through CheckedChangeListener).
 */
class ContainerClickListener(private val binding: AdapterSelectLabelBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}
