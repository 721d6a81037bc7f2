// Accessors for the views of layout activity_notice (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_notice

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById(R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
