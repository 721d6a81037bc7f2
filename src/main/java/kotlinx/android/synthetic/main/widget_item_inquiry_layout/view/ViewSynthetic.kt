// Accessors for the views of layout widget_item_inquiry_layout (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.widget_item_inquiry_layout.view

import android.view.View
import com.calriria.doctor.R

val View.container: android.widget.FrameLayout get() = findViewById(R.id.container)
val View.nameView: android.widget.TextView get() = findViewById(R.id.nameView)
val View.peopleLayout: android.widget.LinearLayout get() = findViewById(R.id.peopleLayout)
val View.splitLine: android.view.View get() = findViewById(R.id.splitLine)
