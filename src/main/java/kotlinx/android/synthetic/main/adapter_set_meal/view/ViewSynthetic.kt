// Accessors for the views of layout adapter_set_meal (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.adapter_set_meal.view

import android.view.View
import com.calriria.doctor.R

val View.nameView: android.widget.TextView get() = findViewById(R.id.nameView)
val View.priceView: android.widget.TextView get() = findViewById(R.id.priceView)
val View.recommendView: android.view.View get() = findViewById(R.id.recommendView)
val View.rewardView: android.widget.TextView get() = findViewById(R.id.rewardView)
val View.setMealContainer: android.view.View get() = findViewById(R.id.setMealContainer)
