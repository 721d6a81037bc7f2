/*
 * Sets the shared boolean ref to true only when a doctor is given and its empower value is
 * nonzero.
 */
package prescription.suggest

import com.calriria.doctor.data.Doctor
import kotlin.jvm.internal.Ref

class EmpowerFlagUpdater(
    private val isGrantedChineseStandard: Ref.BooleanRef,
) : Function1<Doctor?, Unit> {
    override fun invoke(doctor: Doctor?) {
        isGrantedChineseStandard.element = (doctor != null && doctor!!.empower != 0)
    }
}
