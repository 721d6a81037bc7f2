/*
 * Hosts two prescribing tabs in a ViewPager tied to a TabLayout: the online page
 * (PrescriptionSuggestFragment) at index 0 and the photo page (PrescriptionTakePictureFragment) at
 * index 1. It picks the starting tab from the OPEN_PRESCRIPTION_TYPE extra and sends each back
 * press to the tab that is showing. The order of the fragments list must match DEFAULT_PAGE and
 * index 1, because onBackPressed casts by position. checkPermissions maps a type code to a
 * permission set and explanation text, and builds a description popup only when a permission is
 * missing.
 */
package com.calriria.doctor.ui.prescription.prescribing

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ViewClickBinder
import com.blankj.utilcode.util.GsonUtils
import com.calriria.doctor.R
import com.calriria.doctor.databinding.ActivityPrescribingBinding
import com.calriria.doctor.ui.popup.PermissionDescPop
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescribingPagerAdapter
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import app.startup.AppExecutors
import app.prescription.handler.BackButtonListener
import app.prescription.handler.PatientPrescriptionClick
import permission.PermissionUtils
import app.prescription.ui.SubmitPrescriptionAction

class PrescribingActivity : AppCompatActivity() {
    private val binding by lazy { ActivityPrescribingBinding.inflate(layoutInflater) }

    /**
     * The order matches the fragments list, and the adapter pairs titles with pages by position.
     */
    private var tabTitles = listOf("在线开方", "拍照开方")
    var fragments = ArrayList<Fragment>()

    private val storagePermissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val cameraStoragePermissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private val cameraAudioPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val storageAudioPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    )

    /**
     * Read only when a page is selected, so changing it does not update the text view until the
     * next page change.
     */
    var showFab = false

    private var permissionPopup: PermissionDescPop? = null

    /**
     * Never calls super, so the activity closes only through the finish() calls below. Each press
     * handles one step: the dose popup, then the keyboard panel, then finish or the video cache
     * popup.
     */
    override fun onBackPressed() {
        val suggestFragment = fragments[DEFAULT_PAGE] as PrescriptionSuggestFragment
        val onPhotoPage = binding.viewPager.currentItem != DEFAULT_PAGE
        // The online page's popup, keyboard and finish checks run only while it is the tab showing.
        if (!onPhotoPage) {
            if (suggestFragment.doseEditPopup?.m() == true) {
                suggestFragment.doseEditPopup?.d()
            } else if (suggestFragment.mKeyboardUtil.isPanelVisible()) {
                suggestFragment.mKeyboardUtil.hidePanel()
            } else {
                // A prescription with pre_type 7 shows videoCachePopup instead of finishing.
                if (suggestFragment.prescriptionReq.pre_type == 7) {
                    suggestFragment.videoCachePopup.s()
                } else suggestFragment.requireActivity().finish()
            }
        }
        // Runs on every back press on either tab, outside edit and effect mode. It gathers the
        // chief complaint and diagnosis into prescriptionReq, then serialises it to JSON for a
        // background SubmitPrescriptionAction. It also runs after finish() above, because finish()
        // does not return early.
        if (!suggestFragment.effectMode && !suggestFragment.isEditMode) {
            suggestFragment.collectChiefComplaint()
            suggestFragment.collectDiagnosis()
            val json = GsonUtils.toJson(suggestFragment.prescriptionReq)
            AppExecutors.runInBackground(SubmitPrescriptionAction(json))
        }

        // The photo page goes through the same keyboard and finish checks, but only while it is
        // the tab showing.
        if (!onPhotoPage) return
        // The cast depends on the photo fragment being second in the fragments list.
        val takePictureFragment = fragments[1] as PrescriptionTakePictureFragment
        if (takePictureFragment.mKeyboardUtil.isPanelVisible()) {
            takePictureFragment.mKeyboardUtil.hidePanel()
        } else {
            if (takePictureFragment.prescriptionReq.pre_type == 7) {
                takePictureFragment.videoCachePopup.s()
            } else takePictureFragment.requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.linearLayout)

        // The order of these calls sets the page indices that DEFAULT_PAGE, onBackPressed and
        // onPageSelected rely on.
        fragments.add(PrescriptionSuggestFragment())
        fragments.add(PrescriptionTakePictureFragment())
        binding.viewPager.adapter =
            PrescribingPagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 根据OPEN_PRESCRIPTION_TYPE选择初始页
        val openPrescriptionType = intent.getIntExtra("OPEN_PRESCRIPTION_TYPE", 1)
        // A missing extra gives 1, which opens the online page. For example, 12 opens tab 1 (the
        // photo page), and 13 opens DEFAULT_PAGE.
        if (openPrescriptionType == 11
            || openPrescriptionType == 12
            || openPrescriptionType == 14
        ) {
            binding.tabLayout.i(1)?.b()
        } else {
            binding.tabLayout.i(DEFAULT_PAGE)?.b()
        }

        ViewClickBinder.bind(binding.imageView, BackButtonListener(this))
        ViewClickBinder.bind(binding.textView, PatientPrescriptionClick(this))

        // 添加viewPager页面切换监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // The text view can appear only on the online page, and only while showFab is true.
            // INVISIBLE keeps its layout space.
            override fun onPageSelected(position: Int) {
                if (position == DEFAULT_PAGE) {
                    binding.textView.visibility = if (showFab) View.VISIBLE else View.INVISIBLE
                } else {
                    binding.textView.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // permissionPopup is not cleared here, so this runs on every later resume as well.
        permissionPopup?.d()
    }

    /**
     * 检查权限
     */
    fun checkPermissions(type:Int) {
       // A type outside 1 to 5 leaves desc and content empty and permissions an empty array.
       var desc =""
        var content =""
        var permissions = arrayOf<String>()
        // 1 is camera plus storage, 2 is storage, 3 is location, 4 is camera plus audio, and 5 is
        // storage plus audio.
        when(type){
            1 -> {
                desc = resources.getString(R.string.join_interview_camera_storage_permission_desc)
                content = resources.getString(R.string.camera_storage_permission_content)
                permissions = cameraStoragePermissions
            }
            2 -> {
                desc = resources.getString(R.string.join_interview_storage_permission_desc)
                content = resources.getString(R.string.storage_permission_content)
                permissions = storagePermissions
            }
            3 -> {
                desc = resources.getString(R.string.join_interview_location_permission_desc)
                content = resources.getString(R.string.location_permission_content)
                permissions = locationPermissions
            }

            4 -> {
                desc = resources.getString(R.string.join_interview_camera_permission_desc)
                content = resources.getString(R.string.camera_permission_content)
                permissions = cameraAudioPermissions
            }

            5 -> {
                desc = resources.getString(R.string.join_interview_storage_audio_permission_desc)
                content = resources.getString(R.string.storage_audio_permission_content)
                permissions = storageAudioPermissions
            }

        }
        // The popup is built only when a permission in the chosen set is missing. Each build
        // replaces the stored reference, so onResume acts only on the newest popup.
        if (!PermissionUtils.hasPermissions(this@PrescribingActivity, *permissions)) {
            permissionPopup = PermissionDescPop.create(this@PrescribingActivity, desc, content)
            permissionPopup?.s()
        }
    }

    companion object {
        /**
         * Index of the online page. The photo page is hard-coded as index 1.
         */
        const val DEFAULT_PAGE = 0
    }
}
