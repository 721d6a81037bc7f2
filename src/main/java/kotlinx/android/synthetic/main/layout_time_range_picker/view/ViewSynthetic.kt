// Accessors for the views of layout layout_time_range_picker (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_time_range_picker.view

import android.view.View
import com.calriria.doctor.R

val View.tvCancel: android.widget.TextView get() = findViewById(R.id.tvCancel)
val View.tvOk: android.widget.TextView get() = findViewById(R.id.tvOk)
val View.vHour1: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vHour1)
val View.vHour2: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vHour2)
val View.vMinute1: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vMinute1)
val View.vMinute2: com.zyyoona7.wheel.WheelView<String> get() = findViewById(R.id.vMinute2)
