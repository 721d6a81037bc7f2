// Accessors for the views of layout layout_upload_image_popup (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_upload_image_popup.view

import android.view.View
import com.calriria.doctor.R

val View.tvDelete: android.widget.TextView get() = findViewById(R.id.tvDelete)
val View.tvLocalUpload: android.widget.TextView get() = findViewById(R.id.tvLocalUpload)
val View.tvPhotoUpload: android.widget.TextView get() = findViewById(R.id.tvPhotoUpload)
