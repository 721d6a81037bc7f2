/*
 * Base holder whose bind and bindWithPosition do nothing; subclasses override whichever one they
 * need.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder<T> extends BaseViewHolder<T> {

    public void bind(T item) {
    }

    public void bindWithPosition(T item, int position) {
    }

    public GenericViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
