// Accessors for the views of layout activity_library_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_library_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Lets Activity, Fragment and Dialog code reach this layout's title bar, two buttons, web view and
 * one plain view by id, with a new lookup on each read.
 */
val Activity.clearView: android.view.View get() = findViewById(R.id.clearView)
/**
 * clearView is typed as plain android.view.View, so any view class under this id passes the cast,
 * and callers see only View members unless they cast further.
 */
val Fragment.clearView get() = FragmentViews.find<android.view.View>(this, R.id.clearView)
val Dialog.clearView: android.view.View get() = findViewById(R.id.clearView)
val Activity.mTitleLayout: android.widget.LinearLayout get() = findViewById(R.id.mTitleLayout)
val Fragment.mTitleLayout get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.mTitleLayout)
val Dialog.mTitleLayout: android.widget.LinearLayout get() = findViewById(R.id.mTitleLayout)
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView get() = FragmentViews.find<android.widget.Button>(this, R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Activity.shareView: android.widget.Button get() = findViewById(R.id.shareView)
val Fragment.shareView get() = FragmentViews.find<android.widget.Button>(this, R.id.shareView)
val Dialog.shareView: android.widget.Button get() = findViewById(R.id.shareView)
/**
 * The getter stores nothing, so all state belongs to the view found in the hierarchy, and repeated
 * reads return that same instance while the hierarchy is unchanged.
 */
val Activity.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
val Fragment.webView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.webView)
val Dialog.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
