// Accessors for the views of layout fragment_wait (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_wait

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * The refresh view here is under R.id.smartRefreshLayout, an id different from refreshLayout in
 * other layouts. Because a view has one id, the refreshLayout accessors of other packages do not
 * reach this view.
 */
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Fragment.smartRefreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.smartRefreshLayout)
val Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
/**
 * waitRecyclerView is looked up by its own id on each read, with its type fixed to RecyclerView.
 */
val Activity.waitRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.waitRecyclerView)
val Fragment.waitRecyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.waitRecyclerView)
val Dialog.waitRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.waitRecyclerView)
