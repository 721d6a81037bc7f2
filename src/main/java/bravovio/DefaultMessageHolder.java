/*
 * Holder whose bindWithPrevious override is empty, so binding with a previous message leaves the
 * views as the base class and the layout set them.
 */
package bravovio;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

public class DefaultMessageHolder extends BaseMessageHolder {

    public DefaultMessageHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
    }

    @Override
    public final void bindWithPrevious(OnlineMessage holder, OnlineMessage previous) {
    }
}
