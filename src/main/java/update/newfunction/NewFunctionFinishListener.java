/*
 * Closes the new-function description screen when the adapter reports an item action.
 */
package update.newfunction;

import com.calriria.doctor.ui.update.NewFunctionAdapter;
import com.calriria.doctor.ui.update.NewFunctionDescriptionActivity;

public final class NewFunctionFinishListener implements NewFunctionAdapter.ItemClickCallback {
    @Override
    public void onAction() {

        // The callback carries no item data, so every action ends the screen the same way.
        activity.finish();
    }

    public NewFunctionFinishListener(NewFunctionDescriptionActivity activity) {

        this.activity = activity;
    }

    private final NewFunctionDescriptionActivity activity;

}
