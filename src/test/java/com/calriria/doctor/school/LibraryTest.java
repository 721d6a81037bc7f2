/*
 * Checks the case-record library. After sign-in the test routes to the list and checks how many
 * records it loads, then opens the first record's detail from the intent its click starts. It also
 * opens a detail screen for an id that does not exist and checks the empty title and the toast.
 */
package com.calriria.doctor.school;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity;
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** D10: the case-record library: its list, and one record read. */
public class LibraryTest extends AppTest {
    @Test
    public void caseRecordsListThenDetail() {
        signIn();
        com.calriria.doctor.ui.main.MainActivity main = follow(com.calriria.doctor.ui.main.MainActivity.class);
        idle(1000);
        while (nextStarted() != null) ;
        DoctorRouter.routeWith(main, "knowledgeList");
        DoctorLibraryListActivity list = follow(DoctorLibraryListActivity.class);
        idle(1000);
        assertEquals("type 1 records only", 3, list.getAdapterLazy().getData().size());
        RecyclerView rv = (RecyclerView) view(list, R.id.mRecycler);
        // Measure and layout create the row view holders that the lookup on the next line needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Takes the started intent instead of following it, so its target class is checked before
        // open builds the detail screen from that same intent.
        Intent next = nextStarted();
        assertEquals(DoctorLibraryDetailActivity.class.getName(), next.getComponent().getClassName());
        DoctorLibraryDetailActivity detail = open(DoctorLibraryDetailActivity.class, next);
        idle(1000);
        assertEquals("桂枝汤", ((TextView) view(detail, R.id.tvTitle)).getText().toString());

        // With no record for id 999, the title stays an empty string and the only feedback is the
        // toast read below.
        DoctorLibraryDetailActivity missing = open(DoctorLibraryDetailActivity.class,
                new Intent().putExtra("EXTRA_ARTICLE_ID", 999).putExtra("EXTRA_LIBRARY_ARTICLE_TYPE", 1));
        idle(1000);
        assertEquals("", ((TextView) view(missing, R.id.tvTitle)).getText().toString());
        assertEquals("文章不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTitle)).getText().toString());
    }
}
