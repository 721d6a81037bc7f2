/*
 * Shared no-op callback that ignores the GetDosAgeCheck.DayNum passed to it.
 */
package prescription.suggest

import com.calriria.doctor.data.GetDosAgeCheck

object EmptyDayNumAction : (GetDosAgeCheck.DayNum) -> Unit {
    override fun invoke(p1: GetDosAgeCheck.DayNum) = Unit

}
