/*
 * Applies each page of library results to the list and refresh layout of
 * DoctorLibraryListActivity. The activity's current page chooses the branch: page 1 replaces the
 * adapter data or shows the empty view, and later pages append. Both non-empty paths compare the
 * returned count with 20 to compute the flag handed to the layout.
 */
package app.library;

import androidx.lifecycle.Observer;

import com.calriria.doctor.R;
import com.calriria.doctor.data.Library;
import com.calriria.doctor.data.LibraryBean;
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity;
import com.calriria.doctor.ui.home.library.list.binder.LibraryListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class LibraryListObserver implements Observer {
    public final DoctorLibraryListActivity activity;
    public LibraryListObserver(DoctorLibraryListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        List<LibraryBean> bookList = ((Library) o).getList();
        // The page is read from the activity when the result arrives, so it must already hold the
        // page this result belongs to.
        int page = this.activity.getPage();
        boolean noMoreData = false;
        // Page 1 replaces the list and shows the empty view when nothing came back. In that empty
        // case the refresh is still finished.
        if (page == 1) {
            // An empty first page skips the noMoreData call entirely, unlike a non-empty one.
            if (bookList.isEmpty()) {
                this.activity.showEmpty();
                ((SmartRefreshLayout) this.activity.findCachedViewById(R.id.mRefreshLayout)).l();
            } else {
                this.activity.showContent();
                this.activity.getAdapterLazy().setList(bookList);
                ((SmartRefreshLayout) this.activity.findCachedViewById(R.id.mRefreshLayout)).l();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.activity.findCachedViewById(R.id.mRefreshLayout);
                // fewer than a full page means there is nothing more to load
                if (bookList.size() < 20) {
                    noMoreData = true;
                }
                smartRefreshLayout.u(noMoreData);
            }
        } else {
            // Later pages append only when non-empty. An empty page still reaches the call below
            // with noMoreData true, since 0 < 20.
            if (!bookList.isEmpty()) {
                this.activity.getAdapterLazy().addData(bookList);
            }
            ((SmartRefreshLayout) this.activity.findCachedViewById(R.id.mRefreshLayout)).i();
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) this.activity.findCachedViewById(R.id.mRefreshLayout);
            // For example, a page of 20 items passes false and a page of 13 passes true.
            if (bookList.size() < 20) {
                noMoreData = true;
            }
            smartRefreshLayout2.u(noMoreData);
        }
    }
}
