// Accessors for the views of layout layout_withdraw_money (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_withdraw_money.view

import android.view.View
import com.calriria.doctor.R

val View.tvCancel: android.widget.TextView get() = findViewById(R.id.tvCancel)
val View.tvHandingFee: android.widget.TextView get() = findViewById(R.id.tvHandingFee)
val View.tvMoney: android.widget.TextView get() = findViewById(R.id.tvMoney)
val View.tvRealMoney: android.widget.TextView get() = findViewById(R.id.tvRealMoney)
val View.tvSure: android.widget.TextView get() = findViewById(R.id.tvSure)
