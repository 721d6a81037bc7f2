// Accessors for the views of layout fragment_change_phone_first (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_change_phone_first

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Fragment.btnNext: android.widget.Button get() = view!!.findViewById(R.id.btnNext)
val Dialog.btnNext: android.widget.Button get() = findViewById(R.id.btnNext)
val Activity.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Fragment.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.etSmsCode)
val Dialog.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Activity.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Fragment.tvPhone: android.widget.TextView get() = view!!.findViewById(R.id.tvPhone)
val Dialog.tvPhone: android.widget.TextView get() = findViewById(R.id.tvPhone)
val Activity.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
val Fragment.tvSendSmsCode: android.widget.TextView get() = view!!.findViewById(R.id.tvSendSmsCode)
val Dialog.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
