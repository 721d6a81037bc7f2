/*
 * Fills a function entry's title and logo from a Function item. When the type is not 1, both come
 * straight from the item. When the type is 1, the item's own title and logo are used if present.
 * Only when both are absent does a fixed table keyed by type id supply string and image resources.
 */
package viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.model.Function;

public class FunctionViewHolder extends GenericViewHolder {

    public TextView titleView;
    public ImageView logoView;

    @Override
    public final void bind(Object item) {
        // The unchecked cast makes bind throw ClassCastException if it receives anything other
        // than a Function.
        Function function = (Function) item;

        if (function.getType() != 1) {
            // Both views are set unconditionally here, so a null title or logo is passed straight
            // to them.
            titleView.setText(function.getTitle());
            logoView.setImageDrawable(function.getLogo());
        } else {
            // Without a custom title and logo, fall back to the defaults for the type id
            if (TextUtils.isEmpty(function.getTitle()) && function.getLogo() == null) {
                // Only ids 100 through 104 have defaults; any other id sets neither view.
                if (function.getTypeId() == 100) {
                    titleView.setText(R.string.ti_camera);
                    logoView.setImageResource(R.mipmap.session_image);
                } else if (function.getTypeId() == 101) {
                    titleView.setText(R.string.ti_video);
                    logoView.setImageResource(R.mipmap.session_camera);
                } else if (function.getTypeId() == 102) {
                    titleView.setText(R.string.ti_file);
                    logoView.setImageResource(R.mipmap.session_file);
                } else if (function.getTypeId() == 103) {
                    titleView.setText(R.string.ti_chat_over);
                    logoView.setImageResource(R.mipmap.session_chat_over);
                } else if (function.getTypeId() == 104) {
                    titleView.setText(R.string.ti_to_online);
                    logoView.setImageResource(R.mipmap.session_to_online);
                }
            } else {
                // Title and logo are applied independently, so a custom title with no logo sets
                // only the title.
                if (!TextUtils.isEmpty(function.getTitle())) {
                    titleView.setText(function.getTitle());
                }
                if (function.getLogo() != null) {
                    logoView.setImageDrawable(function.getLogo());
                }
            }

        }
    }

    public FunctionViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tvTitle);
        logoView = itemView.findViewById(R.id.ivLogo);
    }
}
