/*
 * Shows one prescription's medical record, either read-only or, when the intent asks for edit
 * mode, with editable description fields and an image list. initPage reads the prescription id,
 * sets which views are visible, registers observers on the view model's detail, upload and save
 * LiveData, and then starts the detail fetch. In edit mode the image adapter's add tile opens a
 * camera/gallery popup, and the chosen pictures come back through onActivityResult. Each picture
 * is then uploaded on its own. The title action either saves the text and joined image URLs or
 * opens a new prescription built from the loaded detail.
 */
package com.calriria.doctor.ui.patient.medical.prescription

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.databinding.ActivityPrescriptionMedicalDetailBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.HealthShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.MedicineShowAdapter
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.ui.prescription.template.binder.DrugShowBinder
import com.calriria.doctor.view.popup.CommonBottomListPopup

import app.prescription.AddPatientHistoryCoroutine
import app.prescription.DrugPermissions
import app.prescription.fetchPrescriptionDetail
import app.prescription.AddHistoryNoOpCoroutine
import app.prescription.PermissionRequestLambda
import app.prescription.PrescriptionDetailObserver
import app.prescription.PrescriptionDetailSetter
import app.prescription.PrescriptionEmptyObserver
import app.prescription.PrescriptionLoadErrorToast
import app.prescription.PrescriptionSaveObserver
import app.prescription.PrescriptionUploadErrorToast
import app.prescription.PrescriptionUploadObserver
import app.prescription.UploadValueSetter
import app.prescription.resourceErrorToast
import app.prescription.NoOpCoroutine
import app.prescription.UploadFileCoroutine

import app.image.GlideImageEngine
import app.upload.MediaType
import app.util4.DoctorRouter
import permission.PermissionUtils

