/*
 * Shows a centered popup that plays a bundled drug-example GIF. When n() runs, it first stores a
 * disk-cache flag under the key CACHE_IS_GIF_PLAY, then has Glide decode R.drawable.drug_example
 * as a GIF into the ivGif image view, with a GifLoadListener attached to the request.
 */
package com.calriria.doctor.ui.prescription.drug.sort

import android.content.Context
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

class DrugExamplePopup constructor(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_drug_example

    /**
     * Both callbacks return false, so Glide still delivers the loaded GIF to the view and still
     * handles a failure itself.
     */
    class GifLoadListener : RequestListener<GifDrawable> {

        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }

    override fun n() {
        // The flag is stored as the string "true", not as a boolean, so any code reading it back
        // gets a string.
        CacheDiskStaticUtils.put("CACHE_IS_GIF_PLAY", "true")
        Glide.with(this)
            .asGif()
            .load(R.drawable.drug_example)
            .listener(GifLoadListener())
            .into(findViewById<ShapeableImageView>(R.id.ivGif))
    }
}
