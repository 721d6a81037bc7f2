/*
 * Forwards each RecommendInfo emitted by a LiveData to the "KEY_SET_MEAL_INFO" event-bus channel
 * and then finishes the set-meal activity, so listeners on that channel receive the chosen item.
 */
package app.agency;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.RecommendInfo;
import com.calriria.doctor.ui.agency.AgencySetMealActivity;

public final class SetMealObserver implements Observer {
    public final AgencySetMealActivity activity;

    public SetMealObserver(AgencySetMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecommendInfo recommendInfo = (RecommendInfo) obj;
        EventBus.get("KEY_SET_MEAL_INFO").post(recommendInfo);
        this.activity.finish();
    }
}
