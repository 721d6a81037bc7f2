// Accessors for the views of layout fragment_change_phone_second (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_change_phone_second

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * btnComplete is found anew on each read, and it is a different id from btnNext in the first step.
 */
val Activity.btnComplete: android.widget.Button get() = findViewById(R.id.btnComplete)
val Fragment.btnComplete get() = FragmentViews.find<android.widget.Button>(this, R.id.btnComplete)
val Dialog.btnComplete: android.widget.Button get() = findViewById(R.id.btnComplete)
/**
 * etPhone and etSmsCode are both typed ClearEditText. A read of either needs the view under that
 * id to be of that class, or it fails with a ClassCastException.
 */
val Activity.etPhone: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etPhone)
val Fragment.etPhone get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etPhone)
val Dialog.etPhone: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etPhone)
/**
 * These have the same names and ids as the etSmsCode and tvSendSmsCode accessors for
 * fragment_change_phone_first. The import decides which package's property is used, and both look
 * up the same id.
 */
val Activity.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Fragment.etSmsCode get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etSmsCode)
val Dialog.etSmsCode: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSmsCode)
val Activity.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
val Fragment.tvSendSmsCode get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvSendSmsCode)
val Dialog.tvSendSmsCode: android.widget.TextView get() = findViewById(R.id.tvSendSmsCode)
