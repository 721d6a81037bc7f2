// Accessors for the views of layout popup_inquiry_save (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_inquiry_save.view

import android.view.View
import com.calriria.doctor.R

val View.leftActionView: android.widget.TextView get() = findViewById(R.id.leftActionView)
val View.rightActionView: android.widget.TextView get() = findViewById(R.id.rightActionView)
val View.tvDisease: android.widget.TextView get() = findViewById(R.id.tvDisease)
