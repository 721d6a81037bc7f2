/*
 * Walks the main screen's bottom tabs and reads the ViewPager's current page after each tap. An
 * uncertified doctor tapping consultation stays on page 0 and sees the certification status popup,
 * while the my tab still reaches page 4. Once the server approves certification and the home tab
 * refreshes the doctor, the consultation, patient and school tabs reach pages 1 to 3.
 */
package com.calriria.doctor.home;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A13: the five tabs; consultation, patients and school open only for a certified doctor. */
public class MainTabsTest extends AppTest {
    /**
     * The pager's current item is the index of the selected tab.
     */
    private static int page(MainActivity main) {
        return ((ViewPager) view(main, R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void uncertifiedSeesStatusThenCertifiedSwitchesTabs() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(1500);
        assertEquals(0, page(main));
        tap(main, R.id.advisoryLayout);
        assertEquals("the consultation tab stays shut", 0, page(main));
        TextView status = main.getWindow().getDecorView().findViewById(R.id.tvAuthStatus);
        assertNotNull("the certification status popup shows", status);
        // The popup's text must equal the app's own string resource.
        assertEquals(main.getString(2131886236), status.getText().toString());
        tap(main, R.id.myLayout);
        assertEquals(4, page(main));

        server.reviewCertification(PHONE, true, null);
        idle(1000);
        tap(main, R.id.homeLayout);                         // the home page refreshes the doctor
        // Polls until the session doctor has status 3 before the gated tabs are tried again.
        idleUntil(() -> app.config.AppSession.INSTANCE.getDoctor().getStatus() == 3);
        tap(main, R.id.advisoryLayout);
        assertEquals(1, page(main));
        tap(main, R.id.patientLayout);
        assertEquals(2, page(main));
        tap(main, R.id.schoolLayout);
        assertEquals(3, page(main));
        tap(main, R.id.homeLayout);
        assertEquals(0, page(main));
    }
}
