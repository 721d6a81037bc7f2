/*
 * Binds the items of one HTML list, each an HtmlLi, into list-item rows. The caller sets
 * parentHtml to the enclosing list before binding. An HtmlUl parent shows a marker image chosen
 * from its style, and any other parent shows a one-based number. Item text is filled in by a
 * runnable posted to the main thread, and the row's content view gets a shared movement method.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.HtmlLiViewHolder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import task.TextListRunnable;
import text.MovementMethodProvider;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.spanhtml.bean.Html;
import com.sytenix.spanhtml.bean.HtmlLi;
import com.sytenix.spanhtml.bean.HtmlTextList;
import com.sytenix.spanhtml.bean.HtmlUl;

public class HtmlLiAdapter extends BaseListAdapter {

    public SessionClickListener clickListener;

    public HtmlLiAdapter(SessionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Read on every bind, so changing it only affects rows bound afterwards; a null value is not
     * an HtmlUl and so gives numbered rows.
     */
    public Html parentHtml;

    @Override
    public final BaseViewHolder createViewHolder(View view, int layoutId) {
        return new HtmlLiViewHolder(view, clickListener);
    }

    public final void onBindViewHolder(@NonNull HtmlLiViewHolder holder, int position) {
        HtmlLi js = (HtmlLi) this.getItem(position);
        Html parent = parentHtml;
        int index = position + 1;
        HtmlTextList textList = js.getTextList();
        if (textList != null) {
            // Text rendering is posted to the main looper rather than done inline, so it runs on a
            // later turn of the main thread's message queue. An item with no text list skips both
            // this and the movement method.
            new Handler(Looper.getMainLooper()).post(new TextListRunnable(holder, textList));
            holder.contentView.setMovementMethod(MovementMethodProvider.getInstance());
        }
        // Both views are hidden first because holders are reused across rows; the branch below
        // then shows exactly one of them.
        holder.markerView.setVisibility(View.GONE);
        holder.indexView.setVisibility(View.GONE);
        if (parent instanceof HtmlUl) {
            // 无序列表显示样式图标
            holder.markerView.setVisibility(View.VISIBLE);
            HtmlUl ul = (HtmlUl) parent;
            // Style choice: a null or empty style gives the point icon, a style containing
            // "circle" gives the circle icon, and any other value, such as "disc", gives the
            // square icon.
            if (TextUtils.isEmpty(ul.getStyle())) {
                holder.markerView.setImageResource(R.drawable.ti_point);
            } else if (ul.getStyle().contains("circle")) {
                holder.markerView.setImageResource(R.drawable.ti_circle);
            } else {
                holder.markerView.setImageResource(R.drawable.ti_square);
            }
        } else {
            // 有序列表显示序号
            holder.indexView.setVisibility(View.VISIBLE);
            // The number is position plus one, formatted through the ti_index_position resource,
            // e.g. the first row (position 0) shows 1.
            holder.indexView.setText(holder.itemView.getContext().getString(R.string.ti_index_position, index));
        }
    }

    /**
     * Entry point from the base class; it casts to HtmlLiViewHolder and delegates to the typed
     * overload above.
     */
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder((HtmlLiViewHolder) holder, position);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.frg_session_receive_html_li;
    }
}
