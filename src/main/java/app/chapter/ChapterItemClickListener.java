/*
 * Turns a tap in the chapter list into a result for the calling screen: the tapped row is resolved
 * to a position, returned in the "chapter_page" extra, and the activity is closed.
 */
package app.chapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Chapter;

public final class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterSelectState owner;
    public ChapterItemClickListener(ChapterSelectState owner) {
        this.owner = owner;
    }
    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        ChapterSelectState state = this.owner;
        Chapter chapterItem = (Chapter) state.adapter.getItem(position);
        int data = chapterItem.pageIndex;
        // A pageIndex of 0 falls back to the row position, which is mirrored when the order is
        // descending. For example, with 10 chapters, row 2 becomes 10 - 1 - 2 = 7.
        if (data == 0) {
            if (state.descending != 0) {
                position = state.chapters.size() - 1 - position;
            }
        } else {
            position = data;
        }
        Intent intent = new Intent();
        intent.putExtra("chapter_page", new int[]{position, 0});
        state.activity.setResult(Activity.RESULT_OK, intent);
        state.activity.finish();
    }
}
