/*
 * Hands a message row's rendering to an external UI provider. Each bind first calls initView on
 * the whole item view, then passes the message to update.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.manager.TUiManager;
import com.sytenix.oslib.model.message.OnlineMessage;

import java.lang.ref.SoftReference;

public class ProviderViewHolder extends BaseMessageViewHolder {

    public View contentView;
    /**
     * Held softly, so the garbage collector may clear it under memory pressure. Bind then skips
     * both provider calls and leaves the row as the base bind set it.
     */
    public SoftReference<TUiManager.UIProvider> providerRef;

    public ProviderViewHolder(@NonNull View itemView, SessionClickListener listener, TUiManager.UIProvider provider) {
        super(itemView, listener);
        contentView = itemView;
        this.providerRef = new SoftReference<>(provider);
    }

    @Override
    public final void bind(OnlineMessage item) {
        super.bind(item);

        if (contentView != null) {
            TUiManager.UIProvider provider = providerRef.get();
            if (provider != null) {
                provider.initView(contentView);
            }
        }

        TUiManager.UIProvider provider = providerRef.get();
        if (provider != null) {
            provider.update(item);
        }
    }
}
