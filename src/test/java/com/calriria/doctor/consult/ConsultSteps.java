package com.calriria.doctor.consult;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static com.calriria.doctor.AppTest.idle;
import static org.junit.Assert.assertNotNull;

/** Steps the consultation tests share: finding and tapping a shown text. */
final class ConsultSteps {
    private ConsultSteps() {
    }

    /** The first shown view under [root] whose text contains [text], or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing [text], or its nearest clickable parent. */
    static void tapText(Activity a, String text) {
        View v = findText(a, text);
        assertNotNull("shown: " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(500);
    }

    /** The text of the latest toast (the app's own toasts show it in their layout), or null. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        View title = t.getView() == null ? null : t.getView().findViewById(com.calriria.doctor.R.id.toastTitle);
        return title instanceof TextView ? ((TextView) title).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * The app's event bus is a process-wide object and outlives each test, with the observers of
     * the chats earlier tests left open: forget them, so a chat menu's or a message's event reaches
     * only this test's chat.
     */
    static void forgetEarlierScreens() {
        try {
            java.lang.reflect.Field channels = app.chat.EventBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((java.util.Map<?, ?>) channels.get(app.chat.EventBus.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
