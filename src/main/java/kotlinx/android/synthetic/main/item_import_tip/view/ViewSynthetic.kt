// Accessors for the views of layout item_import_tip (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_import_tip.view

import android.view.View
import com.calriria.doctor.R

val View.tipView: android.widget.TextView get() = findViewById(R.id.tipView)
