// Accessors for the views of layout fragment_change_phone_second (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_change_phone_second

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.btnComplete: android.widget.Button get() = findViewById(R.id.btnComplete)
val Fragment.btnComplete: android.widget.Button get() = view!!.findViewById(R.id.btnComplete)
val Dialog.btnComplete: android.widget.Button get() = findViewById(R.id.btnComplete)
val Activity.etPhone: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etPhone)
val Fragment.etPhone: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.etPhone)
val Dialog.etPhone: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etPhone)
val Activity.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Fragment.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.etSmsCode)
val Dialog.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Activity.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
val Fragment.tvSendSmsCode: android.widget.TextView get() = view!!.findViewById(R.id.tvSendSmsCode)
val Dialog.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
