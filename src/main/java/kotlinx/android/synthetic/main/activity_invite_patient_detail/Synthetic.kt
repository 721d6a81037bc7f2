// Accessors for the views of layout activity_invite_patient_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_invite_patient_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Binds this layout's list, refresh container, root, icon and action label to typed properties on
 * Activity, Fragment and Dialog, resolving each by its id on every read.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_view)
/**
 * Here the property is named recyclerView while the id is recycler_view, so a text search for one
 * name misses the other; the other accessors in this file keep the id's own spelling.
 */
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recycler_view)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_view)
/**
 * The view under refreshLayout must be a SmartRefreshLayout or a subclass of it, or the read fails
 * its cast.
 */
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rootLayout: android.widget.LinearLayout get() = findViewById(R.id.rootLayout)
val Fragment.rootLayout get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.rootLayout)
val Dialog.rootLayout: android.widget.LinearLayout get() = findViewById(R.id.rootLayout)
val Activity.showNavigationIcon: android.widget.ImageView get() = findViewById(R.id.showNavigationIcon)
val Fragment.showNavigationIcon get() = FragmentViews.find<android.widget.ImageView>(this, R.id.showNavigationIcon)
val Dialog.showNavigationIcon: android.widget.ImageView get() = findViewById(R.id.showNavigationIcon)
val Activity.tvActionTxt: android.widget.TextView get() = findViewById(R.id.tvActionTxt)
val Fragment.tvActionTxt get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvActionTxt)
val Dialog.tvActionTxt: android.widget.TextView get() = findViewById(R.id.tvActionTxt)
