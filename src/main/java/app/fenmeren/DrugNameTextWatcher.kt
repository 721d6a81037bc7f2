/*
 * After every edit to the drug-name field, asks the search adapter to re-evaluate whether search
 * is enabled for that field; the before and during callbacks do nothing.
 */
package app.fenmeren

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter

class DrugNameTextWatcher(private val adapter: DrugSearchAdapter, private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        adapter.isSearchEnabled(editText)
    }
}
