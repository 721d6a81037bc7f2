// Accessors for the views of layout layout_medical_unit_select_popup (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_medical_unit_select_popup.view

import android.view.View
import com.calriria.doctor.R

val View.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
