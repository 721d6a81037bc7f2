/*
 * Routes from the main screen to the usage guides. It checks that three guides load and that the
 * first one opens the web screen with its title and a URL ending in its page path.
 */
package com.calriria.doctor.school;

import com.calriria.doctor.AppTest;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.DoctorRouter;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.library.guide.UserGuideActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** D13: the app's usage guides; a guide opens as a web page. */
public class UserGuideTest extends AppTest {
    @Test
    public void guidesListAndOneOpens() {
        signIn();
        com.calriria.doctor.ui.main.MainActivity main = follow(com.calriria.doctor.ui.main.MainActivity.class);
        idle(1000);
        while (nextStarted() != null) ;
        DoctorRouter.routeWith(main, "useguide");
        UserGuideActivity guides = follow(UserGuideActivity.class);
        idle(1000);
        assertEquals(3, guides.getAdapter().getData().size());
        RecyclerView rv = (RecyclerView) view(guides, R.id.rv);
        // The rows need a layout pass before they have view holders to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("如何完成资质认证", web.getStringExtra("EXTRA_WEB_TITLE"));
        assertTrue(web.getStringExtra("EXTRA_WEB_URL").endsWith("pages/guide-auth"));
    }
}
