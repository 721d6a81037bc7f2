package com.luck.picture.lib

import android.content.Intent
import android.view.View
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity

/** Click listener shared by several lists; [c] selects the action performed with [a]. */
class c_2(val a: Any, val b: Any, val c: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the patient-article list uses this: a row opens the article's preview (a link
        // article as a web page, the others as rich text).
        val article = a as PatientArticle.Article
        val context = view?.context ?: return
        val intent = Intent(context, ArticlePreviewActivity::class.java)
        intent.putExtra("EXTRA_DOCTOR_ARTICLE_ID", article.art_id)
        intent.putExtra("EXTRA_DOCTOR_ARTICLE_TYPE", if (article.art_from == 2) 2 else 1)
        context.startActivity(intent)
    }
}
