package com.calriria.doctor.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;

/** The "me" tab's jobs start from the main screen's fifth tab after signing in. */
public abstract class MeTest extends AppTest {
    /** The main screen meTab opened, to take it under another screen and back. */
    protected org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    /** Signs in, opens the main screen and taps "我的". */
    protected MainActivity meTab() {
        return meTab(false);
    }

    /** The same; [certified]: the platform has passed the doctor's certification (the rows marked p_auth need it). */
    protected MainActivity meTab(boolean certified) {
        signIn();
        if (certified) server.reviewCertification(PHONE, true, null);
        mainScreen = tracked(org.robolectric.Robolectric.buildActivity(MainActivity.class, nextStarted())).setup();
        MainActivity main = mainScreen.get();
        tap(main, R.id.myLayout);
        idle(800);
        nextStarted();
        return main;
    }

    /** The first view under [root] that shows exactly [text], or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All texts shown in [a], for assertions on what the screen says. */
    protected static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Taps the row of the me tab's menu titled [title]: the row item of the power list. */
    protected static void tapRow(MainActivity main, String title) {
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) view(main, R.id.myPowerRecycler);
        TextView label = null;
        for (int p = 0; label == null && p < recycler.getAdapter().getItemCount(); p++) {
            recycler.scrollToPosition(p);
            idle(60);
            label = findText(recycler, title);
        }
        org.junit.Assert.assertNotNull("row " + title, label);
        View row = label;
        while (row.getParent() != recycler) row = (View) row.getParent();
        row.performClick();
        idle(300);
    }
}
