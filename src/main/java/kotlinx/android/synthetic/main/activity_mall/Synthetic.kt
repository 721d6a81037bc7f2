// Accessors for the views of layout activity_mall (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_mall

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Exposes this layout's list and tab strip on Activity, Fragment and Dialog, and its refresh
 * container on Activity, each found by id at read time.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * XTabLayout must be the class, or a superclass, of the view inflated under tabLayout, or the read
 * fails its cast.
 */
val Activity.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<com.androidkun.xtablayout.XTabLayout>(this, R.id.tabLayout)
val Dialog.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
