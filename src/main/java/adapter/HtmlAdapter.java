/*
 * Renders a list of parsed Html nodes. It picks one layout per node from the node's runtime class
 * and builds the matching view holder for that layout id. createViewHolder branches on the same
 * layout ids that getItemViewType returns, so the two methods must stay in step when a layout is
 * added. Every created item view also gets click and long-click listeners built with a reference
 * to this adapter, and each holder receives the shared SessionClickListener.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.HtmlAudioViewHolder;
import viewholder.HtmlFileViewHolder;
import viewholder.HtmlImageViewHolder;
import viewholder.HtmlOlViewHolder;
import viewholder.HtmlTextViewHolder;
import viewholder.HtmlVideoViewHolder;
import viewholder.HtmlViewHolder;

import android.view.View;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.spanhtml.bean.Html;
import com.sytenix.spanhtml.bean.HtmlBr;
import com.sytenix.spanhtml.bean.HtmlImage;
import com.sytenix.spanhtml.bean.HtmlKnowledge;
import com.sytenix.spanhtml.bean.HtmlLink;
import com.sytenix.spanhtml.bean.HtmlOl;
import com.sytenix.spanhtml.bean.HtmlTextList;
import com.sytenix.spanhtml.bean.HtmlUl;
import com.sytenix.spanhtml.bean.HtmlVideo;

public class HtmlAdapter extends BaseListAdapter {

    /**
     * Public and not assigned here, so it stays null until code outside the adapter sets it; the
     * same holds for longClickCallback.
     */
    public ClickCallback clickCallback;

    public LongClickCallback longClickCallback;
    public SessionClickListener clickListener;

    public HtmlAdapter(SessionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int layoutId) {
        // Stays null when the layout id matches none of the branches below, and that null is what
        // the method returns.
        HtmlViewHolder viewHolder = null;
        if (layoutId == R.layout.frg_session_receive_html_text) {
            viewHolder = new HtmlTextViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html_video) {
            viewHolder = new HtmlVideoViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html_file) {
            viewHolder = new HtmlFileViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html_audio) {
            viewHolder = new HtmlAudioViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html_image) {
            viewHolder = new HtmlImageViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html_ol) {
            viewHolder = new HtmlOlViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_html_empty) {
            viewHolder = new HtmlViewHolder(view, clickListener);
        }

        // Listeners go on the item view itself, whichever holder was chosen, so even the empty
        // line-break row takes clicks.
        view.setOnLongClickListener(new HtmlLongClickListener(this));
        view.setOnClickListener(new HtmlClickListener(this));
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Text layout is the fallback: HtmlTextList, HtmlLink and HtmlKnowledge nodes keep it, as
        // does any class not matched below, and a null item too, since instanceof is false for
        // null.
        int layoutId = R.layout.frg_session_receive_html_text;
        Html html = (Html) this.getItem(position);
        if (!(html instanceof HtmlTextList) && !(html instanceof HtmlLink) && !(html instanceof HtmlKnowledge)) {
            if (html instanceof HtmlImage) {
                layoutId = R.layout.frg_session_receive_html_image;
            } else if (html instanceof HtmlVideo) {
                layoutId = R.layout.frg_session_receive_html_video;
            } else if (html instanceof HtmlOl || html instanceof HtmlUl) {
                layoutId = R.layout.frg_session_receive_html_ol;
            } else if (html instanceof HtmlBr) {
                // A line break gets the empty layout, which createViewHolder pairs with a plain
                // HtmlViewHolder.
                layoutId = R.layout.frg_session_html_empty;
            }
        }

        return layoutId;
    }

    /**
     * No-argument callbacks; these are the types of the two public callback fields above.
     */
    public interface ClickCallback {
        void onTriggered();
    }

    public interface LongClickCallback {
        void onTriggered();
    }
}
