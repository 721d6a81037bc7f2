/*
 * Provides a screen for writing a new notice or editing an existing one, with a text body, an
 * image grid and a choice of recipients, and sends the result through EditNoticeViewModel.
 * initPage reads the launch extras and prefills the text, the recipient mode, the labels and the
 * images. It then wires the listeners and observes the view model for the remaining send count,
 * for uploaded images and for save success. Images come from a bottom list popup through the
 * permission handler and the picker, return in onActivityResult, are uploaded one by one, and are
 * added to the grid by the upload observer. The publish action joins image pics and label ids into
 * comma strings and sets isPublishing, so later back presses skip the leave dialog.
 */
package com.calriria.doctor.ui.home.notice.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan

import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.data.NoticeTcm
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.databinding.ActivityEditNoticeBinding
import com.calriria.doctor.databinding.AdapterLabelBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.view.popup.CommonBottomListPopup

import app.util.setThrottleClick as click
import app.chat.EventBus

import app.notice.NoticePermissionHandler
import app.notice.NoticeSavedSetter
import app.notice.NoticeSendTimesErrorHandler
import app.notice.NoticeSubmitter
import app.notice.NoticeErrorToastHandler
import app.notice.NoticeUploadErrorHandler
import app.notice.FileUploader
import app.notice.UploadSetter
import app.notice.NoOpSuspendAction
import app.notice.NoticeTypeChangeListener
import app.notice.PermissionGroups
import app.notice.SendTimesFetcher
import app.notice.SendTimesSetter

import popup.PopupConfig

import java.util.Locale

import app.upload.MediaType

import app.util4.DoctorRouter
import app.util4.showToast

import app.image.GlideImageEngine

class EditNoticeActivity : BaseBindingActivity<ActivityEditNoticeBinding>() {

    companion object {
        /**
         * Shared launcher that other screens use to open this page through the router.
         */
        val LAUNCHER = Launcher()
    }

    /**
     * Set only in edit mode, from the serialized extra, and null for a new notice; in that case
     * submit sends an empty notice id.
     */
    private var notice: NoticeList.Notice? = null
    /**
     * Set true when submit starts and reset to false on a failed submit; while it is true, back
     * leaves the screen without the confirm dialog.
     */
    private var isPublishing: Boolean = false
    /**
     * 0, 1 and 2 follow the radio buttons rbPatient, rbAll and rbBing (NoticeTypeChangeListener).
     */
    var selectMode = 0// 2 选择分组病人

    @BindViewModel(model = EditNoticeViewModel::class)
    @Keep
    lateinit var viewModel: EditNoticeViewModel

    /**
     * Groups chosen for mode 2. They are filled from the notice in edit mode, replaced by lists
     * posted on SELECTED_LABEL_LIST, passed to the group chooser and joined into label ids on
     * submit.
     */
    private val selectedLabels = arrayListOf<PatientTag.PatientTagBean>()

    private val labelAdapter = LabelAdapter()
    /**
     * Grid items are real images plus an isAdd placeholder at the end while there is room for
     * more. Tapping the placeholder opens the camera/album list, whose choice goes to
     * NoticePermissionHandler. On delete, a placeholder is appended again if the last item is a
     * real image; for example, nine images with no placeholder become eight images plus a
     * placeholder.
     */
    private val imageAdapter: HistoryImgAdapter = HistoryImgAdapter(
        onActionClick = {
            val popup = CommonBottomListPopup.newInstance(
                this@EditNoticeActivity,
                "",
                null,
                pickOptions,
                false,
                false,
                selectListener = NoticePermissionHandler(this@EditNoticeActivity)
            )
            popup.s()
        },
        onDeleteImg = { index ->
            imageAdapter.removeAt(index)

            if (!imageAdapter.data.last().isAdd) {
                // Restores the add slot once the grid has dropped below its full size.
                imageAdapter.addData(HistoryImg(isAdd = true))
            }
        }
    )
    /**
     * Starts with only the add placeholder. In edit mode the notice's images are inserted in front
     * of it, and the placeholder is cleared first when the notice already has nine or more images.
     */
    private var images = mutableListOf(HistoryImg(isAdd = true))


