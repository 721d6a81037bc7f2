/*
 * Holds a level row's check box, found by R.id.checkBox, and the adapter's item listener passed
 * in; the class itself binds nothing and attaches no handler to the box.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import adapter.SatisfactionLevelAdapter;

import com.sytenix.onlineservicesdk.R;

/**
 * One level of the satisfaction survey, shown as a check box.
 */
public class SatisfactionLevelViewHolder extends BaseViewHolder {
    public final SatisfactionLevelAdapter.SatisfactionItemListener listener;
    public final CheckBox checkBox;

    public SatisfactionLevelViewHolder(@NonNull View itemView, SatisfactionLevelAdapter.SatisfactionItemListener listener) {
        super(itemView);
        this.listener = listener;
        checkBox = itemView.findViewById(R.id.checkBox);
    }
}
