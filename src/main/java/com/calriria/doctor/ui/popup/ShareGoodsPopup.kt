/*
 * Bottom popup that fills a goods share card from ShareGoodsPopupData and offers saving or sharing
 * it. Both action buttons report an event, render the card area through sharePicture and pass the
 * resulting bitmap, possibly null, to onSaveImage or onShareWx before calling d().
 */
package com.calriria.doctor.ui.popup

import app.util4.EventReporter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.ShareGoodsPopupData
import app.util.setThrottleClick as click
import app.image.loadImage as loadImage2

class ShareGoodsPopup(
    context: Context,
    val data: ShareGoodsPopupData,
    private val onSaveImage: (bitmap: Bitmap?) -> Unit,
    private val onShareWx: (bitmap: Bitmap?) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_goods_layout
    }

    override fun n() {
        findViewById<TextView>(R.id.tvName).text = data.name
        findViewById<TextView>(R.id.tvZW).text = data.job
        findViewById<TextView>(R.id.tvSC).text = data.goodName
        findViewById<ShapeableImageView>(R.id.ivGoodsImage).loadImage2(data.goodsImage)
        findViewById<ImageView>(R.id.ivQr).loadImage2(data.appletQrcode)
        findViewById<TextView>(R.id.tvContent).text = data.content

        findViewById<TextView>(R.id.tvCancel).click {
            d()
        }

        findViewById<TextView>(R.id.tvSaveImage).click {
            EventReporter.report("YSAPPA000080", null)
            // sharePicture is a computed property, so each click draws a fresh bitmap of the card
            // as it is currently laid out.
            onSaveImage(sharePicture)
            d()
        }

        findViewById<TextView>(R.id.tvShareWx).click {
            EventReporter.report("YSAPPA000081", null)
            onShareWx(sharePicture)
            d()
        }
    }

    /**
     * 转换分享图为bitmap格式
     */
    private val sharePicture: Bitmap?
        get() {
            // Stays null when the area has no size or drawing throws.
            var desBitmap: Bitmap? = null
            try {
                val vShareArea = findViewById<ConstraintLayout>(R.id.vShareArea)
                val rect =
                    Rect(0, 0, vShareArea.width, vShareArea.height)
                // The rect starts at the origin, so w and h equal the view's size and dx and dy
                // are 0; the scale and translate steps leave drawing unchanged.
                val w = (rect.width() * 1.0f).toInt()
                val h = (rect.height() * 1.0f).toInt()
                val dx = -rect.left * 1.0f
                val dy = -rect.top * 1.0f
                // An area not yet measured, with a width or height of 0, skips drawing and yields
                // null.
                if (w * h > 0) {
                    // ARGB_8888 uses 4 bytes per pixel, so a 1000×1500 card takes about 6 MB.
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val matrix = Matrix()
                    matrix.preScale(1f, 1f)
                    matrix.postTranslate(dx, dy)
                    canvas.setMatrix(matrix)
                    vShareArea.draw(canvas)
                    desBitmap = bitmap
                }
            } catch (e: Exception) {
            }
            return desBitmap
        }
}
