package com.calriria.doctor.patient;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.ui.main.MainActivity;

import static org.junit.Assert.assertNotNull;

/** Steps the patient tests share: find and tap shown texts, a certified doctor with patients. */
public abstract class PatientSteps extends AppTest {
    /** The shown view whose text is [text] (or null), searched under [root]. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with [label] (or the row around it that takes the tap). */
    public static void tapText(Activity a, String label) {
        View v = text(a, label);
        assertNotNull("shown: " + label, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(500);
    }

    protected MainActivity main;

    /** The main screen after a doctor signed in, was certified and got [names] as patients; returns their ids. */
    protected String[] certifiedWith(String... names) {
        signIn();
        String[] ids = new String[names.length];
        for (int i = 0; i < names.length; i++) ids[i] = server.addPatient(PHONE, names[i], 1 + i % 2, 40 - i, "1370000000" + i);
        server.reviewCertification(PHONE, true, null);
        main = follow(MainActivity.class);
        idle(1500);
        return ids;
    }
}
