// Accessors for the views of layout item_notice_select (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_notice_select.view

import android.view.View
import com.calriria.doctor.R

val View.tvConfirm: android.widget.TextView get() = findViewById(R.id.tvConfirm)
val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
val View.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
