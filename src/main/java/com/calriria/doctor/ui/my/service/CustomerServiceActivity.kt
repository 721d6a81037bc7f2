/*
 * Shows the customer-service WeChat QR code from the session config and offers buttons to save the
 * image or call. onInitData stores the config in the field that saveQrcode later checks. A
 * permission result with request code 9 leads to saveQrcode, which reads the bitmap from the image
 * view on the IO executor. The bitmap kept in the field is recycled and cleared when the activity
 * is destroyed.
 */
package com.calriria.doctor.ui.my.service

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.elrivia.code.vm.TitleLayout
import com.luck.picture.lib.camera.c_2
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.startup.AppExecutors
import app.image.ImageLoader
import kotlinx.android.synthetic.main.activity_customer_service.*
import app.read.listener.SwitchClickListener
import permission.PermissionUtils
import app.config.AppSession
import app.util4.ImageFileUtils

class CustomerServiceActivity : PageActivity() {

    var config: Config? = null
    private var qrcodeBitmap: Bitmap? = null

    fun saveQrcode() {
        // Reads the displayed QR code and saves it off the main thread
        AppExecutors.ioExecutor.submit(Runnable {
            try {
                // With no QR code URL in the config, the bitmap is null and null is handed to
                // saveQrCode. Otherwise the drawable is cast to BitmapDrawable, and a failed cast
                // falls into the catch below.
                this.qrcodeBitmap = if (config?.wechat_qrcode.isNullOrEmpty()) null else (ivServiceQrcode.drawable as BitmapDrawable).bitmap
                ImageFileUtils.saveQrCode(qrcodeBitmap)
            } catch (e: Exception) {
                showToast("保存失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        qrcodeBitmap?.recycle()
        qrcodeBitmap = null
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 9 is handled here. Saving runs only if
        // PermissionUtils.verifyPermissions accepts the grant results.
        if (requestCode == 9) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                saveQrcode()
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        AppSession.runWithConfig {
            this.config = it
            config?.let { c ->
                ImageLoader.load(this, ivServiceQrcode, c.wechat_qrcode)
            }
        }
        tvSaveImage.setOnClickListener(
            SwitchClickListener(this, 3)
        )
        tvCallPhone.setOnClickListener(
            c_2(this, 5)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_service
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "联系客服")
    }
}