class PrescriptionMedicalActivity :
    BaseBindingActivity<ActivityPrescriptionMedicalDetailBinding>() {

    @BindViewModel(model = PrescriptionMedicalViewModel::class)
    @Keep
    lateinit var viewModel: PrescriptionMedicalViewModel
    /**
     * Not assigned within this class; the title action reads it only behind an isInitialized
     * check.
     */
    lateinit var info: PrescriptionDetail.Info
    /**
     * Read once, on first access, and false when the extra is absent. It drives view visibility,
     * the title action's label and behaviour, and whether the image adapter is editable.
     */
    val editMode by lazy {
        intent.getBooleanExtra("EXTRA_IS_EDIT", false)
    }

    /**
     * Stays empty if the extra is missing, and that empty id is then passed to both the fetch and
     * the save.
     */
    var prescriptionId = ""

    val drugShowBinder by lazy {
        DrugShowBinder()
    }

    val medicineShowAdapter by lazy {
        MedicineShowAdapter()
    }

    val healthShowAdapter by lazy {
        HealthShowAdapter()
    }

    /**
     * Built eagerly with the activity, unlike the lazily created adapters above.
     */
    val priceAdapter = PriceAdapter()


    /**
     * Allows up to 9 images in a 4-column grid, with the in-picker camera off, compression on and
     * cropping off. The result returns under CHOOSE_REQUEST.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .theme(R.style.picture_default_style)
            .maxSelectNum(9)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(1024)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Uses the same CHOOSE_REQUEST code as the gallery, so both sources share one result path in
     * onActivityResult.
     */
    fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .theme(R.style.picture_default_style)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(1024)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNullOrEmpty().not()) {
                // Each image starts its own upload, so picking 3 images launches 3 requests. Every
                // success goes through UploadValueSetter into the view model.
                selectList.forEach { media ->
                    val path = when {
                        // Prefers the compressed file, then a cropped one, then the Android 10+
                        // path, and the raw path last. With cropping off, a compressed image
                        // yields compressPath.
                        media.isCompressed -> media.compressPath
                        media.isCut -> media.cutPath
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.androidQToPath
                        else -> media.path
                    }
                    viewModel.launchOnlySuccess({ UploadFileCoroutine(path, MediaType.IMAGE_PUBLIC)() },
                        UploadValueSetter(viewModel),
                        { PrescriptionUploadErrorToast(viewModel)(it) },
                        { NoOpCoroutine()() },
                        true,
                        false)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 27: gallery permission request, 28: camera permission request
        when (requestCode) {
            27 -> {
                // A denied gallery request falls through and does nothing, with no message.
                if (PermissionUtils.isAllGranted(*grantResults)) {
                    openGallery()
                    return
                }
            }
            28 -> {
                if (PermissionUtils.isAllGranted(*grantResults)) {
                    openCamera()
                    return
                }
                // After a camera denial, the toast appears only when no rationale should be shown
                // for the camera permissions.
                val showNeverAsk = !PermissionUtils.shouldShowRationale(this,
                    *DrugPermissions.cameraPermissions)
                if (showNeverAsk) {
                    showToast("需要开启相机和存储权限")
                }
                return
            }
        }
    }

    /**
     * The id must be set before the fetch below uses it.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        prescriptionId = intent.getStringExtra("EXTRA_PRESCRIPTION_ID") ?: ""
        binding.apply {
            // Both branches set all eight views, so the screen never depends on the layout's
            // default visibility.
            if (editMode) {
                groupNormal.visibility = View.GONE
                groupDesc.visibility = View.GONE
                groupHistoryDesc.visibility = View.GONE
                editLayout.visibility = View.VISIBLE
                tvEditPatientDescLabel.visibility = View.VISIBLE
                etDesc.visibility = View.VISIBLE
                tvHistoryDescLabel.visibility = View.VISIBLE
                etHistoryDesc.visibility = View.VISIBLE
            } else {
                groupNormal.visibility = View.VISIBLE
                groupDesc.visibility = View.VISIBLE
                groupHistoryDesc.visibility = View.VISIBLE
                editLayout.visibility = View.GONE
                tvEditPatientDescLabel.visibility = View.GONE
                etDesc.visibility = View.GONE
                tvHistoryDescLabel.visibility = View.GONE
                etHistoryDesc.visibility = View.GONE
            }
        }
        // Observers are registered before the fetch is launched. The result is stored by
        // PrescriptionDetailSetter, and errors become a toast.
        viewModel.detailObservable.observe(this, PrescriptionDetailObserver(this))
        viewModel.uploadLiveData.observe(this, PrescriptionUploadObserver(this))
        viewModel.emptyLiveData.observe(this, PrescriptionSaveObserver(this))
        viewModel.launchOnlySuccess({ viewModel.fetchPrescriptionDetail(prescriptionId) },
            PrescriptionDetailSetter(viewModel),
            { PrescriptionLoadErrorToast(viewModel)(it) },
            isShowLoading = true)
    }

    /**
     * The action label and behaviour both depend on editMode, which is fixed for the activity's
     * lifetime.
     */
    override fun createTitleLayout(): TitleLayout =
        CommonTitleWithActionLayout(this, "病历详情", if (editMode) "保存" else "再次开方") {
            if (editMode) {
                binding.apply {
                    val desc = etDesc.text.toString()
                    val historyDesc = etHistoryDesc.text.toString()
                    var img = ""
                    // Joins the pics of every non-add item with commas, skipping the add tile. For
                    // example, [A, B, add] gives "A,B", and a list holding only the add tile gives
                    // "".
                    historyImgAdapter.data.forEach {
                        if (!it.isAdd) {
                            if (img.isEmpty()) {
                                img = it.pic
                            } else {
                                img += ",${it.pic}"
                            }
                        }
                    }
                    // Sends the id, both texts and the joined image string. Success goes to
                    // PrescriptionEmptyObserver, and failures become a resource error toast.
                    viewModel.launchOnlySuccess({ AddPatientHistoryCoroutine(prescriptionId,
                        desc,
                        img,
                        historyDesc)() },
                        PrescriptionEmptyObserver(viewModel),
                        { viewModel.resourceErrorToast(it) },
                        { AddHistoryNoOpCoroutine()() },
                        true,
                        false)
                }
            } else {
                // info is lateinit, so nothing happens here until the detail fetch assigns it.
                if (::info.isInitialized) {
                    // Passes a PrescriptionReq built from the loaded detail to the
                    // new-prescription route.
                    DoctorRouter.route(this, "newprescription",
                        "OPEN_PRESCRIPTION_TYPE" to 3,
                        "EXTRA_PRESCRIPTION_REQ" to PrescriptionReq.fromDetail(info, 2))
                }
            }
        }

    /**
     * The first callback shows the photo-options popup, and PermissionRequestLambda handles the
     * choice. The second callback removes the tapped image. The adapter can refer to itself here
     * because the callbacks only run after the lazy value exists.
     */
    val historyImgAdapter: HistoryImgAdapter by lazy {
        HistoryImgAdapter(isEdit = editMode, {
            CommonBottomListPopup.newInstance(this,
                "",
                null,
                photoOptions,
                false,
                false,
                selectListener = PermissionRequestLambda(this)).show()
        }, { pos ->
            historyImgAdapter.removeAt(pos)
            // Appends an add tile only when the list now ends in an image, so removal never leaves
            // two trailing add tiles.
            if (historyImgAdapter.data.last().isAdd.not()) {
                historyImgAdapter.addData(HistoryImg(isAdd = true))
            }
        })
    }

    /**
     * Ids 0 and 1 tell the popup's listener which option was picked.
     */
    val photoOptions by lazy {
        listOf(CommonString(0, "拍照"), CommonString(1, "相册"))
    }
}
