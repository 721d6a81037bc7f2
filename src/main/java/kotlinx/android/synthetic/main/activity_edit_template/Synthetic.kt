// Accessors for the views of layout activity_edit_template (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_edit_template

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * addDrugLayout is a LinearLayout found by id. Callers add a click listener or children on the
 * instance returned at read time.
 */
val Activity.addDrugLayout: android.widget.LinearLayout get() = findViewById(R.id.addDrugLayout)
val Fragment.addDrugLayout get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.addDrugLayout)
val Dialog.addDrugLayout: android.widget.LinearLayout get() = findViewById(R.id.addDrugLayout)
/**
 * btnSave is a MaterialButton, so its methods, such as icon and stroke settings, are reachable
 * without a cast.
 */
val Activity.btnSave: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnSave)
val Fragment.btnSave get() = FragmentViews.find<com.google.android.material.button.MaterialButton>(this, R.id.btnSave)
val Dialog.btnSave: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnSave)
/**
 * diseaseLayout is a ShadowLayout from the com.lihang library. A different container class at this
 * id fails the cast on read.
 */
val Activity.diseaseLayout: com.lihang.ShadowLayout get() = findViewById(R.id.diseaseLayout)
val Fragment.diseaseLayout get() = FragmentViews.find<com.lihang.ShadowLayout>(this, R.id.diseaseLayout)
val Dialog.diseaseLayout: com.lihang.ShadowLayout get() = findViewById(R.id.diseaseLayout)
/**
 * diseaseRecycler and flowLayout are both RecyclerViews with distinct ids, so each is configured
 * separately.
 */
val Activity.diseaseRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.diseaseRecycler)
val Fragment.diseaseRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.diseaseRecycler)
val Dialog.diseaseRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.diseaseRecycler)
/**
 * diseaseView is an EditText, so its text is editable and its text property returns an Editable.
 */
val Activity.diseaseView: android.widget.EditText get() = findViewById(R.id.diseaseView)
val Fragment.diseaseView get() = FragmentViews.find<android.widget.EditText>(this, R.id.diseaseView)
val Dialog.diseaseView: android.widget.EditText get() = findViewById(R.id.diseaseView)
val Activity.fenmeRen: android.widget.TextView get() = findViewById(R.id.fenmeRen)
val Fragment.fenmeRen get() = FragmentViews.find<android.widget.TextView>(this, R.id.fenmeRen)
val Dialog.fenmeRen: android.widget.TextView get() = findViewById(R.id.fenmeRen)
/**
 * flowLayout is declared as a RecyclerView. The declared type, not the name, decides which methods
 * callers get.
 */
val Activity.flowLayout: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.flowLayout)
val Fragment.flowLayout get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.flowLayout)
val Dialog.flowLayout: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.flowLayout)
/**
 * nameEditView is a plain EditText, while the search fields in other layouts use ClearEditText.
 * The layout must hold an EditText or a subclass of it at this id.
 */
val Activity.nameEditView: android.widget.EditText get() = findViewById(R.id.nameEditView)
val Fragment.nameEditView get() = FragmentViews.find<android.widget.EditText>(this, R.id.nameEditView)
val Dialog.nameEditView: android.widget.EditText get() = findViewById(R.id.nameEditView)
