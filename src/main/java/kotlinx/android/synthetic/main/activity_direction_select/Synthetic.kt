// Accessors for the views of layout activity_direction_select (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_direction_select

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * mRecycler is also declared in activity_doctor_library and activity_doctor_library_list with the
 * same RecyclerView type. All of them read the one constant R.id.mRecycler against whatever layout
 * is inflated at read time. Importing one package while showing another layout therefore still
 * compiles, and it returns that layout's view if the id exists there.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
/**
 * TagFlowLayout is an app view type. activity_auth_detail declares a TagFlowLayout under a
 * different id, so the two do not collide.
 */
val Activity.mSelectedDirectionTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mSelectedDirectionTagFlow)
val Fragment.mSelectedDirectionTagFlow get() = FragmentViews.find<com.calriria.doctor.view.flowlayout.TagFlowLayout>(this, R.id.mSelectedDirectionTagFlow)
val Dialog.mSelectedDirectionTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mSelectedDirectionTagFlow)
val Activity.tvPlatformPhone: android.widget.TextView get() = findViewById(R.id.tvPlatformPhone)
val Fragment.tvPlatformPhone get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvPlatformPhone)
val Dialog.tvPlatformPhone: android.widget.TextView get() = findViewById(R.id.tvPlatformPhone)
