/*
 * Lists shareable prescriptions with keyword search, refresh and paging, and handles poster
 * generation, opening a web page and face-authentication results. initView wires the search box,
 * the list and its adapter, then the observers for view-model and bus events, and only then
 * requests the first page. The listener and observer objects each receive this fragment, and the
 * public mutable fields keyword, pageNo, pageIndex, hasMore, webUrl, pre_agr_id and pendingText
 * hold state they can read and change. Permission request codes 48 and 49 lead to the poster or
 * the web page. Activity result 273 leads to face-image processing.
 */
package com.calriria.doctor.ui.prescription.share.list.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.databinding.FragBuyDrugByPrescriptionListBinding
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionViewModel
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionAdapter
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterViewModel
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import java.io.File
import sharelist.AddItemListener
import sharelist.DetailListener
import sharelist.EmptyStateObserver
import sharelist.FaceAuthObserver
import sharelist.FaceCheckResultListener
import sharelist.ItemActionListener
import sharelist.LoadingStateObserver
import sharelist.PageStateObserver
import sharelist.PrescriptionListObserver
import sharelist.RefreshEventObserver
import sharelist.RefreshLoadMoreListener
import sharelist.ReviewListener
import sharelist.SearchEditorListener
import sharelist.SearchTextWatcher
import sharelist.ShareItemListener
import loading.LoadingDialog
import log.printLog
import permission.PermissionUtils as PermissionResults
import app.chat.EventBus as MessageBus

/**
 * 分享处方列表
 */
class SharePrescriptionListFrag : BaseBindingFragment<FragBuyDrugByPrescriptionListBinding>() {

    @Keep
    @BindViewModel(model = SharePrescriptionViewModel::class)
    lateinit var viewModel: SharePrescriptionViewModel

    @Keep
    @BindViewModel(model = PrescriptionPosterViewModel::class)
    lateinit var posterViewModel: PrescriptionPosterViewModel