    /**
     * Confirm dialog shown when leaving with unsent text; the first button only dismisses it.
     */
    private val leaveDialog by lazy {
        CommonDialog2(
            this,
            "是否离开",
            "离开后将不会保存您编辑的内容，确定离开吗？",
            "取消",
            "确认",
            { popup ->
                popup.d()
            },
            { popup ->
                popup.d()

                // Calls the superclass directly, so the overridden onBackPressed check does not
                // run again and reopen this dialog.
                super.onBackPressed()
            }
        ).apply {
            a_5 = PopupConfig()
        }
    }

    /**
     * Entries with ids 0 and 1 labelled take photo and album; the bottom list popup hands the
     * choice to NoticePermissionHandler.
     */
    private val pickOptions by lazy {
        listOf(
            CommonString(
                0,
                "拍照"
            ),
            CommonString(
                1,
                "相册"
            )
        )
    }

    class Launcher {

        /**
         * The extras use the same keys that initPage reads: EXTRA_IS_EDIT for the mode and
         * EXTRA_NOTICE for the notice being edited.
         */
        fun start(context: Context, isEdit: Boolean, notice: NoticeList.Notice?) {
            DoctorRouter.instance.navigate(
                context, "addNotice",
                arrayOf("EXTRA_IS_EDIT" to isEdit, "EXTRA_NOTICE" to notice),
                false
            )
        }
    }

