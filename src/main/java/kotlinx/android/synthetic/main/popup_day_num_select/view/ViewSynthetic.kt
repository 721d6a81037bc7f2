// Accessors for the views of layout popup_day_num_select (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_day_num_select.view

import android.view.View
import com.calriria.doctor.R

val View.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
val View.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
