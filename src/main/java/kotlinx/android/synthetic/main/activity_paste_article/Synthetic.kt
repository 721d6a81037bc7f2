// Accessors for the views of layout activity_paste_article (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_paste_article

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Lets Activity, Fragment and Dialog code reach this layout's input fields, preview and tip
 * containers, web view and preview label by id, with no stored references.
 */
val Activity.clearView: android.view.View get() = findViewById(R.id.clearView)
/**
 * clearView is declared only as View, so it accepts any view class and gives callers just the View
 * API.
 */
val Fragment.clearView get() = FragmentViews.find<android.view.View>(this, R.id.clearView)
val Dialog.clearView: android.view.View get() = findViewById(R.id.clearView)
/**
 * etInputUrl and etTitle are declared as ClearEditText, so a view of any other class under either
 * id fails the cast when read.
 */
val Activity.etInputUrl: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInputUrl)
val Fragment.etInputUrl get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etInputUrl)
val Dialog.etInputUrl: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInputUrl)
val Activity.etTitle: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etTitle)
val Fragment.etTitle get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etTitle)
val Dialog.etTitle: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etTitle)
val Activity.llPreview: android.widget.LinearLayout get() = findViewById(R.id.llPreview)
val Fragment.llPreview get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.llPreview)
val Dialog.llPreview: android.widget.LinearLayout get() = findViewById(R.id.llPreview)
val Activity.llTips: android.widget.LinearLayout get() = findViewById(R.id.llTips)
val Fragment.llTips get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.llTips)
val Dialog.llTips: android.widget.LinearLayout get() = findViewById(R.id.llTips)
/**
 * mWebView reads R.id.mWebView, a different id from the webView of the library detail layout, so
 * neither accessor finds the other's view.
 */
val Activity.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Fragment.mWebView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.mWebView)
val Dialog.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
/**
 * tvPreview and llPreview are separate ids, so reading one never yields the other, even if one
 * sits inside the other.
 */
val Activity.tvPreview: android.widget.TextView get() = findViewById(R.id.tvPreview)
val Fragment.tvPreview get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvPreview)
val Dialog.tvPreview: android.widget.TextView get() = findViewById(R.id.tvPreview)
