/*
 * Shows a character counter under the complaint text field: after every edit the subtitle reads
 * the field's current length over 300.
 */
package app.complain;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.databinding.ActivityPatientComplainWriteBinding;

public final class CounterTextWatcher implements TextWatcher {
    public final ActivityPatientComplainWriteBinding binding;

    public CounterTextWatcher(ActivityPatientComplainWriteBinding activityPatientComplainWriteBinding) {
        this.binding = activityPatientComplainWriteBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The length comes from the binding's EditText, not the Editable argument; 42 characters
        // display as "42/300". This code only displays the number and does not enforce it.
        binding.getSubtitleText().setText(binding.getEditText().length() + "/300");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
