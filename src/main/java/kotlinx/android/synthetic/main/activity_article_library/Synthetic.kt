// Accessors for the views of layout activity_article_library (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_article_library

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * emptyTipsView is a TextView, so callers can set its message directly. By contrast,
 * searchEmptyLayout and errorLayout below are typed only as View.
 */
val Activity.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
val Fragment.emptyTipsView get() = FragmentViews.find<android.widget.TextView>(this, R.id.emptyTipsView)
val Dialog.emptyTipsView: android.widget.TextView get() = findViewById(R.id.emptyTipsView)
/**
 * Typed as a plain View, so callers get only View methods such as visibility. Reaching its
 * children takes a further lookup on the returned view.
 */
val Activity.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
val Fragment.errorLayout get() = FragmentViews.find<android.view.View>(this, R.id.errorLayout)
val Dialog.errorLayout: android.view.View get() = findViewById(R.id.errorLayout)
/**
 * recyclerView is declared as SlideRecyclerView here, while activity_agency_set_meal and
 * activity_customer_service_new declare the same name as a plain RecyclerView. The receivers
 * match, so the import decides which one a call uses, and importing two of them causes a clash.
 */
val Activity.recyclerView: com.calriria.doctor.view.SlideRecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<com.calriria.doctor.view.SlideRecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: com.calriria.doctor.view.SlideRecyclerView get() = findViewById(R.id.recyclerView)
/**
 * SmartRefreshLayout comes from the scwang library. The declared type must match the class the
 * layout uses, including its package, or the read throws.
 */
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.refreshLayout)
val Dialog.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Fragment.searchEditView get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.searchEditView)
val Dialog.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Activity.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
val Fragment.searchEmptyLayout get() = FragmentViews.find<android.view.View>(this, R.id.searchEmptyLayout)
val Dialog.searchEmptyLayout: android.view.View get() = findViewById(R.id.searchEmptyLayout)
/**
 * searchLayout is an AndroidX CardView, so any card type at this id that is not a CardView
 * subclass fails the cast.
 */
val Activity.searchLayout: androidx.cardview.widget.CardView get() = findViewById(R.id.searchLayout)
val Fragment.searchLayout get() = FragmentViews.find<androidx.cardview.widget.CardView>(this, R.id.searchLayout)
val Dialog.searchLayout: androidx.cardview.widget.CardView get() = findViewById(R.id.searchLayout)
