/*
 * Shows a single image under a title bar. The title and image URL come from the launching intent's
 * extras. The bar is created with an empty title and filled in once the data is read.
 */
package com.calriria.doctor.ui.image

import android.net.Uri
import android.os.Bundle

import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout

import kotlinx.android.synthetic.main.activity_show_image.*

class ShowImageActivity : PageActivity() {

    override fun onInitData(savedInstanceState: Bundle?) {
        val imageTitle = intent.getStringExtra("EXTRA_BIG_IMAGE_TITLE") ?: ""
        val imageUrl = intent.getStringExtra("EXTRA_BIG_IMAGE_URL") ?: ""
        (titleLayout as CommonTitleLayout).setTitle(imageTitle)
        // A missing URL extra becomes an empty string, so the view is left unloaded rather than
        // given an empty Uri.
        if (imageUrl.isNotEmpty()) {
            bigImage.showImage(Uri.parse(imageUrl))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_image
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "")
    }
}
