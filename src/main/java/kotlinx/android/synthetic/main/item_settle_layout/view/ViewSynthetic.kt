// Accessors for the views of layout item_settle_layout (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.item_settle_layout.view

import android.view.View
import com.calriria.doctor.R

val View.tvMonth: android.widget.TextView get() = findViewById(R.id.tvMonth)
val View.tvSettleCaMoney: android.widget.TextView get() = findViewById(R.id.tvSettleCaMoney)
val View.tvSettlePayMoney: android.widget.TextView get() = findViewById(R.id.tvSettlePayMoney)
val View.tvTaxationMoney: android.widget.TextView get() = findViewById(R.id.tvTaxationMoney)
