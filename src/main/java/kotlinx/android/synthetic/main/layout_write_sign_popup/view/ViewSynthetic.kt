// Accessors for the views of layout layout_write_sign_popup (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_write_sign_popup.view

import android.view.View
import com.calriria.doctor.R

val View.signView: com.calriria.doctor.view.SignView get() = findViewById(R.id.signView)
val View.tvCamera: android.widget.TextView get() = findViewById(R.id.tvCamera)
val View.tvModify: android.widget.TextView get() = findViewById(R.id.tvModify)
val View.tvSure: android.widget.TextView get() = findViewById(R.id.tvSure)
