/*
 * Flags opened-prescription fragments for refresh based on an emitted tab index.
 */
package app.ui.openedprescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;

public final class OpenedTabIndexObserver implements Observer<Integer> {
    public OpenedTabIndexObserver(OpenedPrescriptionActivity activity) {
        this.activity = activity;
    }
    private final OpenedPrescriptionActivity activity;

    @Override
    public void onChanged(Integer integer) {
        // Fragment 0 is marked on every emission, whatever the index.
        activity.fragments.get(0).setNeedRefresh(true);
        // Indices 1 to 5 also mark the fragment at that position, so 3 marks fragments 0 and 3;
        // null or any other number marks only fragment 0.
        if(integer!=null&&integer==1){
            activity.fragments.get(1).setNeedRefresh(true);
        }else if(integer!=null&&integer==2){
            activity.fragments.get(2).setNeedRefresh(true);
        }else if(integer!=null&&integer==3){
            activity.fragments.get(3).setNeedRefresh(true);
        }else if(integer!=null&&integer==4){
            activity.fragments.get(4).setNeedRefresh(true);
        }else if(integer!=null&&integer==5){
            activity.fragments.get(5).setNeedRefresh(true);
        }

    }

}
