/*
 * A day-count callback that ignores its argument and does nothing.
 */
package app.prescription.preview

import com.calriria.doctor.data.GetDosAgeCheck

object NoopDayNumCallback : Function1<GetDosAgeCheck.DayNum, Unit> {
    override fun invoke(day: GetDosAgeCheck.DayNum) {}
}
