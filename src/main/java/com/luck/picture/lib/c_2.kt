package com.luck.picture.lib

import android.view.View
import app.chat.EventBus
import com.calriria.doctor.data.PatientArticle

/** Click listener shared by several lists; [c] selects the action performed with [a]. */
class c_2(val a: Any, val b: Any, val c: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the patient-article list uses this; PatientArticleActivity handles the event.
        EventBus.get("KEY_PATIENT_ARTICLE_CLICK_ITEM").post(a as PatientArticle.Article)
    }
}
