/*
 * Shows a searchable, paged list of shared prescriptions and passes every list action to a handler
 * object that is built around this activity. initPage wires the search field, the refresh layout
 * and the adapter's five row handlers. It then subscribes observers to the view model's four
 * LiveData, to an event bus channel and to the face-auth result, and finally loads page 1 with a
 * progress indicator. The public mutable fields are the shared state through which those outside
 * handlers and observers exchange the search terms and the row being acted on. A face check runs
 * as permission request 41, then a liveness screen on request 273, and the first jpg that screen
 * produces is submitted to faceAuthViewModel.
 */
package com.calriria.doctor.ui.prescription.share.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityBuyDrugByPrescriptionListBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.chat.EventBus
import app.prescription.share2.DeletePrescriptionHandler
import app.prescription.share2.SharePrescriptionFaceAuthObserver
import app.prescription.share2.SharePrescriptionListSetter
import app.prescription.share2.PrescriptionBuyHandler
import app.prescription.share2.PrescriptionDetailOpenHandler
import app.prescription.share2.PrescriptionPosterClickHandler
import app.prescription.share2.PrescriptionVisibilityHandler
import app.prescription.share2.STORAGE_PERMISSIONS
import app.prescription.share2.SearchEditorActionListener
import app.prescription.share2.SearchPrescriptionLambda
import app.prescription.share2.SharePrescriptionBuyStatusObserver
import app.prescription.share2.SharePrescriptionClearListener
import app.prescription.share2.SharePrescriptionDetailObserver
import app.prescription.share2.SharePrescriptionListObserver
import app.prescription.share2.SharePrescriptionRefreshListener
import app.prescription.share2.SharePrescriptionRefreshObserver
import app.prescription.share2.SharePrescriptionStateObserver
import app.prescription.share2.ShowErrorToastLambda
import kotlinx.android.synthetic.main.activity_buy_drug_by_prescription_list.*
import log.Logger2 as Logger
import permission.PermissionUtils
import app.util4.DoctorRouter
import java.io.File

class SharePrescriptionListActivity : BaseBindingActivity<ActivityBuyDrugByPrescriptionListBinding>() {
    /**
     * Assigned inside initPage, so reading it, or shareAdapter, before initPage runs throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SharePrescriptionAdapter
    @Keep
    @BindViewModel(model = SharePrescriptionViewModel::class)
    lateinit var viewModel: SharePrescriptionViewModel

    /**
     * Search text and page index for the next loadList call; initPage resets them to empty text
     * and page 1.
     */
    var keywords = ""
    var pageNum = 1
    var lastKeywords: String? = null
    var isLoading = false
    var totalCount = 0
    var filePath: String? = null
    var isPoster = false

    /**
     * The row being acted on, under the names the result observers read: its position
     * (totalCount), its pre_agr_id (filePath), whether a face check is pending for the buy switch
     * (isLoading) or for the poster (isPoster) and that row's position kept across the face check
     * (lastKeywords).
     */
    var itemPosition: Int
        get() = totalCount
        set(value) {
            totalCount = value
        }
    val shareAdapter: SharePrescriptionAdapter get() = adapter
    val isBuyUpdate: Boolean get() = isLoading
    /**
     * When the backing fields are null, pre_agr_id reads as an empty string and position reads as
     * "0".
     */
    val pre_agr_id: String get() = filePath ?: ""
    val position: String get() = lastKeywords ?: "0"

    @Keep
    @BindViewModel(model = FaceAuthViewModel::class)
    lateinit var faceAuthViewModel: FaceAuthViewModel

    override fun createTitleLayout(): TitleLayout {
        // The title's action button opens the "prescription" route with OPEN_PRESCRIPTION_TYPE set
        // to 8.
        return CommonTitleWithActionLayout(this@SharePrescriptionListActivity,
                "处方列表（按方购药）",
                "新增",
                {
                    DoctorRouter.route(
                        this@SharePrescriptionListActivity,
                        "prescription",
                        "OPEN_PRESCRIPTION_TYPE" to 8
                    )
                })
    }

