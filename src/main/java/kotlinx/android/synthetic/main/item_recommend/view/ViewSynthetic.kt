// Accessors for the views of layout item_recommend (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_recommend.view

import android.view.View
import com.calriria.doctor.R

val View.addressView: android.widget.TextView get() = findViewById(R.id.addressView)
val View.hospitalView: android.widget.TextView get() = findViewById(R.id.hospitalView)
val View.invalidImageView: android.widget.ImageView get() = findViewById(R.id.invalidImageView)
val View.nameView: android.widget.TextView get() = findViewById(R.id.nameView)
val View.patientName: android.widget.TextView get() = findViewById(R.id.patientName)
val View.phyName: android.widget.TextView get() = findViewById(R.id.phyName)
val View.proName: android.widget.TextView get() = findViewById(R.id.proName)
val View.recommendTime: android.widget.TextView get() = findViewById(R.id.recommendTime)
val View.recommendTimeView: android.widget.TextView get() = findViewById(R.id.recommendTimeView)
val View.registerTime: android.widget.TextView get() = findViewById(R.id.registerTime)
val View.tjNameView: android.widget.TextView get() = findViewById(R.id.tjNameView)
val View.tjSetMealView: android.widget.TextView get() = findViewById(R.id.tjSetMealView)
val View.userName: android.widget.TextView get() = findViewById(R.id.userName)
val View.yyTimeView: android.widget.TextView get() = findViewById(R.id.yyTimeView)
