// Accessors for the views of layout doctor_activity_article_select_patient (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.doctor_activity_article_select_patient

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
val Fragment.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clContent)
val Dialog.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
val Activity.emptyImageView: android.widget.ImageView get() = findViewById(R.id.emptyImageView)
val Fragment.emptyImageView: android.widget.ImageView get() = view!!.findViewById(R.id.emptyImageView)
val Dialog.emptyImageView: android.widget.ImageView get() = findViewById(R.id.emptyImageView)
val Activity.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Fragment.emptyLayout: android.view.View get() = view!!.findViewById(R.id.emptyLayout)
val Dialog.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Activity.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Fragment.emptyTipsView: android.widget.TextView get() = view!!.findViewById(R.id.emptyTipsView)
val Dialog.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Activity.patientRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.patientRecyclerView)
val Fragment.patientRecyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.patientRecyclerView)
val Dialog.patientRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.patientRecyclerView)
val Activity.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Fragment.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.searchEditView)
val Dialog.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Activity.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Fragment.searchEmptyLayout: android.view.View get() = view!!.findViewById(R.id.searchEmptyLayout)
val Dialog.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Activity.searchEmptyTips: android.widget.TextView get() = findViewById(R.id.searchEmptyTips)
val Fragment.searchEmptyTips: android.widget.TextView get() = view!!.findViewById(R.id.searchEmptyTips)
val Dialog.searchEmptyTips: android.widget.TextView get() = findViewById(R.id.searchEmptyTips)
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView: android.widget.Button get() = view!!.findViewById(R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
