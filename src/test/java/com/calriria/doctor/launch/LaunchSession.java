package com.calriria.doctor.launch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import doctorserver.DoctorServer;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (Surefire's name patterns skip it): the body of {@link AppLauncher}. It does the
 * device's part: starts the replacement server and the launcher activity from the manifest, follows the activities the app
 * starts and finishes, prints the current screen's view tree with its texts, saves a screenshot,
 * and takes typed commands from standard input:
 *   tap ID|TEXT        click the view with that id name, or the clickable view showing that text
 *   type ID TEXT       put TEXT into the field with that id name
 *   back               press back
 *   wait [SECONDS]     let the app run (default 1 s)
 *   show               print the screen again
 *   server CALL ARGS   what others do on the server (a setup call of DoctorServer, e.g.
 *                      "server reviewCertification PHONE true ok" approves a doctor,
 *                      "server addPatient PHONE 张三 1 40 13700000000" adds a patient)
 *   quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchSession {
    private static final int W = 480, H = 800;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;
    private android.widget.Toast lastToast;

    @Test
    public void launch() throws Exception {
        DoctorServer server = DoctorServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("launching " + intent.getComponent().getClassName()
                + " (application " + app.getClass().getName() + ")");
        start(intent);
        settle(2);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) { System.out.print("> "); System.out.flush(); continue; }
            String[] parts = line.split("\\s+", 3);
            String cmd = parts[0];
            try {
                if (cmd.equals("quit") || cmd.equals("exit")) break;
                switch (cmd) {
                    case "tap": tap(line.substring(4).trim()); break;
                    case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                    case "back": current().onBackPressed(); break;
                    case "wait": break;
                    case "show": break;
                    case "server": System.out.println("server: " + call(server, line.substring(6).trim().split("\\s+"))); break;
                    default: System.out.println("commands: tap ID|TEXT, type ID TEXT, back, wait [s], show, server CALL ARGS, quit");
                }
                settle(cmd.equals("wait") && parts.length > 1 ? Double.parseDouble(parts[1]) : 1);
                show();
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.print("> ");
            System.out.flush();
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        DoctorServer.stop();
    }

    /** Calls the server's public method [a0] with the words after it as String, int or boolean arguments. */
    private static Object call(DoctorServer server, String[] a) throws Exception {
        for (java.lang.reflect.Method m : DoctorServer.class.getMethods()) {
            Class<?>[] t = m.getParameterTypes();
            if (!m.getName().equals(a[0]) || t.length != a.length - 1) continue;
            Object[] args = new Object[t.length];
            for (int i = 0; i < t.length; i++)
                args[i] = t[i] == int.class ? Integer.valueOf(a[i + 1]) : t[i] == boolean.class ? Boolean.valueOf(a[i + 1]) : t[i] == double.class ? Double.valueOf(a[i + 1]) : a[i + 1];
            return m.invoke(server, args);
        }
        throw new IllegalArgumentException("no server call " + a[0] + " with " + (a.length - 1) + " arguments");
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper, starts the activities the app asked for and drops the finished ones. */
    private void settle(double seconds) throws Exception {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            boolean changed = true;
            while (changed) {
                changed = false;
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    System.out.println("-> " + next.getComponent().getClassName());
                    if (!stack.isEmpty()) stack.peek().pause();
                    start(next);
                    changed = true;
                }
                for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
                    if (c.get().isFinishing()) {
                        System.out.println("<- " + c.get().getClass().getName() + " finished");
                        stack.remove(c);
                        c.pause().stop().destroy();
                        changed = true;
                    }
                }
                if (changed && !stack.isEmpty()) stack.peek().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (stack.isEmpty()) throw new IllegalStateException("the app has no activity left");
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The window on top: a showing dialog, else the current activity's. */
    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = top();
        int id = current().getResources().getIdentifier(what, "id", current().getPackageName());
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        View v = byText(root, what);
        if (v == null) throw new IllegalArgumentException("no view with id or text '" + what + "'");
        return v;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String what) {
        View v = find(what);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) throw new IllegalArgumentException("nothing clickable at '" + what + "'");
        v.performClick();
    }

    private void type(String what, String text) {
        View v = find(what);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("'" + what + "' is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
    }

    private void show() throws Exception {
        View root = top();
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        System.out.println("screen: " + current().getClass().getName());
        dump(root, "", current());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast:" + (toast.getView() == null ? " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : ""));
            if (toast.getView() != null) dump(toast.getView(), "  ", current());
        }
        lastToast = toast;
        String shot = System.getProperty("launch.screenshot", "");
        if (!shot.isEmpty()) {
            String file = shot.endsWith(".png") ? shot.replace(".png", "-" + (shots++) + ".png") : shot + "-" + (shots++) + ".png";
            Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            View activityRoot = current().getWindow().getDecorView();
            activityRoot.draw(new Canvas(bitmap));
            if (root != activityRoot) root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    private static void dump(View v, String indent, Activity a) {
        if (v.getVisibility() == View.GONE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + a.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                id = " id=" + v.getId();
            }
        }
        String text = v instanceof TextView && ((TextView) v).length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hint = v instanceof EditText && ((EditText) v).getHint() != null ? " hint=\"" + ((EditText) v).getHint() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + hint
                + (v.getVisibility() == View.INVISIBLE ? " (invisible)" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", a);
        }
    }
}