    /**
     * Only afterTextChanged acts: it rewrites the counter from the edit view's current length, so
     * 12 characters show "12/1000".
     */
    class NoticeTextWatcher(private val binding: ActivityEditNoticeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.countText.text = binding.noticeEditView.length().toString() + "/1000"
        }
    }

    /**
     * Shows each group as its name followed by its patient count in parentheses, for example "name
     * (5)".
     */
    class LabelAdapter : BaseBindingAdapter<PatientTag.PatientTagBean, AdapterLabelBinding>() {
        override fun convert(holder: BaseViewHolder, item: PatientTag.PatientTagBean) {
            val bindingHolder = holder as BaseBindingAdapter.BaseBindingHolder
            val bean = item as PatientTag.PatientTagBean
            (bindingHolder.binding as AdapterLabelBinding).labelText.text =
                "${bean.label_name} (${bean.patient_count})"
        }
    }

    /**
     * Passes the current selection under EXTRA_SELECTED_LABEL_LIST; selectedLabels is replaced
     * only when the SELECTED_LABEL_LIST observer in initPage receives a list.
     */
    fun openGroupChooser() {
        DoctorRouter.instance.navigate(
            this, "addNoticeChooseGroup",
            arrayOf("EXTRA_SELECTED_LABEL_LIST" to selectedLabels),
            false
        )
    }

    /**
     * The whole label section shows only in mode 2. Inside it, an empty hint appears when no group
     * is chosen and the list appears otherwise; when empty, the adapter keeps its old items, which
     * stay hidden.
     */
    fun refreshLabelVisibility() {
        val binding = binding

        binding.selectLabelLayout.isVisible = selectMode == 2

        if (selectedLabels.isEmpty()) {
            binding.tvSelectedLabelEmpty.isVisible = true
            binding.labelRecycler.isVisible = false
        } else {
            binding.tvSelectedLabelEmpty.isVisible = false
            binding.labelRecycler.isVisible = true

            labelAdapter.setList(selectedLabels)
        }
    }

    /**
     * Gallery and camera both use CHOOSE_REQUEST, so both land here; only RESULT_OK is handled.
     * Each selected file is uploaded in its own call, and success goes through UploadSetter to the
     * uploadResult observer set in initPage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // onResult Callback
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (CollectionUtils.isNotEmpty(selectList)) {
                    selectList.forEach {
                        // Prefers the compressed file, then the cropped file, then the Android Q
                        // path on API 29 and above, and otherwise the plain path; with compression
                        // enabled in both pickers, the compressed path is normally used.
                        val path =
                            if (it.isCompressed) it.compressPath else if (it.isCut) it.cutPath else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath else it.path

                        val model = viewModel
                        model.launchOnlySuccess(
                            { FileUploader(path, MediaType.IMAGE_PUBLIC)() },
                            UploadSetter(model),
                            { NoticeUploadErrorHandler(model)(it) },
                            { NoOpSuspendAction()() },
                            true,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the text is checked: with an empty body the screen closes even if images were added;
     * otherwise leaveDialog asks first.
     */
    override fun onBackPressed() {
        if (isPublishing || binding.noticeEditView.text.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            leaveDialog.s()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 11 reopens the gallery once permission is granted, and code 12 opens the camera. On
        // a camera denial, the toast asking for camera and storage permissions shows only when
        // shouldShowRationale is false for the camera group.
        when (requestCode) {
            11 -> {
                if (permission.PermissionUtils.verifyPermissions(*grantResults)) {
                    openGallery5()
                }
            }
            12 -> {
                if (permission.PermissionUtils.verifyPermissions(*grantResults)) {
                    openCamera5()
                } else {
                    if (!permission.PermissionUtils.shouldShowRationale(
                            this,
                            *PermissionGroups.GROUP_CAMERA
                        )
                    ) {
                        showToast("需要开启相机和存储权限")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initPage(savedInstanceState: Bundle?) {
        val intent = intent
        val isEdit = intent.getBooleanExtra("EXTRA_IS_EDIT", false)
        if (isEdit) {
            // In edit mode the extra is cast without a null check, so an edit launch must carry a
            // notice.
            notice = intent.getSerializableExtra("EXTRA_NOTICE") as NoticeList.Notice
        }

        val model = viewModel
        // Loads the remaining send count with a loading dialog and error toasts; the error path
        // goes through NoticeSendTimesErrorHandler.
        model.launchOnlySuccess(
            { SendTimesFetcher(model)() },
            SendTimesSetter(model),
            { NoticeSendTimesErrorHandler(model)(it) },
            showDialog = true,
            showErrorToast = true
        )

        binding.apply {
            if (notice != null) {
                noticeEditView.setText(notice?.content)
                // The watcher is attached later, so the counter for the prefilled text is set here
                // by hand.
                countText.text = noticeEditView.length().toString() + "/1000"

                // Restores the mode from the notice: send_num 0 gives mode 0 (rbPatient);
                // otherwise an empty label_id gives mode 1 (rbAll), and a non-empty one gives mode
                // 2 (rbBing) and copies label_list into selectedLabels.
                if (notice?.send_num == 0) {
                    selectMode = 0
                    radioGroup.check(
                        R.id.rbPatient
                    )
                } else {
                    if (notice!!.label_id.isEmpty()) {
                        selectMode = 1
                        radioGroup.check(
                            R.id.rbAll
                        )
                    } else if (notice!!.label_id.isNotEmpty()) {
                        selectMode = 2
                        radioGroup.check(
                            R.id.rbBing
                        )
                        selectedLabels.addAll(notice!!.label_list)
                    }
                }
            } else {
                selectMode = 0
                radioGroup.check(
                    R.id.rbPatient
                )
            }
            // Runs after the mode is restored. The radio check calls above happen before the
            // change listener is set later in this block, so they do not reach
            // NoticeTypeChangeListener.
            refreshLabelVisibility()
            noticeEditView.addTextChangedListener(NoticeTextWatcher(binding))

            labelRecycler.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    0,
                    0,
                    0,
                    0,
                    2131165528
                )
            )
            labelRecycler.adapter = labelAdapter

            recyclerView.addItemDecoration(
                EqualSpaceGridItemDecoration(
                    3,
                    0,
                    0,
                    2131165484,
                    2131165484
                )
            )

            val layoutManager = GridLayoutManager(this@EditNoticeActivity, 3)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = imageAdapter

            if (isEdit) {
                // Nine is the grid's image limit; a notice that is already full gets no add slot.
                if ((notice?.images?.size ?: 0) >= 9) {
                    images.clear()
                }
                images.addAll(0, notice?.images ?: listOf())
            }
            imageAdapter.setList(images)

            radioGroup.setOnCheckedChangeListener(
                NoticeTypeChangeListener(this@EditNoticeActivity)
            )
            tvAddLabel.setOnClickListener {
                openGroupChooser()
            }
            hintText.click {
                DoctorRouter.route(this@EditNoticeActivity, "ROUTER_SELECT_NOTICE_TEMPLATE")
            }
            // Choosing a template replaces the whole text; the watcher then updates the counter.
            EventBus.get<NoticeTcm>("KEY_NOTICE_SELECT").observe(this@EditNoticeActivity, Observer {
                binding.noticeEditView.setText(it.content)
            })
            EventBus.get<Any>("SELECTED_LABEL_LIST").observe(
                this@EditNoticeActivity,
                Observer {
                    selectedLabels.clear()
                    // The posted value is cast to a label list without a check, then the label
                    // area is redrawn.
                    selectedLabels.addAll(it as List<PatientTag.PatientTagBean>)
                    refreshLabelVisibility()
                })
        }

        viewModel.resultCodeLiveData.observe(
            this,
            Observer {
                // The prefix has no digits, so indexOf finds the count itself. For example, with 3
                // the span colours only the single character "3".
                val text = String.format(Locale.CHINA, "（您本月还可以通知 %d 条）", it)
                val start = text.indexOf(it.toString())
                binding.contentText.text =
                    SpannableString(text).apply {
                        setSpan(
                            ForegroundColorSpan(com.blankj.utilcode.util.Utils.getApp().resources.getColor(2131100125)),
                            start,
                            start + it.toString().length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        )
        viewModel.uploadResult.observe(
            this, Observer {
                // A grid of nine items whose last item is a real image drops the new upload. If
                // the last item is the placeholder, it is removed instead; for example, eight
                // images plus the placeholder become nine images. Below nine, the image is
                // inserted at index 0 and the placeholder stays last.
                if (imageAdapter.data.size >= 9) {
                    if (!imageAdapter.data.last().isAdd) return@Observer
                    imageAdapter.removeAt(imageAdapter.data.size - 1)
                }

                imageAdapter.addData(0, HistoryImg(
                    pic = it.pic,
                    path = it.path,
                ))
            }
        )

        // After a successful save, a success toast shows and the screen closes.
        viewModel.saveSuccessLiveData.observe(
            this, Observer {
                "公告发布成功！".showToast()
                this@EditNoticeActivity.finish()
            }
        )
    }

    /**
     * 打开相册
     */
    fun openGallery5() {
        // Lets the user pick up to nine images per pick, whatever the grid already holds; the
        // upload observer then applies the nine-item cap.
        PictureSelector.create(
            this@EditNoticeActivity
        )
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .theme(2131952495)
            .maxSelectNum(9)// 最大图片选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isCompress(true)// 是否压缩
            .isEnableCrop(false)// 是否裁剪
            .minimumCompressSize(1024)
            .forResult(PictureConfig.CHOOSE_REQUEST) // 结果回调onActivityResult code
    }

    /**
     * 打开相机
     */
    fun openCamera5() {
        // Takes one photo and returns it under CHOOSE_REQUEST, so it goes through the same upload
        // path as gallery picks.
        PictureSelector.create(this@EditNoticeActivity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine())
            .theme(2131952495)// 主题样式设置
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isCompress(true)// 是否压缩
            .isEnableCrop(false)// 是否裁剪
            .minimumCompressSize(1024)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun createTitleLayout(): TitleLayout {

        // Publish checks come in order: an empty text with only the placeholder in the grid is
        // rejected, then mode 2 with no groups is rejected; otherwise the request is built and
        // submitted.
        return CommonTitleWithActionLayout(this, "编辑公告", "发布") {
            val text = binding.noticeEditView.text.toString()

            if (text.isEmpty() && imageAdapter.data.size == 1 && imageAdapter.data
                    .first().isAdd
            ) {
                "请输入需要发布的内容".showToast()
            } else if (selectMode == 2 && selectedLabels.isEmpty()) {
                showToast("请选择需要通知的分组")
            } else {
                var images = ""
                // Joins the uploaded pics and skips the placeholder; for example, pics a and b
                // give "a,b", and no images give an empty string.
                imageAdapter.data.forEach {
                    if (!it.isAdd) {
                        images = if (images.isEmpty()) it.pic else "$images,${it.pic}"
                    }
                }
                // Set before submitting, so back presses during the request leave the screen
                // without the dialog.
                isPublishing = true
                val model = viewModel
                val noticeId = notice?.notice_id.orEmpty()
                val mode = selectMode
                // 分组 id 以逗号拼接
                var labelIds = ""
                // Label ids are sent only in mode 2, joined as "1,2" for example; modes 0 and 1
                // send an empty string.
                if (mode == 2) {
                    selectedLabels.forEach {
                        labelIds = if (labelIds.isEmpty()) it.label_id else "$labelIds,${it.label_id}"
                    }
                }
                model.launchOnlySuccess(
                    { NoticeSubmitter(model, noticeId, mode, text, labelIds, images)() },
                    NoticeSavedSetter(model),
                    {
                        // Clears the flag on failure so back shows the leave dialog again. Errors
                        // are shown by NoticeErrorToastHandler because the built-in error toast is
                        // turned off.
                        isPublishing = false
                        NoticeErrorToastHandler(model)(it)
                    },
                    showDialog = true,
                    showErrorToast = false,
                    cancelable = false
                )
            }
        }
    }
}
