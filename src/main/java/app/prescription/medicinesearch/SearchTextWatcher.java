/*
 * Runs a medicine or ointment search whenever the search field's text changes, reading its filters
 * from the owning activity. Only afterTextChanged does any work; the other two callbacks are
 * empty. In both branches, an empty query with no hospital id empties the matching adapter instead
 * of searching.
 */
package app.prescription.medicinesearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.calriria.doctor.data.Hospital;
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

import kotlin.collections.CollectionsKt;

public final class SearchTextWatcher implements TextWatcher {

    private final ClearEditText text;

    public SearchTextWatcher(ClearEditText text, MedicineAndHealthSearchActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    private final MedicineAndHealthSearchActivity activity;
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The query is read from the field held here, not from the Editable passed in.
        String searchText = androidx.compose.animation.TrimmedText.of(text);
        // Type 2 uses the medicine search and adapter; every other value falls through to the
        // ointment search and adapter.
        if(activity.getSelectType() == 2){
            // A hospital id alone is enough to search, so an empty field with a set id still sends
            // a request, while "a" with no id also searches; only when both are absent is the list
            // cleared.
            if (searchText.length() > 0 || activity.getHospitalId() != null) {
                // Falls back to an empty string when there is no current hospital or it has no id,
                // so the last argument is never null.
                String currentHospitalId = "";
                Hospital.HospitalBean hospital = activity.getCurrentHospital();
                if (hospital != null) {
                    String id = hospital.getHospital_id();
                    if (id != null) {
                        currentHospitalId = id;
                    }
                }
                activity.getMViewModel().searchMedicine(searchText, null,
                        activity.getHospitalId(),
                        currentHospitalId);
            }else{
                ((BaseBinderAdapter) activity.getMedicineAdapterLazy().getValue()).setList(CollectionsKt.emptyList());
            }
        }else {
            // Same rule as the medicine branch: non-empty text or a set hospital id triggers the
            // ointment search.
            if (searchText.length() > 0 || activity.getHospitalId() != null) {
                String currentHospitalId = "";
                Hospital.HospitalBean hospital = activity.getCurrentHospital();
                if (hospital != null) {
                    String id = hospital.getHospital_id();
                    if (id != null) {
                        currentHospitalId = id;
                    }
                }
                activity.getMViewModel().searchOintment(searchText, null, activity.getHospitalId(),
                        currentHospitalId);
            }else{
                ((BaseBinderAdapter) activity.getOintmentAdapterLazy().getValue()).setList(CollectionsKt.emptyList());
            }
        }
    }

}
