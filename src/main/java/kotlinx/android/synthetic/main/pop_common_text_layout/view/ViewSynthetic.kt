// Accessors for the views of layout pop_common_text_layout (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.pop_common_text_layout.view

import android.view.View
import com.calriria.doctor.R

val View.bottomLayout: android.widget.LinearLayout get() = findViewById(R.id.bottomLayout)
val View.tvActionLeft: android.widget.TextView get() = findViewById(R.id.tvActionLeft)
val View.tvActionRight: android.widget.TextView get() = findViewById(R.id.tvActionRight)
val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
val View.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
