/*
 * Handles the submit button on the complaint-write screen. It requires a non-empty description,
 * then scans the tongue, reserve and exam image lists and blocks submission while any image is
 * still preloading or has a local file that failed to upload. Only when every image has settled
 * does it join each list's server paths into comma-separated strings. It then splits the selected
 * history and allergen entries into system and user-added names, and launches
 * SubmitComplainRequest through the view model with SubmitComplainHandler and SubmitErrorHandler.
 */
package app.complain

import android.widget.Button
import com.calriria.doctor.data.HistoryList
import com.calriria.doctor.databinding.ActivityPatientComplainWriteBinding
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity

class SubmitClickListener(
    private val binding: ActivityPatientComplainWriteBinding,
    private val activity: PatientComplainWriteActivity
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        val desc = binding.editText.text.toString()
        // Only a zero-length text is rejected; a description made only of spaces passes this
        // check.
        if (desc.isEmpty()) {
            activity.showToast("请描述您想要治疗的症状")
            return
        }
        // Any single image in any of the three lists sets these flags, and nothing clears them, so
        // one unsettled image blocks the whole submit.
        var isPreLoad = false
        var isErrorLoad = false
        activity.imageList.forEach { image ->
            if (image.isPreload) isPreLoad = true
            // An image counts as failed when it has a local file but no server path and is not
            // marked successful. An image with neither path is an empty slot and does not trip the
            // flag.
            if (image.path.isEmpty()
                && image.localPath.isNotEmpty()
                && !image.isSuccess
            ) isErrorLoad = true
        }
        activity.reserveImageList.forEach { image ->
            if (image.isPreload) isPreLoad = true
            if (image.path.isEmpty()
                && image.localPath.isNotEmpty()
                && !image.isSuccess
            ) isErrorLoad = true
        }
        activity.examImageList.forEach { image ->
            if (image.isPreload) isPreLoad = true
            if (image.path.isEmpty()
                && image.localPath.isNotEmpty()
                && !image.isSuccess
            ) isErrorLoad = true
        }
        if (isPreLoad || isErrorLoad) {
            when {
                // A still-uploading image wins: if both flags are set, only the waiting message is
                // shown.
                isPreLoad -> activity.showToast("抱歉，您有照片在上传中，请稍等")
                isErrorLoad -> activity.showToast("抱歉，您有照片未上传成功，请返回修改")
                else -> activity.showToast("抱歉，您有照片未上传成功，请返回修改")
            }
        } else {
            // Paths are joined with commas in list order, and images without a server path are
            // skipped. For example, paths "a", empty and "b" give "a,b"; no paths at all give an
            // empty string.
            var tongueImgs = ""
            activity.imageList.forEach { tongueImg ->
                if (tongueImg.path.isNotEmpty()) {
                    tongueImgs = if (tongueImgs.isEmpty()) {
                        tongueImg.path
                    } else {
                        "$tongueImgs,${tongueImg.path}"
                    }
                }
            }
            var faceImages = ""
            activity.reserveImageList.forEach { image ->
                if (image.path.isNotEmpty()) {
                    faceImages = if (faceImages.isEmpty()) {
                        image.path
                    } else {
                        "$faceImages,${image.path}"
                    }
                }
            }
            var medicalImages = ""
            activity.examImageList.forEach { image ->
                if (image.path.isNotEmpty()) {
                    medicalImages = if (medicalImages.isEmpty()) {
                        image.path
                    } else {
                        "$medicalImages,${image.path}"
                    }
                }
            }
            // Selected past-history entries are split by isSystem: system names go to historyList1
            // and all others to historyList2. Unselected entries are dropped.
            val historyList1 = arrayListOf<String>()
            val historyList2 = arrayListOf<String>()
            activity.historyList.forEach {
                if (it.isSelected) {
                    if (it.isSystem) {
                        historyList1.add(it.name)
                    } else {
                        historyList2.add(it.name)
                    }
                }
            }
            val allergenHistory1 = arrayListOf<String>()
            val allergenHistory2 = arrayListOf<String>()
            // historyListAlt feeds the allergy history the same way, with system names in
            // allergenHistory1 and the rest in allergenHistory2.
            activity.historyListAlt.forEach {
                if (it.isSelected) {
                    if (it.isSystem) {
                        allergenHistory1.add(it.name)
                    } else {
                        allergenHistory2.add(it.name)
                    }
                }
            }
            val model = activity.viewModel
            // Type is 1 for the reserve flow and 2 otherwise. The exam image paths are sent as the
            // history image field, and no loading dialog is shown.
            model.launchOnlySuccess(
                SubmitComplainRequest(
                    if (activity.isReserve) 1 else 2, activity.businessId,
                    desc, tongueImgs, faceImages, medicalImages,
                    HistoryList(historyList1, historyList2),
                    HistoryList(allergenHistory1, allergenHistory2)
                ),
                SubmitComplainHandler(model),
                SubmitErrorHandler(model),
                isShowDialog = false
            )
        }
    }
}
