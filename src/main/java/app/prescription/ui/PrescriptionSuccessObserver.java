/*
 * On a successful prescription result, opens OpenSuccessActivity with details of the new
 * prescription as extras, then finishes the activity hosting the take-picture fragment.
 */
package app.prescription.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.data.PrescriptionResult;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class PrescriptionSuccessObserver implements Observer<PrescriptionResult> {
    public final PrescriptionTakePictureFragment fragment;

    public PrescriptionSuccessObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(PrescriptionResult prescriptionResult) {
        // Extras come from two sources: the prescription id and doctor pay from the result, and
        // the type, user name and phone from the fragment's request; the id is passed in its
        // string form.
        Intent intentNewIntentWithArg = IntentUtilsKt.newIntentWithArg(new Pair[]{TuplesKt.to("EXTRA_PRESCRIPTION_ID", prescriptionResult.getPreId().toString()), TuplesKt.to("OPEN_PRESCRIPTION_TYPE", this.fragment.getPrescriptionReq().getPre_type()), TuplesKt.to("EXTRA_OPEN_NAME", this.fragment.getPrescriptionReq().getUser_name()), TuplesKt.to("EXTRA_OPEN_PHONE", this.fragment.getPrescriptionReq().getPhone()), TuplesKt.to("EXTRA_DOCTOR_PAY", prescriptionResult.getDoctor_pay())});
        // setClass makes the argument intent explicit, targeting OpenSuccessActivity with the
        // fragment's context.
        intentNewIntentWithArg.setClass(this.fragment.requireContext(), OpenSuccessActivity.class);
        PrescriptionTakePictureFragment prescriptionTakePictureFragment = this.fragment;
        Context activity = prescriptionTakePictureFragment.getActivity();
        // When the fragment has no activity the start is skipped, but the finish call below still
        // goes through requireActivity.
        if (activity != null) {
            activity.startActivity(intentNewIntentWithArg);
        }
        // Finishing after startActivity removes the prescribing screen from the back stack, so
        // leaving the success screen does not return to it.
        this.fragment.requireActivity().finish();
    }
}
