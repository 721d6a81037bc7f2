// Accessors for the views of layout layout_vediio_register_work_time (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_vediio_register_work_time.view

import android.view.View
import com.calriria.doctor.R

val View.tvCancel: android.widget.TextView get() = findViewById(R.id.tvCancel)
val View.tvOk: android.widget.TextView get() = findViewById(R.id.tvOk)
val View.vHour: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vHour)
val View.vMinutes: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vMinutes)
