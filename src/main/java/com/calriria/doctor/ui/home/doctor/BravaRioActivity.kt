/*
 * Shows the invite-doctor screen: it requests invite data on start and fills the header image,
 * invite count, tip text and link from the observed bravaRioData. Tapping the detail view opens a
 * WeChat mini program with the current inviteLink. Tapping invite, or the popup's first item,
 * calls shareInvite, which reads the latest bravaRioData value and shares a web page to WeChat.
 * The share helper is released in onDestroy before the superclass teardown.
 */
package com.calriria.doctor.ui.home.doctor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.popup.bottom.list.BottomListPopup
import app.image.ImageLoader
import app.ui.listener.ClickHandler
import app.ui.selector.ItemClickListener
import app.util4.WxMiniUtils
import app.util4.WxShareUtils
import bottom.BottomData
import popup.PopupConfig

/**
 * 描述：邀请医生
 */
class BravaRioActivity : PageActivity() {
    companion object {
        private const val SHARE_WECHAT_POSITION = 0
    }

    @BindViewModel(model = BravaRioViewModel::class)
    @Keep
    lateinit var viewModel: BravaRioViewModel

    /**
     * Filled only by the bravaRioData observer, so it holds no link until invite data arrives.
     */
    var inviteLink: String = ""

    /**
     * Created lazily, so the share helper is built on first use by shareInvite or onDestroy.
     */
    private val shareHelper by lazy { WxShareUtils(this) }

    private val sharePopup by lazy {
        BottomListPopup(this, "分享", arrayListOf(
            BottomData("分享到微信")
        ), ShareItemClickListener(this))
            .apply {
                a_5 = PopupConfig()
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_doctor
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "邀请医生")
    }

    override fun onInitData(bundle: Bundle?) {
        findViewById<TextView>(R.id.lookDetailView).setOnClickListener {
            WxMiniUtils.openWxAppId(this, WxMiniUtils.originalId, inviteLink)
        }

        findViewById<TextView>(R.id.inviteView).setOnClickListener {
            shareInvite()
        }

        findViewById<TextView>(R.id.inviteCountView).setOnClickListener(ClickHandler(this, 2))

        // Each emission overwrites the image, texts and inviteLink, so a later reload fully
        // replaces what the screen shows.
        viewModel.bravaRioData.observe(this) {
            ImageLoader.loadImage(this, findViewById<ImageView>(R.id.topImageView), it.rewardInfoImg)

            inviteLink = it.rewardDescUrl

            findViewById<TextView>(R.id.inviteCountView).text = getString(2131886654, it.shareCount)
            findViewById<TextView>(R.id.tipView).text = it.rewardDesc
        }

        // Results arrive only through the observer above; if the load fails, the views keep their
        // layout defaults.
        viewModel.loadBravaRio()
    }

    /**
     * 邀请
     */
    private fun shareInvite() {
        sharePopup.d()
        // Both values are null until a load succeeds, and in that case the let block is skipped
        // and nothing is shared.
        val content = viewModel.bravaRioData.value?.shareContent
        val shareUrl = viewModel.bravaRioData.value?.shareUrl
        content?.let {
            // An empty image URL falls back to the bundled mipmap thumbnail; otherwise the remote
            // image URL is passed to the share.
            if (content.image.isEmpty()) {
                shareHelper.shareWebpageWithResource(shareUrl, it.title, it.content, R.mipmap.ic_m_0011, false)
            } else {
                shareHelper.shareWebpageWithImageUrl(shareUrl, it.title, it.content, it.image, false)
            }
        }
    }

    /**
     * 分享子项点击监听器
     */
    class ShareItemClickListener(private val activity: BravaRioActivity) : ItemClickListener<BottomData<String>> {
        override fun onItemClick(view: View, position: Int, data: BottomData<String>) {
            when (position) {
                // Only position 0, the single 分享到微信 entry, triggers sharing; any other position is
                // ignored.
                SHARE_WECHAT_POSITION -> activity.shareInvite()
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity that the helper was built with is still
        // alive.
        shareHelper.release()
        super.onDestroy()
    }
}
