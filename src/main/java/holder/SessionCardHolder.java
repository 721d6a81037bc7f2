package holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;

import viewholder.BaseViewHolder;

/**
 * One line of text in a list (its text view is tvText, else the row itself).
 */
public class SessionCardHolder extends BaseViewHolder {
    public final TextView textView;

    public SessionCardHolder(@NonNull View itemView) {
        super(itemView);
        View text = itemView.findViewById(R.id.tvText);
        textView = text instanceof TextView ? (TextView) text : itemView instanceof TextView ? (TextView) itemView : null;
    }

    @Override
    public void bind(Object item) {
        if (textView != null) textView.setText(item == null ? "" : String.valueOf(item));
    }
}
