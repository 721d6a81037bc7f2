// Accessors for the views of layout drug_item_menu (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.drug_item_menu.view

import android.view.View
import com.calriria.doctor.R

val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
