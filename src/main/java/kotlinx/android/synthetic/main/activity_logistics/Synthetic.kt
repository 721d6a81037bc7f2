// Accessors for the views of layout activity_logistics (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_logistics

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
