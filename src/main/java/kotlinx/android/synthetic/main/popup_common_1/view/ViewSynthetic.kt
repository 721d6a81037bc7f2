// Accessors for the views of layout popup_common_1 (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_common_1.view

import android.view.View
import com.calriria.doctor.R

val View.actionView: android.widget.TextView get() = findViewById(R.id.actionView)
val View.contentTextView: android.widget.TextView get() = findViewById(R.id.contentTextView)
val View.titleView: android.widget.TextView get() = findViewById(R.id.titleView)
