package app.patient.adapter

/**
 * Told after a patient row of PatientAdapter was ticked or unticked (MenuClickListener has already
 * updated the adapter's selectedIds and the row's check mark).
 */
interface SelectionCallback {
    fun onSelectionChanged()
}
