/*
 * Adds a picture button to an editor toolbar; tapping it opens an upload popup that is built on
 * first use. Each of the popup's two upload choices first checks runtime permissions and then
 * opens PictureSelector in camera or gallery mode for one image, with request code 188. The
 * context saved in createButtons is shared by the popup, the permission checks and the selector.
 * createButtons must therefore run before anything else, and that context must be an Activity.
 */
package app.image.upload

import com.calriria.doctor.R
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import app.image.GlideImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.view.myrich.wmview.WMImageButton
import popup.PopupConfig

class ImagePicker(var listener: ImageActionListener?) : InputSpanHolder() {

    /**
     * Stays null until createButtons runs; every later use dereferences it with !! or casts it to
     * Activity, so earlier use throws.
     */
    var context: Context? = null

    // 上传图片弹窗，首次使用时才创建
    private val popupLazy = lazy {
        val xPopupView = PopupConfig()
        UploadImagePopup(
            context!!,
            false,
            object : UploadImagePopup.UploadCallback {
                override fun onLocalUpload() {
                    // When permissions are missing, the check starts a permission request and
                    // returns false, so the camera or gallery opens only on a later tap after the
                    // user grants access.
                    if (checkCameraPermission(this@ImagePicker)) {
                        openCamera11()
                    }
                }

                override fun onPhotoUpload() {
                    if (checkStoragePermission(this@ImagePicker)) {
                        openGallery11()
                    }
                }

                override fun onDelete() {

                }
            }).apply {
            a_5 = xPopupView
        }

    }

    /**
     * listener is nullable, so each of these callbacks is called with a safe call and is skipped
     * when no listener is set.
     */
    interface ImageActionListener {
        fun onPermissionRequest(type: Int) //1:camera,2:storage
        fun onCameraClicked()
        fun onGalleryClicked()
    }


    /**
     * Stores the context for the popup, the permission checks and PictureSelector, and returns a
     * list that holds only the picture button.
     */
    override fun createButtons(context: Context): List<View> {
        this.context = context
        val ivPicture = WMImageButton(context).apply {
            setImageResource(app.view.R.drawable.ic_action_picture)
            setOnClickListener {
                // popupLazy.value builds the popup on the first tap; later taps show that same
                // instance again.
                popupLazy.value.show()
            }
        }
        return ArrayList<View>().apply {
            add(ivPicture)
        }
    }

    /**
     * Gallery mode with one selection, no camera tile, preview and compression on, and cropping
     * off. The result goes to the activity under request code 188, the same code the camera uses.
     */
    fun openGallery11() {
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(app.view.R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .forResult(188)
    }

    /**
     * Opens the camera for a single photo with compression on and cropping off. It uses request
     * code 188, so the activity handles camera and gallery results the same way.
     */
    fun openCamera11() {
        PictureSelector.create(context as Activity)
            .openCamera(PictureMimeType.ofImage())
            .theme(app.view.R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false)
            .minimumCompressSize(100)
            .withAspectRatio(1, 1)
            .forResult(188)
    }

    override fun onSelectionChanged(start: Int, end: Int) {
    }

    override fun onContentResized(width: Int, height: Int) {

    }

    override fun onEditorReady() {

    }

    /**
     * 检查权限
     */
    private fun checkStoragePermission(picker: ImagePicker): Boolean {
        // Runtime permissions exist only from API 23 (M); on older versions permissions are
        // granted at install time, so the check returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (picker.context!!.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || picker.context!!.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Notifies the listener with type 2, then requests both storage permissions under
                // request code 1002.
                picker.listener?.onPermissionRequest(2)
                ActivityCompat.requestPermissions(
                    picker.context as Activity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1002
                )
            } else {
                return true
            }
            // Returns false because the request is asynchronous; the outcome arrives later in the
            // activity's onRequestPermissionsResult.
            false
        } else {
            true
        }
    }

    /**
     * Same flow as the storage check, but camera access also needs the CAMERA permission. It
     * reports type 1 to the listener and requests under code 1001.
     */
    private fun checkCameraPermission(picker: ImagePicker): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (picker.context!!.checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                || picker.context!!.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || picker.context!!.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                picker.listener?.onPermissionRequest(1)
                ActivityCompat.requestPermissions(
                    picker.context as Activity,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1001
                )
            } else {
                return true
            }
            false
        } else {
            true
        }
    }

}
