// Accessors for the views of layout bind_time (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.bind_time.view

import android.view.View
import com.calriria.doctor.R

val View.timeTextView: android.widget.TextView get() = findViewById(R.id.timeTextView)
