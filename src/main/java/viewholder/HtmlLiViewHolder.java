package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

/**
 * One item of a rich-text list: its marker (unordered lists), its number (ordered lists) and its
 * text.
 */
public class HtmlLiViewHolder extends BaseViewHolder {
    public final SessionClickListener listener;
    public final ImageView markerView;
    public final TextView indexView;
    public final TextView contentView;

    public HtmlLiViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView);
        this.listener = listener;
        markerView = itemView.findViewById(R.id.ivImage);
        indexView = itemView.findViewById(R.id.tvName);
        contentView = itemView.findViewById(R.id.tvText);
    }
}
