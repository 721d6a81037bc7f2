// Accessors for the views of layout bind_edit_title (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.bind_edit_title.view

import android.view.View
import com.calriria.doctor.R

val View.container: android.widget.FrameLayout get() = findViewById(R.id.container)
val View.titleView: android.widget.TextView get() = findViewById(R.id.titleView)
