// Accessors for the views of layout activity_taboo (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_taboo

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Gives Activity, Fragment and Dialog code this layout's addView label, edit field and
 * TagFlowLayout, each found by id on every read.
 */
val Activity.addView: android.widget.TextView get() = findViewById(R.id.addView)
val Fragment.addView get() = FragmentViews.find<android.widget.TextView>(this, R.id.addView)
val Dialog.addView: android.widget.TextView get() = findViewById(R.id.addView)
val Activity.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
val Fragment.editView get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.editView)
val Dialog.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
/**
 * flowLayout must be a TagFlowLayout in the layout; because the getter keeps no reference,
 * anything set on it stays with the view instance, and a later read returns that same instance
 * while the hierarchy is unchanged.
 */
val Activity.flowLayout: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.flowLayout)
val Fragment.flowLayout get() = FragmentViews.find<com.calriria.doctor.view.flowlayout.TagFlowLayout>(this, R.id.flowLayout)
val Dialog.flowLayout: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.flowLayout)
