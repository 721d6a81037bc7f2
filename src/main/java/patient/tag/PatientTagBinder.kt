/*
 * Binds patient tag beans to inflated list rows, showing the tag name with its patient count and
 * the patients, and passing row clicks to the listener.
 */
package patient.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setThrottleClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.databinding.AdapterPatientTagListBinding

class PatientTagBinder(private val clickListener: (bean: PatientTag.PatientTagBean) -> Unit) :
    QuickViewBindingItemBinder<PatientTag.PatientTagBean, AdapterPatientTagListBinding>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterPatientTagListBinding {
        // Passing false leaves attaching the row to the RecyclerView.
        return AdapterPatientTagListBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * For label_name VIP and patient_count 3 the second text reads VIP（3）; an empty patient string
     * shows the placeholder.
     */
    override fun convert(holder: BinderVBHolder<AdapterPatientTagListBinding>, data: PatientTag.PatientTagBean) {
        val binding = holder.viewBinding
        val bean = data
        // 设置标签名称
        binding.secondTextView.text = "${bean.label_name}（${bean.patient_count}）"
        // 设置患者名称信息
        binding.firstTextView.text = bean.patient.ifEmpty {
            "暂无患者"
        }
        binding.contentLayout.setThrottleClick {
            clickListener.invoke(bean)
        }
    }
}
