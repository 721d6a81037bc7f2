// Accessors for the views of layout adapter_set_meal_title (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.adapter_set_meal_title.view

import android.view.View
import com.calriria.doctor.R

val View.titleView: android.widget.TextView get() = findViewById(R.id.titleView)
