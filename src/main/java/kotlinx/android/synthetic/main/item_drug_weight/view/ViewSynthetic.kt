// Accessors for the views of layout item_drug_weight (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_drug_weight.view

import android.view.View
import com.calriria.doctor.R

val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
