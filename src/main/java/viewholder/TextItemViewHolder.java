/*
 * Binds a plain string into the single tvText view of a list row, with no parsing or formatting.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;

public class TextItemViewHolder extends BaseViewHolder<String> {
    public TextView textView;
    public TextItemViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tvText);
    }

    @Override
    public final void bind(String source) {
        textView.setText(source);
    }
}
