/*
 * Immutable value pairing an Int state and a Boolean flag with a DoctorAdvice; equals and hashCode
 * compare all three fields.
 */
package com.calriria.doctor.data

data class DoctorAdviceEdit(
    val state: Int,
    val isSaveOpenPage: Boolean,
    val doctorAdvice: DoctorAdvice
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorAdviceEdit) return false

        if (state != other.state) return false
        if (isSaveOpenPage != other.isSaveOpenPage) return false
        if (doctorAdvice != other.doctorAdvice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state
        // The flag folds in as 1 or 0, so state 2 with the flag true gives 63 at this step.
        result = 31 * result + (if (isSaveOpenPage) 1 else 0)
        result = 31 * result + doctorAdvice.hashCode()
        return result
    }
}
