/*
 * Publishes a fetched patient history by writing it into the view model's mutableHistory,
 * replacing any earlier value.
 */
package patient.casehistory

import com.calriria.doctor.data.PatientHistory
import com.calriria.doctor.ui.patient.case_.PatientHistoryCaseViewModel

class PatientHistoryUpdater(private val model: PatientHistoryCaseViewModel) : (PatientHistory) -> Unit {
    override fun invoke(history: PatientHistory) {
        model.mutableHistory.value = history
    }
}
