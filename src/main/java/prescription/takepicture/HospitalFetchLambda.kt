package prescription.takepicture

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Hospital
import com.calriria.doctor.data.HospitalReq
import com.calriria.doctor.repository.PrescriptionRepository

/**
 * Fetches the hospitals matching [hospitalReq].
 */
internal suspend fun fetchHospital(hospitalReq: HospitalReq): IResource<Hospital> =
    PrescriptionRepository.getInstance().getHospital(hospitalReq)
