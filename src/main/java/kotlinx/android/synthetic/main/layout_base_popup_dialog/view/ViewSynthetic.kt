// Accessors for the views of layout layout_base_popup_dialog (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_base_popup_dialog.view

import android.view.View
import com.calriria.doctor.R

val View.actionView00: android.widget.TextView get() = findViewById(R.id.actionView00)
val View.actionView01: android.widget.TextView get() = findViewById(R.id.actionView01)
val View.closeView: android.widget.ImageView get() = findViewById(R.id.closeView)
val View.contentTextView: android.widget.TextView get() = findViewById(R.id.contentTextView)
