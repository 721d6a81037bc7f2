// Accessors for the views of layout doctor_activity_article_preview (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.doctor_activity_article_preview

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * clTypeOwner and clTypeUrl have distinct ids, so each getter reaches its own ConstraintLayout.
 * Changing the visibility of one does nothing to the other.
 */
val Activity.clTypeOwner: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTypeOwner)
val Fragment.clTypeOwner get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clTypeOwner)
val Dialog.clTypeOwner: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTypeOwner)
val Activity.clTypeUrl: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTypeUrl)
val Fragment.clTypeUrl get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clTypeUrl)
val Dialog.clTypeUrl: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTypeUrl)
/**
 * clearView is typed as plain View, so only View members are available without a further cast.
 */
val Activity.clearView: android.view.View get() = findViewById(R.id.clearView)
val Fragment.clearView get() = FragmentViews.find<android.view.View>(this, R.id.clearView)
val Dialog.clearView: android.view.View get() = findViewById(R.id.clearView)
/**
 * mWebView is typed CommonWebView, and each read looks it up again. Keep one reference while
 * configuring it and loading content, rather than repeating the lookup.
 */
val Activity.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Fragment.mWebView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.mWebView)
val Dialog.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
/**
 * richTextView is typed WMEditText, the class that the view under R.id.richTextView must have for
 * the read to succeed.
 */
val Activity.richTextView: com.calriria.doctor.view.myrich.wmview.WMEditText get() = findViewById(R.id.richTextView)
val Fragment.richTextView get() = FragmentViews.find<com.calriria.doctor.view.myrich.wmview.WMEditText>(this, R.id.richTextView)
val Dialog.richTextView: com.calriria.doctor.view.myrich.wmview.WMEditText get() = findViewById(R.id.richTextView)
/**
 * The same name and R.id.sendView also back sendView in the doctor_activity_article_select_patient
 * package. Importing both packages' sendView into one file makes the name ambiguous, so import
 * only the one for the layout in use.
 */
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView get() = FragmentViews.find<android.widget.Button>(this, R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Activity.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val Fragment.tvAuthor get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvAuthor)
val Dialog.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
