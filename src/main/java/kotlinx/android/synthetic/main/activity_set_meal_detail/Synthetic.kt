// Accessors for the views of layout activity_set_meal_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_set_meal_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Exposes this layout's recommendView and its list on Activity, Fragment and Dialog, found by id
 * at read time.
 */
val Activity.recommendView: android.view.View get() = findViewById(R.id.recommendView)
val Fragment.recommendView get() = FragmentViews.find<android.view.View>(this, R.id.recommendView)
val Dialog.recommendView: android.view.View get() = findViewById(R.id.recommendView)
/**
 * recommendView is typed only as View, which gives callers the View API alone, while recyclerView
 * fails its cast if a class other than RecyclerView holds the id.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
