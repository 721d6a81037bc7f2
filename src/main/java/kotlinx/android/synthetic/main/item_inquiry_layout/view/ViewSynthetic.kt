// Accessors for the views of layout item_inquiry_layout (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_inquiry_layout.view

import android.view.View
import com.calriria.doctor.R

val View.inquiryDefault: com.google.android.material.button.MaterialButton get() = findViewById(R.id.inquiryDefault)
val View.inquirySheetName: android.widget.TextView get() = findViewById(R.id.inquirySheetName)
val View.tvInquiryTitle: android.widget.TextView get() = findViewById(R.id.tvInquiryTitle)
