// Accessors for the views of layout item_logistics (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_logistics.view

import android.view.View
import com.calriria.doctor.R

val View.itemCount: android.widget.TextView get() = findViewById(R.id.itemCount)
val View.iv_item_express_icon: android.widget.ImageView get() = findViewById(R.id.iv_item_express_icon)
val View.tv_item_express_action: android.widget.TextView get() = findViewById(R.id.tv_item_express_action)
val View.tv_item_express_action_time: android.widget.TextView get() = findViewById(R.id.tv_item_express_action_time)
val View.view_item_express_line: com.calriria.doctor.view.DividerView get() = findViewById(R.id.view_item_express_line)
val View.view_item_express_point: android.view.View get() = findViewById(R.id.view_item_express_point)
