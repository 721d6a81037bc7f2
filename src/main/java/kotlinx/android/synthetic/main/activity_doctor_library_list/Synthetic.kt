// Accessors for the views of layout activity_doctor_library_list (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_doctor_library_list

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * The cast at each read checks for SCardView from com.meetsl.scardview, so the layout must use
 * that class at this id.
 */
val Activity.clSearchLayout: com.meetsl.scardview.SCardView get() = findViewById(R.id.clSearchLayout)
val Fragment.clSearchLayout get() = FragmentViews.find<com.meetsl.scardview.SCardView>(this, R.id.clSearchLayout)
val Dialog.clSearchLayout: com.meetsl.scardview.SCardView get() = findViewById(R.id.clSearchLayout)
/**
 * etSearch is an AppCompatEditText, unlike the ClearEditText search fields in
 * activity_article_library. Code moved between these screens must adjust the type.
 */
val Activity.etSearch: androidx.appcompat.widget.AppCompatEditText get() = findViewById(R.id.etSearch)
val Fragment.etSearch get() = FragmentViews.find<androidx.appcompat.widget.AppCompatEditText>(this, R.id.etSearch)
val Dialog.etSearch: androidx.appcompat.widget.AppCompatEditText get() = findViewById(R.id.etSearch)
/**
 * This has the same name and type as mRecycler in activity_direction_select and
 * activity_doctor_library. Only the import chooses which package's accessor is used, and all of
 * them read R.id.mRecycler.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
/**
 * mRefreshLayout is a separate name from refreshLayout and chatRefreshLayout elsewhere. The
 * property name and the layout id must stay the same.
 */
val Activity.mRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val Fragment.mRefreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.mRefreshLayout)
val Dialog.mRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
