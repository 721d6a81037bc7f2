/*
 * Shows recommended goods in a two-column grid under an inflated header, and loads page 1 as soon
 * as the page is set up. The ViewModel's LiveData feeds the list and share-popup observers.
 * Scrolling swaps a floating back button for a title bar. Sharing works from the bitmap held in
 * shareBitmap: permission results with code 37 or 38 start the save-poster flow or the WeChat
 * share flow.
 */
package com.calriria.doctor.ui.goods

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import callback.GoodsClickCallbacks
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.databinding.ActivityRecommendGoodsBinding
import com.calriria.doctor.ui.popup.ShareGoodsPopup
import com.calriria.doctor.ui.widget.adapter.CommonGridLayoutItemDecoration
import app.goods.share.BackButtonClick
import app.goods.share.FetchRecommendGoodsPage
import app.goods.share.OpenArticleClick
import app.goods.share.RecommendGoodsBinder
import app.goods.share.RecommendGoodsErrorHandler
import app.goods.share.RecommendGoodsListObserver
import app.goods.share.RecommendGoodsObserver
import app.goods.share.SaveGoodsPosterFlow
import app.goods.share.ShareGoodsLambda
import app.goods.share.SharePopupObserver
import app.goods.share.ToolbarBackClick
import permission.PermissionUtils
import app.util4.WxShareUtils
import app.util.setThrottleClick as click

class RecommendGoodsActivity : BaseBindingActivity<ActivityRecommendGoodsBinding>() {

    @BindViewModel(model = RecommendGoodsViewModel::class)
    @Keep
    lateinit var viewModel: RecommendGoodsViewModel

    /**
     * Lazy, so the share helper is built only the first time request code 38 is granted.
     */
    val wxShareUtils by lazy { WxShareUtils(this) }

    lateinit var headImage: ImageView

    val adapter = BaseBinderAdapter()

    var sharePopup: ShareGoodsPopup? = null

    /**
     * While this is null, shareImage and a granted code 38 both do nothing.
     */
    var shareBitmap: Bitmap? = null

    init {
        // Registers the goods binder at construction, before initPage attaches the adapter, so
        // every RecommendGoods item has a binder by the time data arrives.
        adapter.addItemBinder(RecommendGoodsList.RecommendGoods::class.java, RecommendGoodsBinder(), null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes of the two permission-checked share actions
        when (requestCode) {
            37 -> {
                // If any permission is denied, nothing happens and no message is shown.
                if (PermissionUtils.allGranted(*grantResults)) {
                    shareImage()
                }
            }

            38 -> {
                if (PermissionUtils.allGranted(*grantResults)) {
                    shareBitmap?.apply {
                        val bitmap = this
                        viewModel.showLoading(false)
                        viewModel.launchUI {
                            // Runs inside launchUI with the captured bitmap, so a later change to
                            // shareBitmap does not affect a share that has already started.
                            ShareGoodsLambda(bitmap, viewModel, wxShareUtils)
                        }
                    }
                }
            }
        }

    }

    override fun initPage(bundle: Bundle?) {
        // Lets content draw behind the system bars. Light status-bar appearance gives dark icons
        // over the light header.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        binding.ivBack.click(BackButtonClick(this))
        binding.iconImage.click(ToolbarBackClick(this@RecommendGoodsActivity))
        val headView = LayoutInflater.from(this).inflate(R.layout.recommend_goods_list_header, null)
        headImage = headView.findViewById(R.id.ivHeadImage)
        // The header takes adapter position 0, which is why the item decoration below is built
        // with excludeFirstItem = true.
        adapter.addHeaderView(headView)
        // Only taps on shareText reach the child-click listener. Every other tap on an item goes
        // to the item-click listener.
        adapter.addChildClickViewIds(R.id.shareText)
        adapter.setOnItemClickListener(GoodsClickCallbacks(this))
        adapter.setOnItemChildClickListener(GoodsClickCallbacks(this))
        // The span count of 2 must match the decoration's first argument, or the spacing will not
        // line up with the columns.
        binding.goodsList.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.goodsList.addItemDecoration(
            CommonGridLayoutItemDecoration(
                2, excludeFirstItem = true, _topEdge = R.dimen.dp_12,
                _leftEdge = R.dimen.dp_7, _rightEdge = R.dimen.dp_7, _verticalSpacing = R.dimen.dp_7, _bottomEdge = R.dimen.dp_7,
                _horizontalSpacing = R.dimen.dp_7
            )
        )
        binding.goodsList.adapter = adapter
        binding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val space = 31
            val d = Resources.getSystem().displayMetrics
            // Converts 31dp to pixels with rounding, using the system display metrics. For
            // example, at density 3.0 this gives 93.5, which becomes 93px. Past that point the
            // floating back button hides and the title bar shows.
            val px = (space * d.density + 0.5f).toInt()
            if (scrollY > px) {
                binding.ivBack.setVisible(false)
                binding.vTitle.setVisible(true)
            } else {
                binding.ivBack.setVisible(true)
                binding.vTitle.setVisible(false)
            }
        })
        // Assigning flags replaces every existing paint flag with underline only, so anti-aliasing
        // has to be switched back on on the next line.
        binding.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paint.isAntiAlias = true
        binding.titleText.click(OpenArticleClick(this))
        viewModel.recommendGoodsLiveData.observe(this, RecommendGoodsObserver(this))
        viewModel.shareGoodsPopupLiveData.observe(this, SharePopupObserver(this))
        // Dialog and error display are both off, so failures are reported only through
        // RecommendGoodsErrorHandler.
        viewModel.launchOnlySuccess(
            block = { FetchRecommendGoodsPage(1)(this) },
            success = RecommendGoodsListObserver(viewModel),
            error = { RecommendGoodsErrorHandler(viewModel)(this, it) },
            isShowDialog = false,
            isShowError = false
        )
    }

    override fun shouldTranslucentStatusBar() = true

    /**
     * Also called when request code 37 is granted, so the save flow resumes after permission is
     * given.
     */
    fun shareImage() {
        shareBitmap?.apply {
            val bitmap = this
            viewModel.showLoading(false)
            viewModel.launchUI {
                SaveGoodsPosterFlow(bitmap, viewModel)(this)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
