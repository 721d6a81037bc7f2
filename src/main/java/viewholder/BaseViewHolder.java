package viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the customer-service chat lists: binds one item, an item with its position, or an
 * item with the one before it (the message lists use that to decide whether to show the time).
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

    /** Binds an item that also needs its position in the list (nothing extra by default). */
    public void bindWithPosition(T item, int position) {
    }
}
