/*
 * Binds one satisfaction level as a checkbox label; taps go to a SatisfactionClickListener built
 * from this holder and the label, with the adapter's item listener stored here.
 */
package holder;

import adapter.SatisfactionAdapter;

import android.view.View;

import viewholder.BaseViewHolder;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.ui.SatisfactionClickListener;

import com.sytenix.onlineservicesdk.R;

public class SatisfactionHolder extends BaseViewHolder {
  public SatisfactionAdapter.SatisfactionItemListener listener;
  public CheckBox checkBox;

  public SatisfactionHolder(@NonNull View itemView, SatisfactionAdapter.SatisfactionItemListener listener) {
    super(itemView);
    this.listener = listener;
    checkBox = itemView.findViewById(R.id.cb_satisfaction_level);
  }

  @Override
  public final void bind(Object data) {
    // Items must be Strings; anything else fails the cast.
    String item = (String) data;
    checkBox.setText(item);
    checkBox.setOnClickListener(new SatisfactionClickListener(this, item));
  }
}
