// Accessors for the views of layout bind_text (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.bind_text.view

import android.view.View
import com.calriria.doctor.R

val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
