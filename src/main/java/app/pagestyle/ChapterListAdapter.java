package app.pagestyle;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.Book2;
import app.model.Chapter;

import com.calriria.doctor.R;

import java.util.List;

/**
 * Rows of the table of contents: one chapter title a row, the chapter last read shown in red.
 */
public final class ChapterListAdapter extends BaseAdapter {
    public final Context context;
    public final List chapters;
    public final Book2 book;

    public ChapterListAdapter(Context context, List chapters, Book2 book) {
        this.context = context;
        this.chapters = chapters;
        this.book = book;
    }

    @Override
    public int getCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.listview_chapter_title_item, parent, false);
        }
        Chapter chapter = (Chapter) getItem(position);
        TextView title = view.findViewById(R.id.text_chapter);
        title.setText(chapter.title);
        // The current chapter is matched by title, so it stays marked in either sort order.
        boolean current = book != null && chapter.title != null && chapter.title.equals(book.getHistoryChapterId());
        title.setTextColor(current ? Color.RED : Color.parseColor("#333333"));
        return view;
    }
}
