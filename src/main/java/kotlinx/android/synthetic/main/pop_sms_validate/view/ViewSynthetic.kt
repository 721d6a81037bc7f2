// Accessors for the views of layout pop_sms_validate (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.pop_sms_validate.view

import android.view.View
import com.calriria.doctor.R

val View.countButton: android.widget.Button get() = findViewById(R.id.countButton)
val View.textTv: android.widget.TextView get() = findViewById(R.id.textTv)
