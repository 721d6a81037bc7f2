/*
 * Suspend function that forwards a HospitalReq to getHospital on the repository from getInstance()
 * and returns its result.
 */
package prescription.suggest

import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.repository.PrescriptionRepository

suspend fun fetchHospital(hospitalReq: HospitalReq) =
    PrescriptionRepository.getInstance().getHospital(hospitalReq)
