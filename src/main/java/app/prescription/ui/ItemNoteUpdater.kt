package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class ItemNoteUpdater(private val fragment: PrescriptionSuggestFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // The note goes to whichever item selectedItemPosition points at when invoked.
        fragment.noteAdapter().setNote(fragment.selectedItemPosition, it)
    }
}
