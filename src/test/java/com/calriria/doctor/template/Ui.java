package com.calriria.doctor.template;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;

/** The tests' look at a screen: views by their text, the app's last toast. */
public final class Ui {
    private Ui() {
    }

    /** The first shown view (in tree order) whose text is [text], or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The texts on the screen, with a mark on the hidden ones (for a failing check's message). */
    public static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        texts(a.getWindow().getDecorView(), b, false);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b, boolean hidden) {
        hidden = hidden || v.getVisibility() != View.VISIBLE;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(hidden ? "(hidden)" : "").append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b, hidden);
    }

    public static boolean shows(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text, or the nearest view around it that listens for taps. */
    public static void tapText(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppTest.idle(300);
    }

    /**
     * The signed-in app's screen to start routes from: the login screen, once it has started the
     * main screen (whose own start is another part's).
     */
    public static Activity home(Activity login) {
        android.content.Intent main = AppTest.nextStarted();
        assertNotNull("the main screen was started", main);
        org.junit.Assert.assertEquals(com.calriria.doctor.ui.main.MainActivity.class.getName(), main.getComponent().getClassName());
        return login;
    }

    private static void all(View v, int id, java.util.List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Taps the topmost shown view with [id]: a popup's button rather than the title bar's. */
    public static void tapTop(Activity a, int id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        all(a.getWindow().getDecorView(), id, found);
        assertNotNull("shown: " + a.getResources().getResourceEntryName(id), found.isEmpty() ? null : found);
        found.get(found.size() - 1).performClick();
        AppTest.idle(300);
    }

    /** Types [text] into [field] and presses the keyboard's action key, the one its imeOptions ask for. */
    public static void search(android.widget.EditText field, String text) {
        field.setText(text);
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        field.onCreateInputConnection(info).performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        AppTest.idle(800);
    }

    /** The text of the app's last toast (ToastUtils2's own view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null && t.getView().findViewById(R.id.toastTitle) != null) {
            return ((TextView) t.getView().findViewById(R.id.toastTitle)).getText().toString();
        }
        if (t.getView() != null) {
            TextView any = firstText(t.getView());
            if (any != null) return any.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
