// Accessors for the views of layout doctor_activity_article_select_patient (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.doctor_activity_article_select_patient

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Each triple follows one pattern. Activity reads search the content view, Fragment reads go
 * through FragmentViews.find, and Dialog reads search the dialog's window.
 */
val Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
val Fragment.clContent get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clContent)
val Dialog.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
/**
 * emptyImageView, emptyLayout and emptyTipsView are three separate lookups, each by its own id.
 * Setting one of them does not change the others.
 */
val Activity.emptyImageView: android.widget.ImageView get() = findViewById(R.id.emptyImageView)
val Fragment.emptyImageView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.emptyImageView)
val Dialog.emptyImageView: android.widget.ImageView get() = findViewById(R.id.emptyImageView)
/**
 * emptyLayout, with the same R.id.emptyLayout, is also declared in the fragment_recommend package.
 * A file importing both packages gets an ambiguous name, even though both would reach the same id.
 */
val Activity.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Fragment.emptyLayout get() = FragmentViews.find<android.view.View>(this, R.id.emptyLayout)
val Dialog.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Activity.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Fragment.emptyTipsView get() = FragmentViews.find<android.widget.TextView>(this, R.id.emptyTipsView)
val Dialog.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
/**
 * patientRecyclerView is searched for on every read. Set its layout manager and adapter through
 * one stored reference.
 */
val Activity.patientRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.patientRecyclerView)
val Fragment.patientRecyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.patientRecyclerView)
val Dialog.patientRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.patientRecyclerView)
/**
 * searchEditView is typed ClearEditText, so a view of another class under R.id.searchEditView
 * fails the read with a ClassCastException.
 */
val Activity.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Fragment.searchEditView get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.searchEditView)
val Dialog.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
/**
 * searchEmptyLayout and searchEmptyTips use ids of their own, distinct from emptyLayout and
 * emptyTipsView. The search empty state and the general empty state are therefore different views.
 */
val Activity.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Fragment.searchEmptyLayout get() = FragmentViews.find<android.view.View>(this, R.id.searchEmptyLayout)
val Dialog.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Activity.searchEmptyTips: android.widget.TextView get() = findViewById(R.id.searchEmptyTips)
val Fragment.searchEmptyTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.searchEmptyTips)
val Dialog.searchEmptyTips: android.widget.TextView get() = findViewById(R.id.searchEmptyTips)
/**
 * sendView repeats the name and id declared in doctor_activity_article_preview, so import only one
 * package's accessor per file.
 */
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView get() = FragmentViews.find<android.widget.Button>(this, R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
