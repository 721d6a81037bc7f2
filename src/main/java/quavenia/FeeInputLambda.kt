/*
 * Stores the fee picked in the popup as an integer and refreshes the fee views.
 */
package quavenia

import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity

class FeeInputLambda(private val activity: AfterQuaveNiaActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        // Text that is not a whole number in Int range makes toInt throw a NumberFormatException.
        activity.selectedFee = it.toInt()
        activity.updateFeeViews(
            !activity.isFromPicture,
            activity.isOpen,
            activity.selectedFee,
            activity.doseDay,
            activity.doseTimes
        )
    }

}
