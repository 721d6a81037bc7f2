/*
 * Refreshes the count label after each text change, showing the editor's current length against
 * 100, for example "37/100". The other two callbacks do nothing.
 */
package com.calriria.doctor.ui.prescription.advice

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.databinding.ActivityDoctorAdviceEditBinding

class WordCountWatcher(
    private val binding: ActivityDoctorAdviceEditBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    override fun afterTextChanged(s: Editable?) {
        binding.tvCount.text = "${binding.adviceEditView.length()}/100"
    }
}
