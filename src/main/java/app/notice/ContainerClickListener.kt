package app.notice

import android.view.View
import com.calriria.doctor.databinding.AdapterSelectLabelBinding

/**
 * 标签行：点整行与点勾选框一样，切换勾选（由勾选框的监听记下选择）
 */
class ContainerClickListener(private val binding: AdapterSelectLabelBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}
