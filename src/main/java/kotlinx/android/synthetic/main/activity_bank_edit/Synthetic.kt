// Accessors for the views of layout activity_bank_edit (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_bank_edit

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * bankName is a TextView, so it displays text but is not an edit field. By contrast, etBankCode
 * and etBankOpen below are EditText.
 */
val Activity.bankName: android.widget.TextView get() = findViewById(R.id.bankName)
val Fragment.bankName get() = FragmentViews.find<android.widget.TextView>(this, R.id.bankName)
val Dialog.bankName: android.widget.TextView get() = findViewById(R.id.bankName)
/**
 * clBankOpen is a ConstraintLayout found separately from etBankOpen and ivBankArrow. Any tie
 * between the container and those views is made by the code that reads them, not here.
 */
val Activity.clBankOpen: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clBankOpen)
val Fragment.clBankOpen get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clBankOpen)
val Dialog.clBankOpen: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clBankOpen)
/**
 * etBankCode is a plain EditText, so its text property returns an Editable. Callers convert it
 * with toString before using it as a string.
 */
val Activity.etBankCode: android.widget.EditText get() = findViewById(R.id.etBankCode)
val Fragment.etBankCode get() = FragmentViews.find<android.widget.EditText>(this, R.id.etBankCode)
val Dialog.etBankCode: android.widget.EditText get() = findViewById(R.id.etBankCode)
val Activity.etBankOpen: android.widget.EditText get() = findViewById(R.id.etBankOpen)
val Fragment.etBankOpen get() = FragmentViews.find<android.widget.EditText>(this, R.id.etBankOpen)
val Dialog.etBankOpen: android.widget.EditText get() = findViewById(R.id.etBankOpen)
val Activity.ivBankArrow: android.widget.ImageView get() = findViewById(R.id.ivBankArrow)
val Fragment.ivBankArrow get() = FragmentViews.find<android.widget.ImageView>(this, R.id.ivBankArrow)
val Dialog.ivBankArrow: android.widget.ImageView get() = findViewById(R.id.ivBankArrow)
/**
 * ivBankTips is declared as a TextView. The cast checks the declared class, not the id's name.
 */
val Activity.ivBankTips: android.widget.TextView get() = findViewById(R.id.ivBankTips)
val Fragment.ivBankTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.ivBankTips)
val Dialog.ivBankTips: android.widget.TextView get() = findViewById(R.id.ivBankTips)
/**
 * tvAccountMoneyVisibility is an ImageView, so callers change its image rather than its text. A
 * TextView cast at this id would fail.
 */
val Activity.tvAccountMoneyVisibility: android.widget.ImageView get() = findViewById(R.id.tvAccountMoneyVisibility)
val Fragment.tvAccountMoneyVisibility get() = FragmentViews.find<android.widget.ImageView>(this, R.id.tvAccountMoneyVisibility)
val Dialog.tvAccountMoneyVisibility: android.widget.ImageView get() = findViewById(R.id.tvAccountMoneyVisibility)
/**
 * tvBankAction, tvBankPerson and tvBankTips each do their own lookup on every read. Setting
 * several of them in one method repeats the search for each.
 */
val Activity.tvBankAction: android.widget.TextView get() = findViewById(R.id.tvBankAction)
val Fragment.tvBankAction get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvBankAction)
val Dialog.tvBankAction: android.widget.TextView get() = findViewById(R.id.tvBankAction)
val Activity.tvBankPerson: android.widget.TextView get() = findViewById(R.id.tvBankPerson)
val Fragment.tvBankPerson get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvBankPerson)
val Dialog.tvBankPerson: android.widget.TextView get() = findViewById(R.id.tvBankPerson)
/**
 * tvBankTips and ivBankTips are different ids with the same TextView type. Mixing them up still
 * compiles but updates the wrong view.
 */
val Activity.tvBankTips: android.widget.TextView get() = findViewById(R.id.tvBankTips)
val Fragment.tvBankTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvBankTips)
val Dialog.tvBankTips: android.widget.TextView get() = findViewById(R.id.tvBankTips)
