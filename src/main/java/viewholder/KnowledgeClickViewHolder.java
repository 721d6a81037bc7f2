package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

/**
 * One question of a knowledge list: a tap sends it (as a quick reply) to the session listener.
 */
public class KnowledgeClickViewHolder extends BaseViewHolder {
    public final SessionClickListener listener;
    public final TextView textView;

    public KnowledgeClickViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView);
        this.listener = listener;
        textView = itemView.findViewById(R.id.tvText);
    }

    @Override
    public void bind(final Object item) {
        final String text = String.valueOf(item);
        if (textView != null) textView.setText(text);
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onQuickReplyTagClick(itemView, text);
        });
    }
}
