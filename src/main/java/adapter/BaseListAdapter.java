/*
 * RecyclerView adapter base that keeps its rows in a public list, inflates each row from the
 * layout id that getItemViewType returns, and passes binding to a typed holder made by
 * createViewHolder. Changes go through prependItem, updateItem or setItems, which notify
 * RecyclerView and then, if itemListener is set, post a CallbackRunnable for half a second later.
 */
package adapter;

import viewholder.BaseViewHolder;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.CallbackRunnable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter {
  public ArrayList<T> items = new ArrayList<>();
  public ItemListener itemListener;

  public abstract VH createViewHolder(View view, int viewType);

  public final T getItem(int position) {
    return items.get(position);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so an item's id changes when prependItem inserts at 0.
    return position;
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // the view type is the layout resource to inflate
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return createViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Casts the raw holder to VH, relying on createViewHolder having produced it, and forwards to
    // the typed overload.
    onBindViewHolder((VH) holder, position);
  }

  public void onBindViewHolder(@NonNull VH holder, int position) {
    if (holder != null) {
      // Calls both holder hooks in turn with the same item.
      holder.bind(getItem(position));
      holder.bindWithPosition(getItem(position), position);
    }
  }

  public final void prependItem(T data) {
    if (getItemCount() >= 0) {
      // New items go to the top, and notifyItemInserted(0) moves every existing row down by one.
      items.add(0, data);
      notifyItemInserted(0);
      notifyDelayed();
    }
  }

  public final void updateItem(int position, T data) {
    items.set(position, data);
    notifyItemChanged(position);
    notifyDelayed();
  }

  public void setItems(List<T> items) {
    // Refills the same list instead of replacing it; null or empty input leaves the list empty.
    this.items.clear();
    if (items != null && items.size() > 0) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
    notifyDelayed();
  }

  public final void notifyDelayed() {
    if (itemListener != null) {
      // new Handler() binds to the calling thread's Looper, so this must run on a thread that has
      // one, such as the main thread.
      Handler handler = new Handler();
      handler.postDelayed(
          new CallbackRunnable(this, 0), 500L);
    }
  }

  public interface ItemListener {
  }
}
