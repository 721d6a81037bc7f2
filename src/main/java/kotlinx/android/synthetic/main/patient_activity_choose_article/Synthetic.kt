// Accessors for the views of layout patient_activity_choose_article (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.patient_activity_choose_article

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * On a Fragment the search goes through FragmentViews.find; on an Activity or Dialog it uses their
 * own findViewById, which finds nothing before the content view is in place.
 */
val Activity.articleRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.articleRecycler)
val Fragment.articleRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.articleRecycler)
val Dialog.articleRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.articleRecycler)
/**
 * sendView is declared as Button, so the layout must hold a Button or a subclass under this id, or
 * the read fails with a ClassCastException.
 */
val Activity.sendView: android.widget.Button get() = findViewById(R.id.sendView)
val Fragment.sendView get() = FragmentViews.find<android.widget.Button>(this, R.id.sendView)
val Dialog.sendView: android.widget.Button get() = findViewById(R.id.sendView)
