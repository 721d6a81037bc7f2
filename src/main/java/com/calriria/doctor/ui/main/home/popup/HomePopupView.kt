/*
 * Loads the banner dialog's image into the popup with Glide. A tap on the image dismisses the
 * popup first and then runs the caller's action. The close button's listener is built with this
 * popup as its argument.
 */
package com.calriria.doctor.ui.main.home.popup

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.BannerList
import com.luck.picture.lib.camera.c_2

/**
 * 首页每日弹窗广告：点图片关闭并打开广告目标，点关闭按钮只关闭
 */
class HomePopupView(
    context: Context,
    private val dialog: BannerList.Dialog,
    private val onImageClick: () -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home
    }

    override fun onCreate() {
        val imageView = findViewById<ImageView>(R.id.imageView)
        Glide.with(imageView).load(dialog.image).into(imageView)
        imageView.setOnClickListener {
            dismiss()
            onImageClick()
        }
        findViewById<ImageView>(R.id.closeView).setOnClickListener(c_2(this, 4))
    }
}
