// Accessors for the views of layout popup_common_2 (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_common_2.view

import android.view.View
import com.calriria.doctor.R

val View.contentTextView: android.widget.TextView get() = findViewById(R.id.contentTextView)
val View.leftActionView: android.widget.TextView get() = findViewById(R.id.leftActionView)
val View.rightActionView: android.widget.TextView get() = findViewById(R.id.rightActionView)
val View.strongTitle: android.widget.TextView get() = findViewById(R.id.strongTitle)
val View.titleView: android.widget.TextView get() = findViewById(R.id.titleView)
