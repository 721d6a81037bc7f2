/*
 * Opens a platform guide through the router with its group type in the query, and checks that the
 * web page shows that group's title.
 */
package com.calriria.doctor.invite;

import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.web.WebActivity;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** D24: a platform guide by group. */
public class GuideTest extends AppTest {
    @Test
    public void guideOfAGroupShowsItsTitle() {
        WebActivity web = InviteTest.route(signIn(), "recipelGuide?type=9", WebActivity.class);
        assertTrue(shows(web, "开药指南"));
    }
}
