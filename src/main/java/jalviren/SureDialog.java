/*
 * Confirmation dialog with a title, a message and cancel/sure buttons, built from strings given to
 * its constructor. bindView looks up each view and skips any the layout lacks, and it overwrites a
 * view's text only when the given string is non-empty, so the layout's own text stays otherwise.
 * Cancel and sure notify the ConfirmListener, if one is set, and then dismiss; the close view is
 * handed to AuthActionClickListener instead. Outside touches follow BaseDialog's default.
 */
package jalviren;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sytenix.onlineservicesdk.R;

import app.listener.AuthActionClickListener;

public class SureDialog extends BaseDialog implements View.OnClickListener{
    /**
     * Passed as the action code to AuthActionClickListener for the close view.
     */
    public static final int NONE= 0;
    public interface ConfirmListener{
        void onCancel();
        void onSure();
    }
    public TextView sureView;
    public TextView cancelView;
    public TextView messageView;
    public TextView titleView;
    public View closeView;

    public String title;
    public String message;
    public String cancelText;
    public String sureText;
    public ConfirmListener listener;

    /**
     * Used on system re-creation; with null fields the layout's texts remain and the buttons only
     * dismiss.
     */
    public SureDialog() {
    }

    public SureDialog(ConfirmListener listener, String title, String message, String cancelText, String sureText) {
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    public final void bindView(View view) {
        // Each lookup is null-checked, so the same class works with layouts that omit any of these
        // views.
        cancelView = (TextView) view.findViewById(R.id.sytenixCancel);
        if (cancelView !=null){
            cancelView.setOnClickListener(this);
            if (!TextUtils.isEmpty(cancelText)){
                cancelView.setText(cancelText);
            }
        }
        sureView = (TextView) view.findViewById(R.id.sytenixSure);
        if (sureView !=null){
            sureView.setOnClickListener(this);
            if (!TextUtils.isEmpty(sureText)){
                sureView.setText(sureText);
            }
        }
        messageView = (TextView) view.findViewById(R.id.sytenixMessage);
        if (messageView !=null){
            if (!TextUtils.isEmpty(message)){
                messageView.setText(message);
            }
        }
        titleView = (TextView) view.findViewById(R.id.sytenixTitle);
        if (titleView !=null){
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
        }
        closeView = view.findViewById(R.id.sytenixCloseView);
        if (closeView !=null){
            // Clicks on the close view go to AuthActionClickListener, not to onClick, so
            // ConfirmListener is not called for them.
            closeView.setOnClickListener(new AuthActionClickListener(this,NONE));
        }
    }

    @Override
    public final void onClick(View v) {
        // The listener is called before dismiss, and ids other than the two buttons are ignored.
        if (v.getId()==R.id.sytenixCancel){
            if (listener!=null){
                listener.onCancel();
            }
            this.dismiss();
        }else if (v.getId()==R.id.sytenixSure){
            if (listener!=null){
                listener.onSure();
            }
            this.dismiss();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.sytenixSureDialogLayout;
    }
}
