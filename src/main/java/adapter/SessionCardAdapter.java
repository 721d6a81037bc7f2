/*
 * Adapter for session cards whose items are Strings, each bound through a SessionCardHolder
 * inflated from one fixed layout.
 */
package adapter;

import viewholder.BaseViewHolder;
import holder.SessionCardHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

public class SessionCardAdapter extends BaseListAdapter {
  public SessionClickListener listener;

  public SessionCardAdapter(SessionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    ((SessionCardHolder) holder).bind((String) getItem(position));
  }

  /**
   * Overrides the raw entry point as well, so the base class's typed dispatch and bindWithPosition
   * are skipped; any non-String item fails the cast.
   */
  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((SessionCardHolder) holder).bind((String) getItem(position));
  }

  @Override
  public final BaseViewHolder createViewHolder(View view, int viewType) {
    return new SessionCardHolder(view);
  }

  @Override
  public final int getItemViewType(int position) {
    // Every position returns the same layout id, which BaseListAdapter.onCreateViewHolder
    // inflates.
    return R.layout.frg_session_card_tv;
  }
}
