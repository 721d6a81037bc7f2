/*
 * Hands each received value to handlePrescriptionResult. The value must be a PrescriptionResult,
 * because any other type makes the cast throw ClassCastException.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 处方结果观察者
 * 处方结果返回后交由页面处理
 */
class PrescriptionResultObserver2(
    private val fragment: PrescriptionSuggestFragment
) : Observer<Any> {

    override fun onChanged(data: Any) {
        val result = data as PrescriptionResult
        fragment.handlePrescriptionResult(result)
    }
}
