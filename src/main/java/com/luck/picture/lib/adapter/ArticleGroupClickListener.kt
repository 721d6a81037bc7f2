/*
 * Handles clicks for two unrelated lists, chosen by type, with the three generic fields cast per
 * branch. Type 0 passes media, path string and container to a PictureSimpleFragmentAdapter lambda
 * through LibraryLambdas.call with no receiver. Every other type treats them as item view, article
 * group item and delegate.
 */
package com.luck.picture.lib.adapter

import com.luck.picture.lib.LibraryLambdas
import app.adapters.ArticleGroupItemDelegate
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMedia
import com.calriria.doctor.data.ArticleGroup
import app.util4.DoctorRouter

class ArticleGroupClickListener(
    @JvmField val view: Any,
    @JvmField val item: Any,
    @JvmField val host: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> LibraryLambdas.call(PictureSimpleFragmentAdapter::class.java, "lambda\$instantiateItem\$0", null, view as LocalMedia, item as String, host as ViewGroup, v)
            else -> {
                val itemView = view as View
                val groupItem = item as ArticleGroup.GroupItem
                val delegate = host as ArticleGroupItemDelegate
                // The article id comes from the clicked item and the group type from the
                // delegate's viewType; the item view's context starts the route.
                DoctorRouter.navigate(
                    itemView.context,
                    "recipelGuide",
                    "EXTRA_ARTICLE_ID" to groupItem.article.art_id,
                    "EXTRA_ARTICLE_GROUP_TYPE" to delegate.viewType
                )
            }
        }
    }

}
