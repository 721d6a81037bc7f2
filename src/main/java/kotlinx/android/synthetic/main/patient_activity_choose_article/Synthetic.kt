// Accessors for the views of layout patient_activity_choose_article (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.patient_activity_choose_article

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.articleRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.articleRecycler)
val Fragment.articleRecycler: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.articleRecycler)
val Dialog.articleRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.articleRecycler)
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView: android.widget.Button get() = view!!.findViewById(R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