    override fun initPage(bundle: Bundle?) {
        // Both search listeners receive this activity, in the same way as every other handler
        // wired here.
        searchEditView.setOnEditorActionListener(SearchEditorActionListener(this@SharePrescriptionListActivity))
        searchEditView.setOnClearListener(SharePrescriptionClearListener(this@SharePrescriptionListActivity))
        binding.recyclerView.apply {
            // With no item animator, rows changed in place are redrawn without an animation.
            itemAnimator = null
            addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    R.dimen.common_x12, R.dimen.common_x12, 0, 0,
                    R.dimen.common_x12)
            )
            // Inside apply, `adapter =` sets the RecyclerView's adapter, and the also block stores
            // the same instance in this activity's field.
            adapter = SharePrescriptionAdapter(
                PrescriptionPosterClickHandler(this@SharePrescriptionListActivity),
                PrescriptionVisibilityHandler(this@SharePrescriptionListActivity),
                PrescriptionBuyHandler(this@SharePrescriptionListActivity),
                PrescriptionDetailOpenHandler(this@SharePrescriptionListActivity),
                DeletePrescriptionHandler(this@SharePrescriptionListActivity)
            ).also { this@SharePrescriptionListActivity.adapter = it }
        }
        // The refresh listener also receives this activity, so it can reach the fields and
        // loadList.
        binding.refreshLayout.v(SharePrescriptionRefreshListener(this@SharePrescriptionListActivity))
        // Each observer uses this activity as its lifecycle owner, so it only receives updates
        // while the activity is started and is removed when the activity is destroyed.
        viewModel.prescriptionListAlias.observe(this@SharePrescriptionListActivity, SharePrescriptionListObserver(this@SharePrescriptionListActivity))
        viewModel.stateAlias.observe(this@SharePrescriptionListActivity, SharePrescriptionStateObserver(this@SharePrescriptionListActivity))
        viewModel.buyStatusAlias.observe(this@SharePrescriptionListActivity, SharePrescriptionBuyStatusObserver(this@SharePrescriptionListActivity))
        viewModel.detailAlias.observe(this@SharePrescriptionListActivity, SharePrescriptionDetailObserver(this@SharePrescriptionListActivity))
        // Any value posted on the "REFRESH_SHARE_PRESCRIPTION_LIST" channel reaches this screen's
        // refresh observer.
        EventBus.get("REFRESH_SHARE_PRESCRIPTION_LIST").observe(this@SharePrescriptionListActivity, SharePrescriptionRefreshObserver(this@SharePrescriptionListActivity))
        faceAuthViewModel.result.observe(this@SharePrescriptionListActivity, SharePrescriptionFaceAuthObserver(this@SharePrescriptionListActivity))
        keywords = ""
        pageNum = 1
        // The first load shows the progress indicator; later loads pass their own flag.
        loadList(keywords, pageNum, true)
    }

    /**
     * Runs the search for the given text and page, passes the result to
     * SharePrescriptionListSetter and reports any failure through ShowErrorToastLambda.
     */
    fun loadList(keywords: String, pageNum: Int, showProgress: Boolean) {
        viewModel.launchOnlySuccess(
                { SearchPrescriptionLambda(keywords, pageNum)(this) },
                SharePrescriptionListSetter(viewModel),
                { ShowErrorToastLambda(viewModel)(this, it) },
                isShowLoading = showProgress
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 41 is handled here; other codes fall through to the base class alone.
        if (requestCode == 41) {
            // If every permission is granted, the face liveness screen opens straight away.
            if (PermissionUtils.isGranted(*grantResults)) {
                openFaceLiveness()
            } else if (!PermissionUtils.shouldShowRationale(this@SharePrescriptionListActivity, *STORAGE_PERMISSIONS)) {
                showToast("需要开启相机和存储权限")
            }
        }
    }

    fun openFaceLiveness() {
        val intent = Intent(this@SharePrescriptionListActivity, MotionLivenessActivity::class.java)
        //动作难度等级
        intent.putExtra("extra_difficulty", 1)
        //开启语音播报
        intent.putExtra("extra_voice", true)
        //动作序列
        intent.putExtra("extra_sequences", intArrayOf(0))
        // Request code 273 is the one onActivityResult matches when it reads the liveness result.
        startActivityForResult(intent, 273)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than OK or CANCELED is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 273 && data != null) {
                // The result path extra names a directory whose files are scanned below.
                val resultDir =File(data.getStringExtra("extra_resultPath"))

                if (resultDir.exists()) {
                    val fileList = resultDir.list()
                    if (fileList != null) {
                        Logger.log(resultDir.absolutePath)
                        val redundantPictures = arrayListOf<String>()
                        for (fileName in fileList) {
                            // A name that starts with '.' or has no '.' is skipped; for example,
                            // "a.jpg" yields "jpg".
                            val separator = fileName.indexOf('.')
                            if (separator > 0) {
                                val fileExtension = fileName.substring(separator + 1)
                                // Everything after the first dot must equal "jpg" exactly, so
                                // "a.b.jpg" yields "b.jpg" and is not collected.
                                if (fileExtension == "jpg") {
                                    redundantPictures.add(fileName)
                                }
                            }
                        }
                        // File.list gives no guaranteed order, so "first" means the first name
                        // listed; if there is no jpg, nothing is submitted.
                        val firstPicture = redundantPictures.firstOrNull() ?: return
                        // The directory and the file name are joined by plain concatenation, so
                        // the path is only correct when extra_resultPath ends with a separator.
                        val imagePath = data.getStringExtra("extra_resultPath") + firstPicture
                        Logger.log(imagePath)
                        // The result of this submission arrives through faceAuthViewModel.result,
                        // which is observed in initPage.
                        faceAuthViewModel.submitImage(imagePath, 2, true)
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the liveness screen only shows a toast.
            showToast("检测已取消")
        }
    }


}
