// Accessors for the views of layout activity_direction_select (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_direction_select

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Activity.mSelectedDirectionTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mSelectedDirectionTagFlow)
val Fragment.mSelectedDirectionTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = view!!.findViewById(R.id.mSelectedDirectionTagFlow)
val Dialog.mSelectedDirectionTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mSelectedDirectionTagFlow)
val Activity.tvPlatformPhone: android.widget.TextView get() = findViewById(R.id.tvPlatformPhone)
val Fragment.tvPlatformPhone: android.widget.TextView get() = view!!.findViewById(R.id.tvPlatformPhone)
val Dialog.tvPlatformPhone: android.widget.TextView get() = findViewById(R.id.tvPlatformPhone)
