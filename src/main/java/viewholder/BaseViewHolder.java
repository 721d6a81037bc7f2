package viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the customer-service chat lists: binds one item, or an item with the one before
 * it (the message lists use that to decide whether to show the time).
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(T item) {
    }

    public void bindWithPrevious(T item, T previous) {
        bind(item);
    }
}
