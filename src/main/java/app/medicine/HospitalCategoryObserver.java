/*
 * Reacts to each emitted hospital/category pair by refreshing the edit screen's pharmacy list and
 * default pharmacy, then giving the category entries to the category chooser. For shared
 * prescriptions the pharmacy step is skipped, so only the category list changes.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Category;
import com.calriria.doctor.data.Hospital;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;

import kotlin.Pair;

public final class HospitalCategoryObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public HospitalCategoryObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Pair<Hospital, Category> pair = (Pair<Hospital, Category>) o;

        // Clearing before refilling keeps repeated emissions from stacking duplicate pharmacy
        // entries.
        if (!activity.isSharePrescription ){
            activity.recentList.clear();
            activity.recentList.addAll(((Hospital) pair.getFirst()).getList());
            activity.recentList.add(
                    new Hospital.HospitalBean("", "所有药房不分先后", "", "", 0, 0, "", "", 3, 6, new java.util.ArrayList<>(), 0, null, "", 1, 0, 0, 0, 1, "0", "0"));
            // Any entry with is_default == 1 becomes the default; if several are flagged, the last
            // one in list order wins.
            for (Hospital.HospitalBean bean : activity.recentList) {
                if (bean.is_default()==1){
                    activity.defaultHospital = bean;
                }
            }

            // With no flagged entry, a new bean built with the same arguments as the appended
            // entry is used.
            if (activity.defaultHospital==null){
                activity.defaultHospital = new Hospital.HospitalBean("", "所有药房不分先后", "", "", 0, 0, "", "", 3, 6, new java.util.ArrayList<>(), 0, null, "", 1, 0, 0, 0, 1, "0", "0");
            }
            activity.currentHospital = activity.defaultHospital;
            activity.updateSearchFirstHospital();
        }

        activity.getCategoryChooseListener().setList(((Category) pair.getSecond()).getList());
    }
}
