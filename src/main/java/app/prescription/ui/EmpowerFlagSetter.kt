/*
 * Writes into a shared BooleanRef whether the doctor has empower set. A null doctor or empower 0
 * gives false, and any other value gives true.
 */
package app.prescription.ui

import com.calriria.doctor.data.Doctor
import kotlin.jvm.internal.Ref

/**
 * 授权状态设置器
 * 根据医生授权状态设置中医标准授权标记
 */
class EmpowerFlagSetter(
    private val isGrantedChineseStandard: Ref.BooleanRef
) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        isGrantedChineseStandard.element = doctor != null && doctor.empower != 0
    }
}
