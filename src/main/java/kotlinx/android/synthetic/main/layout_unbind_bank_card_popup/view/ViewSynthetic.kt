// Accessors for the views of layout layout_unbind_bank_card_popup (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.layout_unbind_bank_card_popup.view

import android.view.View
import com.calriria.doctor.R

val View.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val View.tvCancel: android.widget.TextView get() = findViewById(R.id.tvCancel)
val View.tvContent: android.widget.TextView get() = findViewById(R.id.tvContent)
val View.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
val View.tvSure: android.widget.TextView get() = findViewById(R.id.tvSure)
