// Accessors for the views of layout fragment_recommend (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_recommend

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * emptyLayout and emptyTipsView repeat names and ids from doctor_activity_article_select_patient.
 * recyclerView repeats fragment_quick_reply's, and refreshLayout repeats activity_user_guide's, so
 * a file importing two such packages must choose one per name.
 */
val Activity.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Fragment.emptyLayout get() = FragmentViews.find<android.view.View>(this, R.id.emptyLayout)
val Dialog.emptyLayout: android.view.View get() = findViewById(R.id.emptyLayout)
val Activity.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Fragment.emptyTipsView get() = FragmentViews.find<android.widget.TextView>(this, R.id.emptyTipsView)
val Dialog.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
/**
 * errorLayout has an id distinct from emptyLayout, so the error and empty states are separate
 * views whose visibility the caller sets one by one.
 */
val Activity.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
val Fragment.errorLayout get() = FragmentViews.find<android.view.View>(this, R.id.errorLayout)
val Dialog.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * refreshLayout is a SmartRefreshLayout, and each read is a new search. Set its listeners on one
 * stored reference.
 */
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
