// Accessors for the views of layout activity_notice (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_notice

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Gives Activity, Fragment and Dialog code the list and refresh container of this layout, resolved
 * by id on each read.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * Both reads search from the receiver's root even when the refresh container wraps the list, so
 * they can be read in either order.
 */
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
