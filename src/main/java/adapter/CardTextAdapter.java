/*
 * Shows a list of plain strings as cards. Every item is cast to String and bound into a
 * CardTextViewHolder, and every position uses the same dark card layout.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.CardTextViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;

public class CardTextAdapter extends BaseListAdapter{
    public SessionClickListener clickListener;

    public CardTextAdapter(SessionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Items must be Strings; any other item type makes this cast throw ClassCastException.
        String content = (String) getItem(position);
        ((CardTextViewHolder)holder).bind(content);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new CardTextViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.frg_session_card_tv_dark;
    }
}
