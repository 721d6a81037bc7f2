// Accessors for the views of layout dialog_settle_sa_money_tips (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.dialog_settle_sa_money_tips.view

import android.view.View
import com.calriria.doctor.R

val View.ivClose: android.widget.ImageView get() = findViewById(R.id.ivClose)
