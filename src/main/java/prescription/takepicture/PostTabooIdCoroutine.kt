/*
 * Deletes a taboo by id through the repository. Only on success does it post that id to the view
 * model's count, so observers learn which taboo was removed.
 */
package prescription.takepicture

import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

suspend fun postTabooId(tabooId: Int, viewmodel: PrescriptionTakePictureViewModel) {
    val repository = PrescriptionRepository.getInstance()
    val drugDeleteResult = repository.deleteTaboo(tabooId)
    if (drugDeleteResult.isSuccess()) {
        // postValue can be called off the main thread. A failed delete posts nothing and reports
        // nothing.
        viewmodel.count.postValue(tabooId)
    }
}