    @Keep
    @BindViewModel(model = FaceAuthViewModel::class)
    lateinit var faceAuthViewModel: FaceAuthViewModel

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    var keyword = ""
    var pageNo = 1
    lateinit var adapter: SharePrescriptionAdapter
    var pageIndex = 0
    var hasMore = false
    var webUrl: String = ""
    /**
     * Must be set before generatePoster runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pre_agr_id: String

    var pendingText: String? = null

    /**
     * 按关键字从第一页重新查询
     */
    fun searchList(text: String) {
        // Resets the page to 1 but does not store the text in keyword. It passes false where the
        // first load in initView passes true.
        pageNo = 1
        viewModel.requestList(text, 1, false, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The double-bang throws if the view binding is not yet created.
        with(viewBinding!! as FragBuyDrugByPrescriptionListBinding) {
            //输入框键盘监听
            searchEditView.setOnEditorActionListener(
                SearchEditorListener(
                    fragment = this@SharePrescriptionListFrag,
                ),
            )
            searchEditView.addTextChangedListener(
                SearchTextWatcher(
                    fragment = this@SharePrescriptionListFrag,
                ),
            )
            //禁用动画
            recyclerView.itemAnimator = null
            //间距
            recyclerView.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    topSpace = R.dimen.dp_12,
                    verticalSpace = R.dimen.dp_12,
                ),
            )

            adapter = SharePrescriptionAdapter(
                shareListener = ShareItemListener(this@SharePrescriptionListFrag),
                addListener = AddItemListener(this@SharePrescriptionListFrag),
                detailListener = DetailListener(this@SharePrescriptionListFrag),
                reviewListener = ReviewListener(this@SharePrescriptionListFrag),
                actionListener = ItemActionListener(this@SharePrescriptionListFrag),
            )
            recyclerView.adapter = adapter
            //刷新监听
            refreshLayout.v(RefreshLoadMoreListener(this@SharePrescriptionListFrag))
            //list
            viewModel.listData.observe(
                viewLifecycleOwner,
                PrescriptionListObserver(this@SharePrescriptionListFrag),
            )
            //页面状态
            viewModel.pageState.observe(
                viewLifecycleOwner,
                PageStateObserver(this@SharePrescriptionListFrag),
            )
            //loading
            viewModel.loadingState.observe(
                viewLifecycleOwner,
                LoadingStateObserver(this@SharePrescriptionListFrag),
            )
            //empty
            viewModel.emptyState.observe(
                viewLifecycleOwner,
                EmptyStateObserver(this@SharePrescriptionListFrag),
            )
            //刷新列表
            MessageBus.get("REFRESH_SHARE_PRESCRIPTION_LIST")
                .observe(
                    viewLifecycleOwner,
                    RefreshEventObserver(this@SharePrescriptionListFrag),
                )
            //人脸认证
            faceAuthViewModel.authResult.observe(
                viewLifecycleOwner,
                FaceAuthObserver(this@SharePrescriptionListFrag),
            )
            //H5 人脸检测结果
            MessageBus.get("H5_CHECK_FACE_RESULT")
                .observe(
                    viewLifecycleOwner,
                    FaceCheckResultListener(this@SharePrescriptionListFrag),
                )
            //process
            keyword = ""
            // Keyword and page are reset before the initial empty-keyword request, so a recreated
            // view starts from page 1 again.
            pageNo = 1
            viewModel.requestList("", 1, true, 1)
        }
    }

    /**
     * 生成处方海报
     */
    fun generatePoster() {
        posterViewModel.createPoster(
            context = requireContext(),
            loading = loadingDialog,
            endGif = false,
            needUserName = true,
            txp = pre_agr_id,
        )
    }

    /**
     * 跳转H5
     */
    fun openWebPage() {
        // Carries the current webUrl, which is empty unless something set it first.
        val data = newIntentWithArg("EXTRA_WEB_URL" to webUrl)
        data.setClass(requireContext(), CommonWebActivity::class.java)
        // Skipped silently when the fragment has no activity.
        activity?.startActivity(data)
    }

    /**
     * 页面返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK plus request 273 with non-null data goes on to processing. A cancel shows the
        // toast whatever the request code was.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    273 -> {
                        if (data != null) {
                            processBySelf(data)
                        }
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                showToast("检测已取消")
            }
            else -> {}
        }
    }

    /**
     * 处理人脸检测结果图片
     */
    private fun processBySelf(data: Intent) {
        //结果文件夹地址
        val file = File(data.getStringExtra("extra_resultPath"))
        // list() is null when the path is not a readable directory, so nothing is uploaded then.
        if (file.exists() && file.list() != null) {
            file.absolutePath.printLog()
            //jpg 文件名列表
            val listFileName: MutableList<String> = ArrayList()
            (file.list()!!).forEach {
                // The extension is everything after the first dot and is compared
                // case-sensitively. "face.jpg" gives index 4 and "jpg", so it is added.
                // "face.JPG", "a.b.jpg" and ".jpg" (index 0) are all skipped.
                val index = it.indexOf('.')
                if (index > 0) {
                    if (it.substring(index + 1) == "jpg") {
                        listFileName.add(it)
                    }
                }
            }
            // No upload happens when the folder holds no matching file.
            if (listFileName.isEmpty()) return
            // The path is the extra followed directly by the file name, so it points into the
            // folder only if the extra ends with a separator. Only the first match, in list()
            // order, is used.
            data.getStringExtra("extra_resultPath")
                .plus(listFileName[0])
                .printLog()
            faceAuthViewModel.uploadFaceImage(
                filePath = data.getStringExtra("extra_resultPath")
                    .plus(listFileName[0]),
                type = 2,
                isTaskResult = true,
            )
        }
    }

    /**
     * 请求权限结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A request code that is not 48 or 49, or any denied permission, leads to no action.
        when (requestCode) {
            48 -> {
                if (PermissionResults.allGranted(*grantResults)) {
                    generatePoster()
                }
            }
            49 -> {
                if (PermissionResults.allGranted(*grantResults)) {
                    openWebPage()
                }
            }
        }
    }
}
