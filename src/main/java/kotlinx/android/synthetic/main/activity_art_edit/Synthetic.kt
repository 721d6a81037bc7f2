// Accessors for the views of layout activity_art_edit (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_art_edit

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * The lookup uses R.id.arrow. Renaming the id in the layout means changing this reference as well,
 * or the build fails on the missing constant.
 */
val Activity.arrow: android.widget.ImageView get() = findViewById(R.id.arrow)
val Fragment.arrow get() = FragmentViews.find<android.widget.ImageView>(this, R.id.arrow)
val Dialog.arrow: android.widget.ImageView get() = findViewById(R.id.arrow)
/**
 * etTitle uses the app's ClearEditText type. If the layout declares a plain EditText at this id
 * instead, the read throws ClassCastException.
 */
val Activity.etTitle: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etTitle)
val Fragment.etTitle get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etTitle)
val Dialog.etTitle: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etTitle)
/**
 * richEditText and richToolbar are found separately, and nothing here links the toolbar to the
 * editor. Any wiring between them is done by the screen that reads both.
 */
val Activity.richEditText: com.calriria.doctor.view.myrich.wmview.WMEditText get() = findViewById(R.id.richEditText)
val Fragment.richEditText get() = FragmentViews.find<com.calriria.doctor.view.myrich.wmview.WMEditText>(this, R.id.richEditText)
val Dialog.richEditText: com.calriria.doctor.view.myrich.wmview.WMEditText get() = findViewById(R.id.richEditText)
val Activity.richToolbar: com.calriria.doctor.view.myrich.wmview.WMToolContainer get() = findViewById(R.id.richToolbar)
val Fragment.richToolbar get() = FragmentViews.find<com.calriria.doctor.view.myrich.wmview.WMToolContainer>(this, R.id.richToolbar)
val Dialog.richToolbar: com.calriria.doctor.view.myrich.wmview.WMToolContainer get() = findViewById(R.id.richToolbar)
