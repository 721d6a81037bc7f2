// Accessors for the views of layout adapter_set_meal_image (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.adapter_set_meal_image.view

import android.view.View
import com.calriria.doctor.R

val View.imageView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.imageView)
