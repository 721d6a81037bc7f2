/*
 * Opens the dosage form and pharmacy popup on the prescribing form and picks 颗粒, which loads two
 * pharmacies. Picking the second pharmacy must change the request that the form builds. The
 * request starts with pharmacy H1, and after the pick it holds 杏林颗粒药房 and drug type 1.
 */
package com.calriria.doctor.prescription;

import android.view.ViewGroup;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import org.junit.Test;

import static org.junit.Assert.*;

/** C04: pick the dosage form and then the pharmacy of the prescription. */
public class PharmacyPickTest extends PrescribingSteps {
    @Test
    public void pickFormAndPharmacy() {
        PrescribingActivity a = openForm();
        PrescriptionSuggestFragment form = (PrescriptionSuggestFragment) a.getFragments().get(0);
        assertEquals("H1", form.getPrescriptionReq().getHospital_id());    // the default pharmacy
        tap(a, R.id.clDrugTypeSelect);
        ViewGroup forms = (ViewGroup) view(a, R.id.primaryRecycler);
        assertEquals("颗粒", ((TextView) forms.getChildAt(0).findViewById(R.id.firstText)).getText().toString());
        // The tap goes on the row's contentLayout, not the row; the pharmacies list fills only
        // after the load, hence the wait.
        forms.getChildAt(0).findViewById(R.id.contentLayout).performClick();    // 颗粒: its pharmacies load
        idle(1000);
        ViewGroup pharmacies = (ViewGroup) view(a, R.id.secondaryRecycler);
        assertEquals(2, pharmacies.getChildCount());
        // Row 1 is the second pharmacy, so the request's name must move away from the default.
        pharmacies.getChildAt(1).performClick();
        idle(1000);
        assertEquals("杏林颗粒药房", form.getPrescriptionReq().getHospital_name());
        assertEquals(1, form.getPrescriptionReq().getDrug_type());
    }
}
