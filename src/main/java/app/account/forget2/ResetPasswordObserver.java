/*
 * Reacts to a successful password reset. It shows a toast, publishes the phone number and the
 * newly typed password as LoginData on the "RESET_PASSWORD_SUCCESS" event-bus channel, then closes
 * the hosting activity.
 */
package app.account.forget2;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.R;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.data.LoginData;
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordSecondFragment;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ResetPasswordObserver implements Observer {
    public final ForgetPasswordSecondFragment fragment;

    public ResetPasswordObserver(ForgetPasswordSecondFragment forgetPasswordSecondFragment) {
        this.fragment = forgetPasswordSecondFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The Empty payload carries no data; the cast throws if the LiveData emits any other type.
        Empty empty = (Empty) obj;
        ForgetPasswordSecondFragment forgetPasswordSecondFragment = this.fragment;
        forgetPasswordSecondFragment.showToast(forgetPasswordSecondFragment.getString(2131887013));
        String str = this.fragment.getMViewModel().getPhoneNumber();
        View findView = this.fragment.findView(R.id.etNewPwdFirst);
        // The password is read from the first new-password field at the moment of success, so that
        // field must still hold the typed text; String.valueOf turns a null Editable into "null".
        EventBus.get("RESET_PASSWORD_SUCCESS").post(new LoginData(str, String.valueOf(((ClearEditText) findView).getText())));
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and finishing is then skipped.
        if (activity != null) {
            activity.finish();
        }
    }
}
