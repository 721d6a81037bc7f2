// Accessors for the views of layout item_import_template (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_import_template.view

import android.view.View
import com.calriria.doctor.R

val View.medicatedView: android.widget.TextView get() = findViewById(R.id.medicatedView)
val View.symptomView: android.widget.TextView get() = findViewById(R.id.symptomView)
val View.templateContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.templateContainer)
val View.usefulView: android.widget.TextView get() = findViewById(R.id.usefulView)
