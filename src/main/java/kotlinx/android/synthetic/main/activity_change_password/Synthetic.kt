// Accessors for the views of layout activity_change_password (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * btnSure is a framework Button. Callers set its enabled state or listener on the view found at
 * read time.
 */
val Activity.btnSure: android.widget.Button get() = findViewById(R.id.btnSure)
val Fragment.btnSure get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSure)
val Dialog.btnSure: android.widget.Button get() = findViewById(R.id.btnSure)
/**
 * The three password fields share the ClearEditText type but have distinct ids. Comparing
 * etNewPwdFirst with etNewPwdSecond therefore reads two separate views.
 */
val Activity.etNewPwdFirst: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etNewPwdFirst)
val Fragment.etNewPwdFirst get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etNewPwdFirst)
val Dialog.etNewPwdFirst: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etNewPwdFirst)
val Activity.etNewPwdSecond: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etNewPwdSecond)
val Fragment.etNewPwdSecond get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etNewPwdSecond)
val Dialog.etNewPwdSecond: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etNewPwdSecond)
/**
 * etOldPwd is read like the others, with one findViewById per access. It requires the
 * change-password layout to be the content view.
 */
val Activity.etOldPwd: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etOldPwd)
val Fragment.etOldPwd get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etOldPwd)
val Dialog.etOldPwd: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etOldPwd)
/**
 * tvSafePasswordTips is a TextView looked up by its own id. It has no link to the fields above in
 * this code.
 */
val Activity.tvSafePasswordTips: android.widget.TextView get() = findViewById(R.id.tvSafePasswordTips)
val Fragment.tvSafePasswordTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvSafePasswordTips)
val Dialog.tvSafePasswordTips: android.widget.TextView get() = findViewById(R.id.tvSafePasswordTips)
