// Accessors for the views of layout activity_introduction_edit (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_introduction_edit

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Provides this layout's edit field and two TextView labels to Activity, Fragment and Dialog code
 * as typed properties, each resolved by id on demand.
 */
val Activity.introductionEditView: android.widget.EditText get() = findViewById(R.id.introductionEditView)
val Fragment.introductionEditView get() = FragmentViews.find<android.widget.EditText>(this, R.id.introductionEditView)
val Dialog.introductionEditView: android.widget.EditText get() = findViewById(R.id.introductionEditView)
/**
 * The Dialog forms call Dialog.findViewById, which searches the dialog's own window, so they find
 * these views only when this layout is the dialog's content rather than the activity's.
 */
val Activity.introductionNumView: android.widget.TextView get() = findViewById(R.id.introductionNumView)
val Fragment.introductionNumView get() = FragmentViews.find<android.widget.TextView>(this, R.id.introductionNumView)
val Dialog.introductionNumView: android.widget.TextView get() = findViewById(R.id.introductionNumView)
val Activity.setText: android.widget.TextView get() = findViewById(R.id.setText)
val Fragment.setText get() = FragmentViews.find<android.widget.TextView>(this, R.id.setText)
val Dialog.setText: android.widget.TextView get() = findViewById(R.id.setText)
