package com.calriria.doctor.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import static org.junit.Assert.assertNotNull;

/** Finding the view a person sees: the shown one of an id that stands twice, or a text. */
final class Screens {
    private Screens() {
    }

    static View shown(Activity a, int id) {
        View v = find(a.getWindow().getDecorView(), id, null);
        assertNotNull("shown view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    static void typeShown(Activity a, int id, String text) {
        ((EditText) shown(a, id)).setText(text);
    }

    static void tapShown(Activity a, int id) {
        shown(a, id).performClick();
        com.calriria.doctor.AppTest.idle(300);
    }

    /** Taps the shown text [text] (or the clickable view around it). */
    static void tapText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), 0, text);
        assertNotNull("text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        com.calriria.doctor.AppTest.idle(300);
    }

    /** The text of the app's last toast (ToastUtils2 draws its own view). */
    static String toast() {
        android.widget.Toast t = app.util4.ToastUtils2.currentToast;
        return t == null ? null : ((TextView) t.getView().findViewById(com.calriria.doctor.R.id.toastTitle)).getText().toString();
    }

    /** The next started activity of [cls] (skipping others the app started meanwhile), or null. */
    static android.content.Intent startedOf(Class<?> cls) {
        android.content.Intent next;
        while ((next = com.calriria.doctor.AppTest.nextStarted()) != null) {
            if (next.getComponent().getClassName().equals(cls.getName())) return next;
        }
        return null;
    }

    /**
     * The main screen the login started, created and resumed but not laid out: its tab pages are
     * other parts' (they are built on the first layout pass).
     */
    static org.robolectric.android.controller.ActivityController<com.calriria.doctor.ui.main.MainActivity> mainStarted() {
        android.content.Intent next = startedOf(com.calriria.doctor.ui.main.MainActivity.class);
        assertNotNull("the main screen was started", next);
        org.robolectric.android.controller.ActivityController<com.calriria.doctor.ui.main.MainActivity> c =
                com.calriria.doctor.AppTest.tracked(org.robolectric.Robolectric.buildActivity(com.calriria.doctor.ui.main.MainActivity.class, next)).create().start().postCreate(null).resume();
        com.calriria.doctor.AppTest.idle(500);
        return c;
    }

    private static View find(View v, int id, String text) {
        if (!v.isShown()) return null;
        if (text == null ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
