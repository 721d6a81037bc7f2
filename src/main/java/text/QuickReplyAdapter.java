package text;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-reply tags of a robot message, one text view each, for the message's FlowTagLayout.
 * The holder sets tagList and calls notifyDataSetChanged.
 */
public final class QuickReplyAdapter extends BaseAdapter {
    private final Context context;
    public List tagList = new ArrayList();

    public QuickReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return tagList == null ? 0 : tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
