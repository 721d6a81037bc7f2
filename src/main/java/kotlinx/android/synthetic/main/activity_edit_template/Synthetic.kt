// Accessors for the views of layout activity_edit_template (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_edit_template

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.addDrugLayout: android.widget.LinearLayout get() = findViewById(R.id.addDrugLayout)
val Fragment.addDrugLayout: android.widget.LinearLayout get() = view!!.findViewById(R.id.addDrugLayout)
val Dialog.addDrugLayout: android.widget.LinearLayout get() = findViewById(R.id.addDrugLayout)
val Activity.btnSave: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnSave)
val Fragment.btnSave: com.google.android.material.button.MaterialButton get() = view!!.findViewById(R.id.btnSave)
val Dialog.btnSave: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnSave)
val Activity.diseaseLayout: com.lihang.ShadowLayout get() = findViewById(R.id.diseaseLayout)
val Fragment.diseaseLayout: com.lihang.ShadowLayout get() = view!!.findViewById(R.id.diseaseLayout)
val Dialog.diseaseLayout: com.lihang.ShadowLayout get() = findViewById(R.id.diseaseLayout)
val Activity.diseaseRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.diseaseRecycler)
val Fragment.diseaseRecycler: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.diseaseRecycler)
val Dialog.diseaseRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.diseaseRecycler)
val Activity.diseaseView: android.widget.EditText get() = findViewById(R.id.diseaseView)
val Fragment.diseaseView: android.widget.EditText get() = view!!.findViewById(R.id.diseaseView)
val Dialog.diseaseView: android.widget.EditText get() = findViewById(R.id.diseaseView)
val Activity.fenmeRen: android.widget.TextView get() = findViewById(R.id.fenmeRen)
val Fragment.fenmeRen: android.widget.TextView get() = view!!.findViewById(R.id.fenmeRen)
val Dialog.fenmeRen: android.widget.TextView get() = findViewById(R.id.fenmeRen)
val Activity.flowLayout: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.flowLayout)
val Fragment.flowLayout: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.flowLayout)
val Dialog.flowLayout: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.flowLayout)
val Activity.nameEditView: android.widget.EditText get() = findViewById(R.id.nameEditView)
val Fragment.nameEditView: android.widget.EditText get() = view!!.findViewById(R.id.nameEditView)
val Dialog.nameEditView: android.widget.EditText get() = findViewById(R.id.nameEditView)
