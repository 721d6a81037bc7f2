// Accessors for the views of layout item_drug_search (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_drug_search.view

import android.view.View
import com.calriria.doctor.R

val View.tvDrugName: android.widget.TextView get() = findViewById(R.id.tvDrugName)
val View.tvDrugNotEnough: android.widget.TextView get() = findViewById(R.id.tvDrugNotEnough)
val View.tvDrugPrice: android.widget.TextView get() = findViewById(R.id.tvDrugPrice)
