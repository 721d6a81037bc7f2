/*
 * Puts one list item's text into the row and ignores the item when no text view was found.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;

/**
 * One line of text in a list (its text view is tvText, else the row itself).
 */
public class LabelViewHolder extends BaseViewHolder {
    public final TextView textView;

    public LabelViewHolder(@NonNull View itemView) {
        super(itemView);
        View text = itemView.findViewById(R.id.tvText);
        // If neither the tvText child nor the row is a TextView, the field stays null and bind
        // returns at once.
        textView = text instanceof TextView ? (TextView) text : itemView instanceof TextView ? (TextView) itemView : null;
    }

    @Override
    public void bind(Object item) {
        if (textView == null) return;
        // A LabeInfo shows its name and null shows an empty string; anything else shows its
        // String.valueOf, so the Integer 3 shows as 3.
        if (item instanceof com.sytenix.oslib.model.bean.LabeInfo) textView.setText(((com.sytenix.oslib.model.bean.LabeInfo) item).getName());
        else textView.setText(item == null ? "" : String.valueOf(item));
    }
}
