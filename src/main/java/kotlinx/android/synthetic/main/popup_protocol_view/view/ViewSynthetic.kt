// Accessors for the views of layout popup_protocol_view (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_protocol_view.view

import android.view.View
import com.calriria.doctor.R

val View.contentTextView: android.widget.TextView get() = findViewById(R.id.contentTextView)
val View.leftActionView: android.widget.TextView get() = findViewById(R.id.leftActionView)
val View.rightActionView: android.widget.TextView get() = findViewById(R.id.rightActionView)
