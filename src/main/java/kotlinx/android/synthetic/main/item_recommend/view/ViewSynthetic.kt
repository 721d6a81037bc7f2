// Accessors for the views of layout item_recommend (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_recommend.view

import android.view.View
import com.calriria.doctor.R

/**
 * Each getter runs findViewById on the receiver at every read and caches nothing, so call them on
 * the item's inflated root and keep a view in a local when it is used repeatedly.
 */
val View.addressView: android.widget.TextView get() = findViewById(R.id.addressView)
val View.hospitalView: android.widget.TextView get() = findViewById(R.id.hospitalView)
val View.invalidImageView: android.widget.ImageView get() = findViewById(R.id.invalidImageView)
val View.nameView: android.widget.TextView get() = findViewById(R.id.nameView)
val View.recommendTimeView: android.widget.TextView get() = findViewById(R.id.recommendTimeView)
val View.tjNameView: android.widget.TextView get() = findViewById(R.id.tjNameView)
val View.tjSetMealView: android.widget.TextView get() = findViewById(R.id.tjSetMealView)
val View.yyTimeView: android.widget.TextView get() = findViewById(R.id.yyTimeView)
/**
 * A ConstraintLayout Group: the visibility set on it is applied to all the views it references.
 */
val View.group: androidx.constraintlayout.widget.Group get() = findViewById(R.id.group)
