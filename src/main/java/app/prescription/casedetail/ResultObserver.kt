package app.prescription.casedetail

import androidx.lifecycle.Observer
import app.util4.ToastUtils2
import com.calriria.doctor.data.Empty

/**
 * A case submitted or its status changed: the doctor is told it went through.
 */
object ResultObserver : Observer<Empty> {
    override fun onChanged(value: Empty) {
        ToastUtils2.showToast("提交成功")
    }
}
