package app.read.listener;

import com.calriria.doctor.ui.book.ReadActivity;
import com.calriria.doctor.view.book.page.PageView;

/**
 * Only holds the reading activity for page view callbacks and adds no behavior of its own.
 */
public final class PageViewListener implements PageView.Listener {
    public final ReadActivity activity;

    public PageViewListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
