package com.calriria.doctor.service;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.ui.main.MainActivity;
import doctorserver.Store;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Steps shared by the service-area tests: sign in, follow a route of the app, find texts on screen. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
public abstract class ServiceTest extends AppTest {
    /** The screen the routes start from: the login screen, once it has handed over to the main screen. */
    protected Activity host;

    /** Signs in; the app then asks for its main screen. */
    protected void signInHere() {
        host = signIn();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Signs in (unless done) and opens the screen the app's [route] starts, as its home tiles do. */
    protected <T extends Activity> T route(String route, Class<T> cls) {
        if (host == null) signInHere();
        DoctorRouter.routeWith(host, route);
        return follow(cls);
    }

    protected Store.Account account() {
        return server.store.account(PHONE);
    }

    protected List<Map<String, Object>> list(String name) {
        return account().list(name);
    }

    /** The first visible view showing [text] (whole text), or null. */
    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    public static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether any visible text on screen contains [part]. */
    public static boolean shows(Activity a, String part) {
        return contains(a.getWindow().getDecorView(), part);
    }

    private static boolean contains(View v, String part) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), part)) return true;
        }
        return false;
    }

    /** Taps the view showing [text], or its nearest ancestor that takes clicks (a list row). */
    public static void tapText(Activity a, String text) {
        View t = find(a, text);
        if (t == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!t.hasOnClickListeners() && t.getParent() instanceof View) t = (View) t.getParent();
        t.performClick();
        idle(300);
    }

    /** The list row (a RecyclerView's child) that shows [text]. */
    public static View rowWith(Activity a, String text) {
        View v = find(a, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the view [id] of the row that shows [text]. */
    public static void tapInRow(Activity a, String text, int id) {
        rowWith(a, text).findViewById(id).performClick();
        idle(300);
    }

    /** The last visible view with [id] (a popup's button over the screen's own). */
    public static View last(Activity a, int id) {
        View[] found = new View[1];
        collect(a.getWindow().getDecorView(), id, found);
        if (found[0] == null) throw new AssertionError("no visible view " + a.getResources().getResourceEntryName(id));
        return found[0];
    }

    private static void collect(View v, int id, View[] found) {
        if (v.getId() == id && v.isShown()) found[0] = v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, found);
        }
    }

    public static void tapLast(Activity a, int id) {
        last(a, id).performClick();
        idle(300);
    }

    /** Row [index] of the list [id], laid out. */
    public static View row(Activity a, int id, int index) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(a, id);
        if (list.getChildCount() <= index) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        assertTrue("the list has row " + index, list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** Taps row [index] of the list [id]. */
    public static void tapRow(Activity a, int id, int index) {
        row(a, id, index).performClick();
        idle(300);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && t.getView() != null) text = texts(t.getView());
        return text;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
