// Accessors for the views of layout layout_item_department (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_item_department.view

import android.view.View
import com.calriria.doctor.R

val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
