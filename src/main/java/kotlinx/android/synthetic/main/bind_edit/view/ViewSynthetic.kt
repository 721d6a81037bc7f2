// Accessors for the views of layout bind_edit (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.bind_edit.view

import android.view.View
import com.calriria.doctor.R

val View.actionView: android.widget.ImageView get() = findViewById(R.id.actionView)
val View.clickTitle: android.widget.TextView get() = findViewById(R.id.clickTitle)
val View.titleView: android.widget.TextView get() = findViewById(R.id.titleView)
