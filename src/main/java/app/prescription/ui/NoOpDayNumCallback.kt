/*
 * Day-number callback that ignores its argument, for callers that require one.
 */
package app.prescription.ui

import com.calriria.doctor.data.GetDosAgeCheck

object NoOpDayNumCallback : (GetDosAgeCheck.DayNum) -> Unit {
    override fun invoke(it: GetDosAgeCheck.DayNum) {}
}
