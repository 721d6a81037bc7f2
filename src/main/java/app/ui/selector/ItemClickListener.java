/*
 * Callback for a click on a list item, giving the clicked view, its position and its data item.
 */
package app.ui.selector;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
