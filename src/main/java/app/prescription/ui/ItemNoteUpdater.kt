package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

class ItemNoteUpdater(private val fragment: PrescriptionSuggestFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // The popup hands over the item's id; its requirement notes are loaded for the current
        // selection type (2 for health formulas), as the search screen does.
        fragment.editViewModel().loadRequirementList(fragment.selectionType, it)
    }
}
