/*
 * Observer for the register screen that, on each delivered Empty result, shows a string-resource
 * toast through the view model and starts the SMS code view.
 */
package register;

import androidx.lifecycle.Observer;

import app.util4.ResendCodeTimer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.account.register.RegisterActivity;
import com.calriria.doctor.ui.account.register.RegisterViewModel;

public final class RegisterObserver implements Observer {
    public final RegisterViewModel viewModel;
    public final RegisterActivity  activity;

    @Override
    public final void onChanged(Object it) {
        Empty vv = (Empty)it;
        // The resource id is resolved through the activity, while the toast itself is shown
        // through the view model.
        viewModel.showToast(activity.getString(2131887046));
        // Runs on every emission, so each delivered result calls start on the code view again.
        activity.getSmsCodeView().start();
    }

    public RegisterObserver(RegisterViewModel viewModel, RegisterActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
