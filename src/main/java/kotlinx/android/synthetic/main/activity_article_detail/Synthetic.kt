// Accessors for the views of layout activity_article_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_article_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * mWebView shares its CommonWebView type with webView in activity_agency_detail but has a
 * different id, so each package's accessor finds only its own layout's view.
 */
val Activity.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Fragment.mWebView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.mWebView)
val Dialog.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
/**
 * pbWeb is a ProgressBar found independently of mWebView. These accessors give no link between web
 * loading and the progress display.
 */
val Activity.pbWeb: android.widget.ProgressBar get() = findViewById(R.id.pbWeb)
val Fragment.pbWeb get() = FragmentViews.find<android.widget.ProgressBar>(this, R.id.pbWeb)
val Dialog.pbWeb: android.widget.ProgressBar get() = findViewById(R.id.pbWeb)
/**
 * The text views from tvAuthor through tvType are each looked up on every read. Code that fills
 * all of them at once runs one findViewById per property.
 */
val Activity.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val Fragment.tvAuthor get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvAuthor)
val Dialog.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val Activity.tvHospitalName: android.widget.TextView get() = findViewById(R.id.tvHospitalName)
val Fragment.tvHospitalName get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvHospitalName)
val Dialog.tvHospitalName: android.widget.TextView get() = findViewById(R.id.tvHospitalName)
val Activity.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
val Fragment.tvTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvTime)
val Dialog.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
/**
 * tvTitle is a TextView here, while activity_art_edit exposes etTitle as an edit field. Because
 * their names differ, both packages can be imported together.
 */
val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvTitle)
val Dialog.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Activity.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
val Fragment.tvType get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvType)
val Dialog.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
