package com.luck.picture.lib

import android.content.Intent
import android.view.View
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.home.article.preview.ArticlePreviewActivity

/** Click listener shared by several lists; [mode] selects the action performed with [article]. */
class PatientArticleClickListener(val article: Any, val adapter: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the patient-article list uses this: a row opens the article's preview (a link
        // article as a web page, the others as rich text).
        val patientArticle = article as PatientArticle.Article
        val context = view?.context ?: return
        val intent = Intent(context, ArticlePreviewActivity::class.java)
        intent.putExtra("EXTRA_DOCTOR_ARTICLE_ID", patientArticle.art_id)
        intent.putExtra("EXTRA_DOCTOR_ARTICLE_TYPE", if (patientArticle.art_from == 2) 2 else 1)
        context.startActivity(intent)
    }
}
