/*
 * Runs a patient self-report form tied to a business id, and loads it through the view model
 * either as a reservation or as a complaint. initPage wires the click helpers, two history chip
 * lists, three photo grids and two example galleries to their adapters. It also registers
 * observers for the view model's upload, error, finish and info streams. A photo moves from a grid
 * slot tap through the upload action sheet, a permission check and PictureSelector into
 * onActivityResult, which stores the local path and starts an upload; updateUploadedImage later
 * writes in the result by matching that local path. The fields selectedIndex and pictureType carry
 * the tapped slot and grid between those steps, so they must be set before the picker opens.
 */
package com.calriria.doctor.ui.advisory.wait.write

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.annotation.Keep
import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.HistoryBean
import com.calriria.doctor.data.ImageWithState
import com.calriria.doctor.data.ImageWithTipsState
import com.calriria.doctor.databinding.ActivityPatientComplainWriteBinding
import com.calriria.doctor.ui.advisory.wait.popup.UploadPopup
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.LinerFlexBoxLayoutManager
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

import com.calriria.doctor.ui.patient.detail.HistoryImgPrivewUtils
import app.util.setThrottleClick as vClick
import app.upload.MediaType
import app.image.GlideImageEngine
import app.complain.AllergenLayoutInit
import app.complain.ClearUploadObserver
import app.complain.ComplainFinishObserver
import app.complain.ComplainInfoObserver
import app.complain.CounterTextWatcher
import app.complain.HistoryLayoutInit
import app.complain.PermissionConstants
import app.complain.SubmitClickListener
import app.complain.UploadObserver
import app.ui.imageupload.ImageTipsBinder
import app.ui.imageupload.ImageUploadBinder
import app.ui.imageupload.MedicalHistoryBinder
import popup.PopupConfig
import permission.PermissionUtils

import java.util.Objects

