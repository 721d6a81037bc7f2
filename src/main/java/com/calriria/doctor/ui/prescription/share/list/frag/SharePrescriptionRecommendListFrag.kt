/*
 * Shows a searchable, pull-to-refresh list of recommended prescriptions and sends results from a
 * face-capture screen and a permission request to the right place. initView connects the search
 * box, the list adapter and the refresh layout to listener objects built around this fragment. It
 * observes the view model's list and error data, then asks for page 1 with an empty keyword. A
 * RESULT_OK for request 273 is turned into a jpg path and passed to faceAuthViewModel. A granted
 * request 50 opens CommonWebActivity with whatever webUrl holds at that moment, so webUrl must be
 * set before that request finishes.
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
import com.calriria.doctor.databinding.FragBuyDrugByPrescriptionRecommendListBinding
import com.calriria.doctor.ui.my.face.FaceAuthViewModel
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionViewModel
import com.calriria.doctor.ui.prescription.share.list.binder.SharePrescriptionRecommendAdapter
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterViewModel
import com.calriria.doctor.ui.web.CommonWebActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import sharelist.ItemClickListener
import sharelist.ItemSelectListener
import sharelist.EditorActionListener
import sharelist.RefreshListener
import sharelist.SearchResultObserver
import sharelist.SearchTextWatcher2
import dialogs.LoadingDialog
import logging.FileLogger
import permission.PermissionUtils
import java.io.File
import sharelist.ErrorObserver

class SharePrescriptionRecommendListFrag : BaseBindingFragment<FragBuyDrugByPrescriptionRecommendListBinding>() {
    @Keep
    @BindViewModel(model = SharePrescriptionViewModel::class)
    lateinit var viewModel: SharePrescriptionViewModel
    lateinit var recommendAdapter: SharePrescriptionRecommendAdapter
    /**
     * The dialog is built on first access, which must happen while the fragment is attached,
     * because requireContext() throws otherwise.
     */
    private val helper by lazy { LoadingDialog(requireContext()) }
    var keyword: String = ""
    /**
     * Paging starts at 1 and is set back to 1 by both initView and search.
     */
    var pageIndex = 1
    /**
     * Read only when permission request 50 is granted, and passed on as the page to open.
     */
    var webUrl = ""
    @Keep
    @BindViewModel(model = PrescriptionPosterViewModel::class)
    lateinit var posterViewModel: PrescriptionPosterViewModel
    @Keep
    @BindViewModel(model = FaceAuthViewModel::class)
    lateinit var faceAuthViewModel: FaceAuthViewModel

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.searchEditView.setOnEditorActionListener(EditorActionListener(this))
        binding!!.searchEditView.addTextChangedListener(SearchTextWatcher2(this))

        // With no item animator, list updates redraw at once and play no change animation.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                0,
                R.dimen.main_horizontal_margin,
                0,
                0,
                R.dimen.main_horizontal_margin)
        )
        recommendAdapter =
            SharePrescriptionRecommendAdapter(ItemClickListener(this), ItemSelectListener(this))
        binding!!.recyclerView.adapter = recommendAdapter
        binding!!.refreshLayout.setOnRefreshListener(RefreshListener(this))

        // Bound to the view's lifecycle, so this observer is removed when the view is destroyed
        // and added again when initView runs for a new view.
        viewModel.recommendListData.observe(viewLifecycleOwner, SearchResultObserver(this))
        viewModel.errorLiveData.observe(this, ErrorObserver)
        keyword = ""
        pageIndex = 1
        // The first load passes true as the third argument, where search passes false.
        viewModel.getRecommendList(keyword, pageIndex, true, 2)
    }

    /**
     * Runs a new search for the given text from page 1, with the same last argument as the first
     * load.
     */
    fun search(text: String) {
        pageIndex = 1
        viewModel.getRecommendList(text, pageIndex, false, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is checked first, so a cancel from any request shows the toast, while
        // request codes other than 273 with RESULT_OK do nothing.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                showToast("检测已取消")
            }

            Activity.RESULT_OK -> {
                when (requestCode) {
                    273 -> {
                        if (data == null) {
                            return
                        }

                        // The !! throws if the result has no "extra_resultPath" string.
                        val file = File(data.getStringExtra("extra_resultPath")!!)
                        // File.list() is null when the path is not a readable directory, so a
                        // plain file or a missing path skips face auth.
                        if (file.exists() && file.list() != null) {
                            FileLogger.log(file.absolutePath)
                            val pictures = ArrayList<String>()
                            // Only the text after the first dot is compared: "face.jpg" gives
                            // "jpg" and is kept, "face.1.jpg" gives "1.jpg" and is dropped, and
                            // ".jpg" has its dot at 0 and is skipped.
                            file.list().forEach { childFile ->
                                val indexOfFirst = childFile.indexOf('.')
                                if (indexOfFirst > 0) {
                                    val suffix = childFile.substring(startIndex = indexOfFirst + 1)
                                    if (suffix == "jpg") {
                                        pictures.add(childFile)
                                    }
                                }
                            }
                            // If no jpg is found, the method returns and face auth is not started.
                            val picture = pictures.firstOrNull() ?: return
                            // The path extra and the first matching file name are joined as they
                            // are, with nothing put between them.
                            val faceUrl = data.getStringExtra("extra_resultPath") + picture
                            FileLogger.log(faceUrl)
                            faceAuthViewModel.faceAuth(faceUrl, 2, true)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The web page opens only if PermissionUtils.verifyPermissions accepts every grant
            // result; otherwise nothing happens.
            50 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // 权限获取成功
                    val web = webUrl
                    val intent = newIntentWithArg("EXTRA_WEB_URL" to web)
                    intent.setClass(requireContext(), CommonWebActivity::class.java)
                    // If the fragment is no longer attached to an activity, activity is null and
                    // no page is started.
                    activity?.startActivity(intent)
                }
            }
        }
    }
}
