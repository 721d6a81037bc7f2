// Accessors for the views of layout item_medicine_frequency (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_medicine_frequency.view

import android.view.View
import com.calriria.doctor.R

val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
