/*
 * Screen that builds a shareable poster for one prescription. initPage reads the prescription id,
 * sizes the poster image to the screen width, registers PosterDataObserver on posterLiveData and
 * then starts PosterLoadCoroutine. Picking a category, or receiving category data in
 * showFirstCategory, goes through loadPoster, which records the chosen poster and shows its image.
 * sharePoster writes the id, chosen poster and price-switch state into sharePrescriptionInfo, then
 * shares or saves depending on isAutoSave. sharePrescriptionInfo is lateinit, so it must be
 * assigned before sharePoster runs.
 */
package com.calriria.doctor.ui.prescription.share.poster

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.R
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PosterFirstCategory
import com.calriria.doctor.data.SharePrescription
import com.calriria.doctor.databinding.ActivityPrescriptionPosterBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.util4.WxShareUtils
import app.image.loadImage
import permission.PermissionUtils as PermissionResults
import poster.saving.ClearTextSwitchListener
import poster.saving.EnablePosterLambda
import poster.saving.PosterDataObserver
import poster.saving.PosterLoadCoroutine
import poster.saving.RequestPermissionLambda
import poster.saving.SavePosterAction
import poster.saving.SharePosterCoroutine
import app.util.setThrottleClick as bindClick

class PrescriptionPosterActivity :BaseBindingActivity<ActivityPrescriptionPosterBinding>() {

    @Keep
    @BindViewModel(model = PrescriptionPosterViewModel::class)
    lateinit var viewModel: PrescriptionPosterViewModel

    /**
     * Assigned in initPage; it becomes an empty string when the "EXTRA_PRE_ID" extra is missing.
     */
    lateinit var preAgrId: String

    /**
     * Callback handed to the category adapter; it loads the poster belonging to the given
     * category.
     */
    val categoryAdapter = PosterCategoryAdapter ({category->
        loadPoster(category.category_poster, category.category_poster_str)
    })


    /**
     * Holds the category_poster value of the current selection; sharePoster sends it as
     * categoryPoster.
     */
    var posterTitle = ""

    /**
     * Passed to both the share and save paths. loadPoster resets it to empty on every category
     * change.
     */
    var posterPicUrl = ""

    lateinit var sharePrescriptionInfo: SharePrescription

    /**
     * Chooses the branch in sharePoster: true shares through SharePosterCoroutine, false saves
     * through SavePosterAction.
     */
    var isAutoSave = false

    /**
     * Lazy, so WxShareUtils is constructed only the first time the share branch needs it.
     */
    val wxShareUtilsLazy: Lazy<WxShareUtils> = lazy {
        WxShareUtils(this)

    }


    /**
     * Resets the highlight to the first chip and replaces the list. With a null or empty list it
     * falls back to the top-level poster; otherwise it loads the entry at DEFAULT_INDEX.
     */
    fun showFirstCategory(data: PosterFirstCategory){

        binding.apply {
            categoryAdapter.selectedPosition = 0 // 设置选中位置为第一个
            categoryAdapter.setList(data.list)
            if (data.list.isNullOrEmpty()){
                loadPoster(data.category_poster, data.category_poster_str)
            }else{
                loadPoster(data.list[DEFAULT_INDEX].category_poster, data.list[DEFAULT_INDEX].category_poster_str)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限全部授予后继续保存或分享海报
        if (requestCode == 29 && PermissionResults.isAllGranted(*grantResults)) {
            sharePoster()
        }
    }

    override fun initPage(bundle: Bundle?) {
        preAgrId = intent.getStringExtra("EXTRA_PRE_ID") ?: ""
        // 动态计算海报图
        binding.ivPoster.layoutParams.apply {
            // Width is ScreenUtils.getAppScreenWidth() less the margin_middle dimension.
            width = ScreenUtils.getAppScreenWidth() - binding.ivPoster.context.resources.getDimensionPixelSize(R.dimen.margin_middle)
            // Height keeps a fixed ratio to width. For example, a width of 1000 px gives 1778.67,
            // truncated to 1778 px.
            height = (width * 1.7786666f).toInt()
            // Assigning layoutParams back to the view makes it request a new layout; changing the
            // fields alone would not.
            binding.ivPoster.layoutParams = this
        }

        viewModel.posterLiveData.observe(this,PosterDataObserver(
            this
        )
        )

        binding.apply {
            switchShowPrice.setOnCheckedChangeListener(ClearTextSwitchListener(this@PrescriptionPosterActivity));
            requestPermissionView.bindClick(RequestPermissionLambda(this@PrescriptionPosterActivity))
            enablePosterView.bindClick(EnablePosterLambda(this@PrescriptionPosterActivity))
        }
        //加载海报
        viewModel.launchUI {
            // The observer is registered above before loading starts, so the first poster data
            // emitted is not missed.
            PosterLoadCoroutine(viewModel,preAgrId).load()
        }

    }


    fun sharePoster(){

        // These fields are rewritten on each call, so the shared object reflects the latest
        // selection and switch state. isShowPrice is 1 when the switch is checked, otherwise 0.
        sharePrescriptionInfo.apply {
            this.preAgrId = this@PrescriptionPosterActivity.preAgrId
            this.categoryPoster = posterTitle
            this.isShowPrice = if(binding.switchShowPrice.isChecked) 1 else 0
        }

        if(isAutoSave){
            viewModel.launchUI {
                viewModel.SharePosterCoroutine(posterPicUrl,sharePrescriptionInfo,this@PrescriptionPosterActivity, wxShareUtilsLazy.value)
            }
            // Returning here keeps the save path from also running after the share is launched.
            return

        }
        viewModel.launchUI {
            SavePosterAction(viewModel,posterPicUrl,sharePrescriptionInfo,this@PrescriptionPosterActivity)()
        }

    }

    fun updateDrugPriceVisibility() {
        //更新药品价格的显示状态
        binding.tvDrugPrice.visibility = if (binding.switchShowPrice.isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // 加载海报
    private fun loadPoster(imageUrl: String,imgStr:String) {
        // Clearing the URL ensures a picture URL from the previous category is not reused for the
        // newly selected one.
        posterPicUrl = ""
        posterTitle = imageUrl
        binding.ivPoster.loadImage(imgStr)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "生成海报")
    }


}
