package holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

/**
 * A text message of the chat list (its text view is tvText).
 */
public class BaseTextMessageHolder extends BaseMessageHolder {
    public TextView contentText;

    public BaseTextMessageHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
    }
}
