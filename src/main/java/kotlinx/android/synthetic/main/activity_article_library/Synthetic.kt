// Accessors for the views of layout activity_article_library (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_article_library

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Fragment.emptyTipsView: android.widget.TextView get() = view!!.findViewById(R.id.emptyTipsView)
val Dialog.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Activity.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
val Fragment.errorLayout: android.view.View get() = view!!.findViewById(R.id.errorLayout)
val Dialog.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
val Activity.recyclerView: com.calriria.doctor.view.SlideRecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: com.calriria.doctor.view.SlideRecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Dialog.recyclerView: com.calriria.doctor.view.SlideRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById(R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Fragment.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.searchEditView)
val Dialog.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Activity.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Fragment.searchEmptyLayout: android.view.View get() = view!!.findViewById(R.id.searchEmptyLayout)
val Dialog.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Activity.searchLayout: androidx.cardview.widget.CardView get() = findViewById(R.id.searchLayout)
val Fragment.searchLayout: androidx.cardview.widget.CardView get() = view!!.findViewById(R.id.searchLayout)
val Dialog.searchLayout: androidx.cardview.widget.CardView get() = findViewById(R.id.searchLayout)
