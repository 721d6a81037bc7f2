// Accessors for the views of layout activity_buy_drug_by_prescription_list (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_buy_drug_by_prescription_list

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
val Fragment.searchEditView get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.searchEditView)
val Dialog.searchEditView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.searchEditView)