@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class PatientComplainWriteActivity :
    BaseBindingActivity<ActivityPatientComplainWriteBinding>(),
    View.OnTouchListener {

    /**
     * Read from the launching intent in initPage, falling back to an empty string when the extra
     * is absent, so it is never null after setup.
     */
    lateinit var businessId: String

    @BindViewModel(model = PatientComplainWriteViewModel::class)
    @Keep
    lateinit var viewModel: PatientComplainWriteViewModel

    /**
     * Chooses which loader initPage calls: true fetches reservation info, false fetches complaint
     * info. It stays false when the extra is missing.
     */
    var isReserve = false

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "患者自述")
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initPage(savedInstanceState: Bundle?) {
        businessId = intent.getStringExtra("EXTRA_BUSINESS_ID") ?: ""
        isReserve = intent.getBooleanExtra("EXTRA_IS_RESERVE", false)
        // Exactly one of the two loads runs each time the page is set up.
        if (isReserve) {
            viewModel.reserveInfo(businessId)
        } else {
            viewModel.complainInfo(businessId)
        }
        val title = binding.tvComplainDescLabel
        // Prefixes the existing label with an asterisk and colors only the span from 0 to 1, so
        // the rest of the label keeps its normal color; a label "Complaint" becomes "*Complaint"
        // with just "*" tinted.
        val spannableString = SpannableString("*${title.text}")
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#f84f35"))
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        title.text = spannableString
        // The activity is the touch listener for these three views. onTouch hides the keyboard and
        // returns false, so scrolling and clicks still reach them.
        binding.footerLayout.setOnTouchListener(this)
        binding.fifthList.setOnTouchListener(this)
        binding.firstList.setOnTouchListener(this)
        // These handlers are throttled through the vClick alias and receive the binding plus this
        // activity, so they can reach the lists and adapters declared below.
        binding.countText.vClick(HistoryLayoutInit(binding, this))
        binding.hintText.vClick(AllergenLayoutInit(binding, this))
        binding.etComplain.addTextChangedListener(CounterTextWatcher(binding))
        binding.submitButton.vClick(SubmitClickListener(binding, this));

        // Both history lists use a flex layout limited to one line, with nested scrolling
        // disabled.
        val flexBoxLayoutManager =
            LinerFlexBoxLayoutManager(this@PatientComplainWriteActivity).apply {
                maxLineCount = 1
            }

        binding.fifthList.layoutManager = flexBoxLayoutManager
        binding.fifthList.isNestedScrollingEnabled = false
        binding.fifthList.adapter = historyAdapter

        val flexBoxLayoutManager1 =
            LinerFlexBoxLayoutManager(this@PatientComplainWriteActivity).apply {
                maxLineCount = 1
            }

        binding.firstList.layoutManager = flexBoxLayoutManager1
        binding.firstList.isNestedScrollingEnabled = false
        binding.firstList.adapter = historyAdapterAlt

        // The three upload grids share the same spacing decoration, built from dimension
        // resources; each addItemDecoration call adds a new instance.
        binding.sixthList.addItemDecoration(
            EqualSpaceGridItemDecoration(
                3,
                R.dimen._25dp,
                R.dimen._47dp,
                R.dimen._109dp,
                R.dimen._109dp
            )
        )
        binding.sixthList.isNestedScrollingEnabled = false
        binding.sixthList.adapter = imageAdapter

        binding.seventhList.isNestedScrollingEnabled = false
        binding.seventhList.adapter = tongueExampleAdapter

        binding.secondList.isNestedScrollingEnabled = false
        binding.secondList.addItemDecoration(
            EqualSpaceGridItemDecoration(
                3,
                R.dimen._25dp,
                R.dimen._47dp,
                R.dimen._109dp,
                R.dimen._109dp
            )
        )
        binding.secondList.adapter = reserveImageAdapter

        binding.thirdList.isNestedScrollingEnabled = false
        binding.thirdList.adapter = faceExampleAdapter

        binding.fourthList.isNestedScrollingEnabled = false
        binding.fourthList.addItemDecoration(
            EqualSpaceGridItemDecoration(
                3,
                R.dimen._25dp,
                R.dimen._47dp,
                R.dimen._109dp,
                R.dimen._109dp
            )
        )
        binding.fourthList.adapter = examImageAdapter

        // Observers are bound to this activity's lifecycle, so LiveData delivers to them only
        // while the page is at least started and drops them when it is destroyed.
        viewModel.uploadResult.observe(this, UploadObserver(this))
        viewModel.errorUploadView.observe(
            this,
            ClearUploadObserver(this)
        )
        viewModel.complainResultView.observe(
            this,
            ComplainFinishObserver(this)
        )
        viewModel.complainInfoView.observe(
            this,
            ComplainInfoObserver(this)
        )

    }

    /**
     * Focus moves from the text field to the footer before KeyboardUtils.hideSoftInput is called.
     */
    fun hideKeyboard() {
        // Making the footer focusable is what lets requestFocus succeed. Once the footer holds
        // focus, the text field no longer has it when the keyboard is hidden.
        binding.footerLayout.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Returning false leaves the event unconsumed, so the touched view still handles it normally.
     * The keyboard is hidden on every event, including moves and releases.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        return false;
    }

    /**
     * Index of the slot tapped last in whichever grid opened the picker; onActivityResult writes
     * the chosen photo at this position.
     */
    private var selectedIndex = 0

    /**
     * Shared placeholder for an unfilled slot, with one instance reused in every list. The reserve
     * and exam grids test the last entry's isEmpty to decide whether an add slot is present.
     */
    private val emptyImage = ImageWithState("", "", "", false, true)

    /**
     * Backs the first grid, which keeps two entries: removals append a placeholder, and picks
     * replace a slot instead of inserting. It is declared after emptyImage and before imageAdapter
     * because property initializers run top to bottom.
     */
    var imageList =
        mutableListOf(emptyImage, emptyImage)

    /**
     * Upload grid with fixed slots. The binder reports an action code, the item index and the
     * item: 1 removes, 2 opens the picker, 3 previews, and 4 starts an upload of that item's local
     * file.
     */
    val imageAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            ImageWithState::class.java,
            ImageUploadBinder { type, index, image ->
                when (type) {
                    // Removing one entry and appending one placeholder keeps the size at two;
                    // deleting slot 0 of [A, B] leaves [B, empty].
                    1 -> {
                        imageList.removeAt(index)
                        removeAt(index)
                        imageList.add(emptyImage)
                        addData(emptyImage)
                    }

                    // Records the slot and grid code 1 before showing the action sheet, because
                    // the picker result reads both back.
                    2 -> {
                        selectedIndex = index
                        pictureType = 1
                        actionSheet.s()
                    }

                    // Builds the preview list in slot order. Uploaded photos give their remote
                    // path, photos that are still local give an empty string as a spacer, and
                    // placeholders are skipped.
                    3 -> {
                        pathList.clear()
                        imageList.forEach {
                            if (it.isSuccess && it.path.isNotEmpty()) {
                                pathList.add(it.path)
                            } else if (it.localPath.isNotEmpty()) {
                                pathList.add("")
                            }
                        }
                        // When slot 0 is a placeholder and slot 1 holds the only photo, pathList
                        // has one entry, so index 1 would fall outside it; the preview therefore
                        // opens at 0.
                        if (index == 1 && pathList.size == 1) {
                            HistoryImgPrivewUtils.preview(this@PatientComplainWriteActivity,
                                pathList, 0
                            )
                        } else {
                            HistoryImgPrivewUtils.preview(this@PatientComplainWriteActivity,
                                pathList, index
                            )
                        }
                    }

                    // Shows the slot as pending with only its local path, then sends that file to
                    // uploadFile under grid code 1. updateUploadedImage later matches the result
                    // on that path.
                    4 -> {
                        selectedIndex = index
                        pictureType = 1
                        this@apply.setData(
                            index,
                            ImageWithState("", "", image.localPath, false, false, true)
                        )
                        viewModel.uploadFile(
                            pictureType,
                            image.localPath,
                            MediaType.IMAGE_PUBLIC
                        )
                    }
                }
            },
            null
        )
    }.apply { setList(imageList) }

    /**
     * Fixed sample galleries, two tongue examples and one face example, each built from a mipmap
     * resource and a caption.
     */
    private val tongueExampleAdapter =
        BaseBinderAdapter().apply {
            addItemBinder(
                ImageWithTipsState::class.java,
                ImageTipsBinder(),
                null
            )
        }.apply {
            setList(
                listOf(
                    ImageWithTipsState(
                        R.mipmap.tongue_img_example,
                        "舌苔照片示例"
                    ), ImageWithTipsState(
                        R.mipmap.tongue_img_example1,
                        "舌苔照片示例"
                    )
                )
            )
        }

    private val faceExampleAdapter =
        BaseBinderAdapter().apply {
            addItemBinder(
                ImageWithTipsState::class.java,
                ImageTipsBinder(),
                null
            )
        }.apply { setList(listOf(ImageWithTipsState(R.mipmap.face_img_example, "面部照片示例"))) }

    /**
     * Backs the second grid, which starts as a single placeholder. onActivityResult inserts photos
     * at the tapped slot and caps the list at nine entries.
     */
    var reserveImageList =
        mutableListOf<ImageWithState>(emptyImage)

    /**
     * Uses the same action codes as imageAdapter, but under grid code 2 and with a list whose
     * length varies.
     */
    val reserveImageAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            ImageWithState::class.java,
            ImageUploadBinder { type, index, image ->
                when (type) {
                    // After a removal, a placeholder is appended only if the list now ends with a
                    // photo. For example, nine photos and no add slot, minus one, leaves eight
                    // photos, and a placeholder is added back.
                    1 -> {
                        reserveImageList.removeAt(index)
                        removeAt(index)
                        if (!reserveImageList.last().isEmpty) {
                            reserveImageList.add(emptyImage)
                            addData(emptyImage)
                        }
                    }

                    2 -> {
                        selectedIndex = index
                        pictureType = 2
                        actionSheet.s()
                    }

                    // Unlike the first grid, the tapped index is passed to the preview unchanged.
                    3 -> {
                        pathList.clear()
                        reserveImageList.forEach {
                            if (it.isSuccess && it.path.isNotEmpty()) {
                                pathList.add(it.path)
                            } else if (it.localPath.isNotEmpty()) {
                                pathList.add("")
                            }
                        }
                        HistoryImgPrivewUtils.preview(this@PatientComplainWriteActivity,
                            pathList, index
                        )
                    }

                    // Same pending-then-upload sequence as in the first grid, under grid code 2.
                    4 -> {
                        selectedIndex = index
                        pictureType = 2
                        this@apply.setData(
                            index,
                            ImageWithState("", "", image.localPath, false, false, true)
                        )
                        viewModel.uploadFile(
                            pictureType,
                            image.localPath,
                            MediaType.IMAGE_PUBLIC
                        )
                    }
                }
            },
            null
        )
    }.apply { setList(reserveImageList) }

    /**
     * Backs the third grid, with the same nine-entry cap and trailing placeholder rule as
     * reserveImageList, under grid code 3.
     */
    var examImageList =
        mutableListOf<ImageWithState>(emptyImage)

    /**
     * Mirrors reserveImageAdapter step for step, and onActivityResult and updateUploadedImage
     * treat codes 2 and 3 alike, so both grids behave the same.
     */
    val examImageAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            ImageWithState::class.java,
            ImageUploadBinder { type, index, image ->
                when (type) {
                    1 -> {
                        examImageList.removeAt(index)
                        removeAt(index)
                        if (!examImageList.last().isEmpty) {
                            examImageList.add(emptyImage)
                            addData(emptyImage)
                        }
                    }

                    2 -> {
                        selectedIndex = index
                        pictureType = 3
                        actionSheet.s()
                    }

                    3 -> {
                        pathList.clear()
                        examImageList.forEach {
                            if (it.isSuccess && it.path.isNotEmpty()) {
                                pathList.add(it.path)
                            } else if (it.localPath.isNotEmpty()) {
                                pathList.add("")
                            }
                        }
                        HistoryImgPrivewUtils.preview(this@PatientComplainWriteActivity,
                            pathList, index
                        )
                    }

                    4 -> {
                        selectedIndex = index
                        pictureType = 3
                        this@apply.setData(
                            index,
                            ImageWithState("", "", image.localPath, false, false, true)
                        )
                        viewModel.uploadFile(
                            pictureType,
                            image.localPath,
                            MediaType.IMAGE_PUBLIC
                        )
                    }
                }
            },
            null
        )
    }.apply { setList(examImageList) }

    /**
     * Data for the history list shown in fifthList. The callback below edits it and then pushes it
     * to historyAdapter with setList.
     */
    val historyList = arrayListOf<HistoryBean>()

    /**
     * Callback flags: isSub removes the given entry, isPlus inserts it, and neither means the chip
     * at position was tapped. Entry 0 is kept exclusive against the other entries.
     */
    val historyAdapter: BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            HistoryBean::class.java,
            MedicalHistoryBinder { isSub, isPlus, position, history ->
                synchronized(this@PatientComplainWriteActivity) {
                    // Each action first hides the keyboard, then changes the list while holding a
                    // lock on the activity.
                    hideKeyboard()
                    if (isSub) {
                        historyList.remove(history)
                        historyAdapter.setList(historyList)
                    } else if (isPlus) {
                        // Adding an entry deselects entry 0 first, which keeps it exclusive with
                        // any other entry.
                        if (historyList.size > 0) {
                            if (historyList[0].isSelected) {
                                historyList[0].isSelected = false
                            }
                        }
                        // Inserts before the last entry, so that entry stays at the end; with [X,
                        // Y, Z] the new item lands at index 2, giving [X, Y, new, Z].
                        historyList.add(historyList.size - 1, history)
                        historyAdapter.setList(historyList)
                    } else {
                        // Tapping entry 0 selects it and clears every other entry. Tapping any
                        // other entry only clears entry 0 and leaves the tapped one unchanged
                        // here.
                        if (position == 0) {
                            historyList.forEachIndexed { index, item ->
                                item.isSelected = position == index
                            }
                            historyAdapter.notifyDataSetChanged()
                        } else {
                            historyList[0].isSelected = false
                            historyAdapter.notifyDataSetChanged()
                        }
                    }
                }

            },
            null
        )
    }

    /**
     * Second history list, shown in firstList and kept by the same rules as historyList.
     */
    val historyListAlt = arrayListOf<HistoryBean>()

    /**
     * The same callback logic as historyAdapter, applied to historyListAlt.
     */
    val historyAdapterAlt: BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            HistoryBean::class.java,
            MedicalHistoryBinder { isSub, isPlus, position, history ->
                synchronized(this@PatientComplainWriteActivity) {
                    hideKeyboard()
                    if (isSub) {
                        historyListAlt.remove(history)
                        historyAdapterAlt.setList(historyListAlt)
                    } else if (isPlus) {
                        if (historyListAlt.size > 0) {
                            if (historyListAlt[0].isSelected) {
                                historyListAlt[0].isSelected = false
                            }
                        }
                        historyListAlt.add(historyListAlt.size - 1, history)
                        historyAdapterAlt.setList(historyListAlt)
                    } else {
                        if (position == 0) {
                            historyListAlt.forEachIndexed { index, item ->
                                item.isSelected = position == index
                            }
                            historyAdapterAlt.notifyDataSetChanged()
                        } else {
                            historyListAlt[0].isSelected = false
                            historyAdapterAlt.notifyDataSetChanged()
                        }
                    }
                }
            },
            null
        )
    }

    /**
     * Built lazily on first use, once the activity exists, and then reused for every grid. The
     * callback receives the choice code from UploadPopup.
     */
    private val actionSheet: BasePopupView by lazy {
        val popupConfig = PopupConfig()
        val popupView: BasePopupView = UploadPopup(
            this@PatientComplainWriteActivity,
            { type: Int ->
                if (type == 0) {
                    // UploadPopup's codes: 0 takes the camera path, 2 the gallery path and 1
                    // (cancel) neither. Each opens the picker at once if a_2.a passes, otherwise it
                    // asks for permission.
                    requestPermissionsByType(1)
                    // Opens the camera at once when the permission is already held. Otherwise it
                    // requests it with code 21, which onRequestPermissionsResult maps back to
                    // openCamera2.
                    if (PermissionUtils.hasPermissions(
                            this@PatientComplainWriteActivity,
                            *PermissionConstants.CAMERA
                        )
                    ) {
                        openCamera2()
                    } else {
                        ActivityCompat.requestPermissions(
                            this, PermissionConstants.CAMERA, 21
                        )
                    }
                } else if (type == 2) {
                    requestPermissionsByType(2)
                    // Same pattern for the gallery, using request code 20.
                    if (PermissionUtils.hasPermissions(
                            this@PatientComplainWriteActivity,
                            *PermissionConstants.STORAGE
                        )
                    ) {
                        openGallery2()
                    } else {
                        ActivityCompat.requestPermissions(
                            this, PermissionConstants.STORAGE, 20
                        )

                    }
                }
            },
        )
        popupView.a_5 = popupConfig
        popupView
    }

    /**
     * Codes 20 and 21 must match the ones used in the action sheet. A granted gallery request
     * opens the gallery, and a denied one does nothing. A granted camera request opens the camera;
     * if it is denied and the system advises against a rationale, a toast asks the user to enable
     * camera and storage permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 20) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGallery2()
            }
        } else if (requestCode == 21) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera2()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PermissionConstants.CAMERA
                    )
                ) {
                    showToast("需要开启相机和存储权限")
                }
            }
        }
    }

    /**
     * Opens the camera for one image, with compression requested and cropping off. The result
     * comes back under request code 188, the same code the gallery uses, so onActivityResult
     * handles both the same way.
     */
    fun openCamera2() {
        PictureSelector.create(this@PatientComplainWriteActivity)
            .openCamera(PictureMimeType.ofImage()).theme(R.style.picture_WeChat_style)
            .imageEngine(GlideImageEngine()).isZoomAnim(true)
            .isCompress(true).isEnableCrop(false).minimumCompressSize(100)
            .withAspectRatio(1, 1).forResult(188)
    }

    /**
     * Single-image gallery picker in a four-column grid, with preview on and the in-gallery camera
     * tile off. It also returns under code 188.
     */
    fun openGallery2() {
        PictureSelector.create(this@PatientComplainWriteActivity)
            .openGallery(PictureMimeType.ofImage()).theme(R.style.picture_WeChat_style)
            .imageEngine(GlideImageEngine()).maxSelectNum(1).imageSpanCount(4).selectionMode(
                PictureConfig.SINGLE
            ).isPreviewImage(true).isCamera(false).isZoomAnim(true)
            .isCompress(true)
            .isEnableCrop(false).withAspectRatio(1, 1).minimumCompressSize(100)
            .forResult(188)
    }

    /**
     * Grid code for the current pick: 1 is the first grid, 2 the reserve grid and 3 the exam grid.
     * Each adapter sets it before the picker opens, and it is forwarded to uploadFile. Its
     * initializer runs after the adapters are built, which works because their callbacks only fire
     * later.
     */
    private var pictureType = 1

    /**
     * Reused buffer for preview paths, cleared and refilled on each preview tap in any grid.
     */
    private var pathList = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picks that end without RESULT_OK are ignored, so the tapped slot keeps its previous
        // content.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Only the first selection is used, and both pickers are set up for a single
                // image.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (!Objects.isNull(selectList) && selectList.size >= 1) {
                    // Path priority: the compressed file, then the cropped file, then
                    // androidQToPath on Android Q and above, else the plain path.
                    val curL: String = if (selectList[0].isCompressed) {
                        selectList[0].compressPath
                    } else {
                        if (selectList[0].isCut) {
                            selectList[0].cutPath
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                selectList[0].androidQToPath
                            } else {
                                selectList[0].path
                            }
                        }
                    }
                    // The first grid replaces its slot in place. The other two insert at the
                    // tapped slot, which pushes the entries after it, including a trailing
                    // placeholder, one step right.
                    when (pictureType) {
                        1 -> {
                            imageList[selectedIndex] =
                                ImageWithState("", "", curL, false, false, true)
                            imageAdapter.setData(
                                selectedIndex,
                                ImageWithState("", "", curL, false, false, true)
                            )
                        }

                        2 -> {
                            // At nine entries the last one is dropped before inserting, keeping
                            // the size at most nine. For example, eight photos plus a placeholder
                            // make nine, so the placeholder goes and the new photo gives nine
                            // photos with no add slot.
                            if (reserveImageList.size >= 9) {
                                reserveImageAdapter.removeAt(reserveImageList.lastIndex)
                                reserveImageList.removeLast()
                            }
                            // The list and the adapter receive separate but equal objects at the
                            // same index, so their positions stay aligned.
                            reserveImageList.add(
                                selectedIndex,
                                ImageWithState("", "", curL, false, false, true)
                            )
                            reserveImageAdapter.addData(
                                selectedIndex,
                                ImageWithState("", "", curL, false, false, true)
                            )
                        }

                        3 -> {
                            // Same cap-then-insert step for the exam grid.
                            if (examImageList.size >= 9) {
                                examImageAdapter.removeAt(examImageList.lastIndex)
                                examImageList.removeLast()
                            }
                            examImageList.add(
                                selectedIndex,
                                ImageWithState("", "", curL, false, false, true)
                            )
                            examImageAdapter.addData(
                                selectedIndex,
                                ImageWithState("", "", curL, false, false, true)
                            )
                        }
                    }
                    // Uploads under the grid code still held in pictureType. updateUploadedImage
                    // later finds the entry by this same local path, curL.
                    viewModel.uploadFile(
                        pictureType,
                        curL,
                        MediaType.IMAGE_PUBLIC
                    )
                }
            }
        }
    }

    /**
     * Replaces every entry of the list selected by [type] whose local path equals [localPath]
     * with the upload result and refreshes the matching adapter item.
     */
    fun updateUploadedImage(
        path: String,
        fullPath: String,
        localPath: String,
        isSuccess: Boolean,
        type: Int
    ) {
        // type uses the grid codes 1, 2 and 3; any other value changes nothing.
        when (type) {
            1 -> {
                // Every entry whose local path matches is updated, so picking the same file twice
                // in one grid updates both slots. The new entry has both trailing flags false,
                // which replaces the pending state set after the pick.
                imageList.forEachIndexed { index, item ->
                    if (item.localPath == localPath) {
                        imageList[index] =
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        imageAdapter.setData(
                            index,
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        )
                    }
                }
            }

            2 -> {
                reserveImageList.forEachIndexed { index, item ->
                    if (item.localPath == localPath) {
                        reserveImageList[index] =
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        reserveImageAdapter.setData(
                            index,
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        )
                    }
                }
            }

            3 -> {
                examImageList.forEachIndexed { index, item ->
                    if (item.localPath == localPath) {
                        examImageList[index] =
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        examImageAdapter.setData(
                            index,
                            ImageWithState(path, fullPath, localPath, isSuccess, false, false)
                        )
                    }
                }
            }
        }
    }

}
