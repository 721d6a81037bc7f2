// Accessors for the views of layout patient_activity_article_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.patient_activity_article_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * clearView and removeView are typed as plain View, so only View members are reachable on them
 * without a cast.
 */
val Activity.clearView: android.view.View get() = findViewById(R.id.clearView)
val Fragment.clearView get() = FragmentViews.find<android.view.View>(this, R.id.clearView)
val Dialog.clearView: android.view.View get() = findViewById(R.id.clearView)
/**
 * mWebView is the project's CommonWebView; every read repeats the id search, so code that calls it
 * many times is better off holding the result in a local.
 */
val Activity.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Fragment.mWebView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.mWebView)
val Dialog.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Activity.removeView: android.view.View get() = findViewById(R.id.removeView)
val Fragment.removeView get() = FragmentViews.find<android.view.View>(this, R.id.removeView)
val Dialog.removeView: android.view.View get() = findViewById(R.id.removeView)
