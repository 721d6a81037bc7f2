// Accessors for the views of layout dialog_progress (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.dialog_progress.view

import android.view.View
import com.calriria.doctor.R

val View.cancelView: android.widget.TextView get() = findViewById(R.id.cancelView)
val View.tvDialogTitle: android.widget.TextView get() = findViewById(R.id.tvDialogTitle)
val View.tvProgressText: android.widget.TextView get() = findViewById(R.id.tvProgressText)
