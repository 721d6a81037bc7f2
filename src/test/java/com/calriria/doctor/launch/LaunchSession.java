package com.calriria.doctor.launch;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import doctorserver.DoctorServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (Surefire's name patterns skip it): the body of {@link AppLauncher}. It does the
 * device's part: starts the replacement server and the launcher activity from the manifest, follows the activities the app
 * starts and finishes (a finished screen's result goes back to the one that asked for it), shows
 * what the app asks of the system (a runtime permission, a picture from the gallery or camera),
 * prints the current screen's view tree with its texts, saves a screenshot, and takes typed
 * commands from standard input:
 *   tap ID|TEXT        a finger's touch (down and up) at the centre of the view with that id name, or showing that text
 *                      (ID|TEXT#N: the N-th of those on the screen; @X,Y: at that point; press, drag, type and key take them too)
 *   press ID|TEXT [S]  a long press (held S seconds, default the long-press time; a recording the app makes
 *                      meanwhile is written by the microphone, {@link DeviceMicrophone})
 *   drag ID|TEXT DX DY a finger put on the view's centre and moved DX, DY pixels (pads, wheels, a list's pull)
 *   type ID TEXT       put TEXT into the field with that id name
 *   key ID             the keyboard's action key (search, done, send …) on that field
 *   allow | deny       answers the runtime permission request shown, as the system dialog does, or the
 *                      overlay settings screen (drawing over other apps) the app opened
 *   pick FILE          hands the picture FILE to the gallery, camera or document picker the app opened
 *                      (a system request, or PictureSelector's own gallery screen), or holds it before a shown QR scanner
 *   back               the back key (or cancel what the app asked of the system)
 *   wait [SECONDS]     let the app run (default 1 s)
 *   show               print the screen again (and the notifications the app has posted)
 *   home               the home key: the app goes to the background (every screen stopped, the process alive
 *                      and listed as in the background)
 *   open               the app's icon: a running app comes back to the front, else it starts
 *   restart            end every screen and start the launcher activity again (same app, data and server)
 *   link URL           a deep link: handed to the running app (its activity starts over the screens), else the app starts from it
 *   push KEY=VALUE ... end every screen and start the app as a tapped notification with those extras
 *   server CALL ARGS   what others do on the server (a setup call of DoctorServer, e.g.
 *                      "server reviewCertification PHONE true ok" approves a doctor,
 *                      "server addPatient PHONE 张三 1 40 13700000000" adds a patient; a call's trailing
 *                      field list takes the words left: "server addPrescription PHONE PID status 2")
 *   quit
 * As on a phone, the manifest's content providers are created at the start, the screen in front has
 * the window focus, intents and results reach a screen through a Parcel (its own copy of the extras),
 * tap/type/key act on the view that is shown, in front, where an id stands twice, view animations run to
 * their end as the frames are drawn, and a web view loads the replacement server's pages (any other
 * site fails, as on a phone without network: {@link DeviceWeb}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceMicrophone.class, DeviceVideo.class, DeviceWeb.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchSession {
    private static final int W = 480, H = 800;
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** How each screen was started: its intent, the screen that asked for its result, and the request code. */
    private final Map<Activity, Started> started = new HashMap<>();
    /** What the app asked of the system and waits for (a permission dialog, a picture), or null. */
    private Started asked;
    private int shots;
    private Canvas frame;
    private android.widget.Toast lastToast;
    /** The screen that has the window focus (the one in front, nothing of the system over it), or null. */
    private ActivityController<? extends Activity> focused;
    /** The app is in the background (the home key): every screen stopped. */
    private boolean background;

    private static final class Started {
        final Intent intent;
        final Activity caller;
        final int requestCode;

        Started(Intent intent, Activity caller, int requestCode) {
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void launch() throws Exception {
        DoctorServer.start();
        // the phone's screen is the screenshot's size, so touches land where the screenshot shows the views
        RuntimeEnvironment.setQualifiers("+w" + W + "dp-h" + H + "dp");
        Application app = RuntimeEnvironment.getApplication();
        providers(app);
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // the phone's speaker plays any sound file the app hands its player (Robolectric's knows none), 3 s long
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        deviceApps(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("launching " + intent.getComponent().getClassName()
                + " (application " + app.getClass().getName() + ")");
        start(intent, null, -1);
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
                    case "tap": touch(line.substring(4).trim(), 0, 0, 50); break;
                    case "press": press(line.substring(6).trim()); break;
                    case "drag": drag(line.substring(5).trim()); break;
                    case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                    case "key": key(parts[1]); break;
                    case "allow": case "deny": answerPermissions(cmd.equals("allow")); break;
                    case "pick": pick(new File(line.substring(5).trim())); break;
                    case "back":
                        if (asked != null) answer(Activity.RESULT_CANCELED, null);
                        else backKey();
                        break;
                    case "wait": break;
                    case "show": break;
                    case "home": home(); break;
                    case "open":
                        if (stack.isEmpty()) coldStart(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                        else front();
                        break;
                    case "restart": coldStart(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())); break;
                    case "link": link(new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1])).addCategory(Intent.CATEGORY_BROWSABLE)); break;
                    case "push": push(app, line.substring(5).trim()); break;
                    case "server": System.out.println("server: " + call(DoctorServer.get(), line.substring(6).trim().split("\\s+"))); break;
                    default: System.out.println("commands: tap ID|TEXT, press ID|TEXT [s], drag ID|TEXT DX DY, type ID TEXT, key ID, allow, deny, pick FILE, back, wait [s], show, home, open, restart, link URL, push KEY=VALUE ..., server CALL ARGS, quit");
                }
                settle(cmd.equals("wait") && parts.length > 1 ? Double.parseDouble(parts[1]) : 1);
                show();
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.print("> ");
            System.out.flush();
        }
        endAll();
        DoctorServer.stop();
    }

    /** The manifest's content providers, which the system creates as the app's process starts (androidx.startup's starts the process lifecycle). */
    @SuppressWarnings("unchecked")
    private static void providers(Application app) throws Exception {
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) return;
        for (android.content.pm.ProviderInfo p : info.providers)
            Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(p.name)).create(p);
    }

    /**
     * The phone's camera and gallery apps: what the app starts for a picture resolves (apps ask
     * resolveActivity first), and the request is shown as the system's, answered by `pick`.
     */
    private static void deviceApps(Application app) {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        android.content.ComponentName camera = new android.content.ComponentName("com.android.camera", "com.android.camera.Camera");
        android.content.ComponentName gallery = new android.content.ComponentName("com.android.gallery", "com.android.gallery.Pick");
        pm.addActivityIfNotPresent(camera);
        pm.addActivityIfNotPresent(gallery);
        for (String action : new String[] {MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            android.content.IntentFilter f = new android.content.IntentFilter(action);
            f.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(camera, f);
        }
        for (String action : new String[] {Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT}) {
            android.content.IntentFilter f = new android.content.IntentFilter(action);
            f.addCategory(Intent.CATEGORY_DEFAULT);
            f.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                f.addDataType("image/*");
                f.addDataType("video/*");
            } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            pm.addIntentFilterForActivity(gallery, f);
        }
    }

    /**
     * Calls the server's public method [a0] with the words after it as String, int or boolean
     * arguments; a trailing field list (Object...) takes the words left, numbers as numbers.
     */
    private static Object call(DoctorServer server, String[] a) throws Exception {
        for (java.lang.reflect.Method m : DoctorServer.class.getMethods()) {
            Class<?>[] t = m.getParameterTypes();
            int fixed = m.isVarArgs() ? t.length - 1 : t.length;
            if (!m.getName().equals(a[0]) || (m.isVarArgs() ? a.length - 1 < fixed : t.length != a.length - 1)) continue;
            Object[] args = new Object[t.length];
            for (int i = 0; i < fixed; i++) args[i] = word(t[i], a[i + 1]);
            if (m.isVarArgs()) {
                Object rest = java.lang.reflect.Array.newInstance(t[fixed].getComponentType(), a.length - 1 - fixed);
                for (int i = 0; i < java.lang.reflect.Array.getLength(rest); i++)
                    java.lang.reflect.Array.set(rest, i, word(t[fixed].getComponentType(), a[fixed + 1 + i]));
                args[fixed] = rest;
            }
            return m.invoke(server, args);
        }
        throw new IllegalArgumentException("no server call " + a[0] + " with " + (a.length - 1) + " arguments");
    }

    private static Object word(Class<?> t, String w) {
        if (t == int.class || t == Integer.class || (t == Object.class && w.matches("-?\\d{1,9}"))) return Integer.valueOf(w);
        if (t == boolean.class || t == Boolean.class) return Boolean.valueOf(w);
        if (t == double.class || t == Double.class || (t == Object.class && w.matches("-?\\d+\\.\\d+"))) return Double.valueOf(w);
        return w;
    }

    private void start(Intent intent, Activity caller, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (bringForward(cls, intent)) return;
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, parcelled(intent));
        started.put(c.get(), new Started(intent, caller, requestCode));
        stack.push(c.setup());
        followFocus(c.get());
        focus();
    }

    /** The activity's current focus follows the focused view of its window, as on a device (the shadow answers what it was last told). */
    private static void followFocus(Activity a) {
        View decor = a.getWindow().getDecorView();
        shadowOf(a).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(a).setCurrentFocus(decor.findFocus()));
    }

    /** [intent] as the system hands it to a screen: written to a Parcel and read back, so the screen gets its own copy of the extras. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            copy.setExtrasClassLoader(RuntimeEnvironment.getApplication().getClassLoader());
            return copy;
        } finally {
            p.recycle();
        }
    }

    /** The window focus goes to the screen in front, as on a phone: none while the system's screen is over the app or the app is in the background. */
    private void focus() {
        ActivityController<? extends Activity> front = asked == null && !background && !stack.isEmpty() ? stack.peek() : null;
        if (front == focused) return;
        if (focused != null && stack.contains(focused)) focused.windowFocusChanged(false);
        focused = front;
        if (front != null) front.windowFocusChanged(true);
    }

    /** The home key: the screen in front pauses, every screen stops; the process lives on. */
    private void home() {
        if (background) return;
        background = true;
        focus();
        for (ActivityController<? extends Activity> c : stack) down(c, Lifecycle.State.CREATED);
        importance(false);
        System.out.println("the app is in the background");
    }

    /** The app's task comes back to the front: the screen on top restarts and resumes. */
    private void front() {
        if (!background) return;
        background = false;
        importance(true);
        System.out.println("the app is in front");
        up(stack.peek());
        focus();
    }

    /** The app's process as the system lists it among the running ones (what the app reads to tell whether it is in front): foreground, or cached in the background. */
    private static void importance(boolean front) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), new String[] {app.getPackageName()});
        p.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
    }

    /**
     * Takes [c]'s screen down to [state] (STARTED: paused, CREATED: stopped, DESTROYED), each step
     * once, as the system does: the app's lifecycle counters (the process lifecycle) stay right.
     */
    private static void down(ActivityController<? extends Activity> c, Lifecycle.State state) {
        Lifecycle.State now = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (now == Lifecycle.State.RESUMED && !state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
        if (now.isAtLeast(Lifecycle.State.STARTED) && !state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
        if (state == Lifecycle.State.DESTROYED && now != Lifecycle.State.DESTROYED) c.destroy();
    }

    /** Brings [c]'s screen back to the front: a stopped one restarts, then it resumes (once). */
    private static void up(ActivityController<? extends Activity> c) {
        Lifecycle.State now = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (now == Lifecycle.State.CREATED) c.restart();
        if (now != Lifecycle.State.RESUMED) c.resume();
    }

    /**
     * A deep link opened (by a browser, a message) as the system hands it on: a running app comes to
     * the front and the activity the link resolves to starts over its screens; else the app starts from it.
     */
    private void link(Intent intent) throws Exception {
        if (stack.isEmpty()) {
            coldStart(intent);
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo r = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (r == null || !app.getPackageName().equals(r.activityInfo.packageName))
            throw new IllegalArgumentException("no activity of the app opens " + intent);
        intent.setClassName(r.activityInfo.packageName, r.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!background) {
            started(intent, null, -1);
            return;
        }
        background = false; // the task comes to the front with the new screen on top
        importance(true);
        System.out.println("-> " + intent.getComponent().getClassName());
        start(intent, null, -1);
    }

    /** A singleTask activity (or a CLEAR_TOP start) already running: the screens over it end and it gets the intent. */
    private boolean bringForward(Class<? extends Activity> cls, Intent intent) throws PackageManager.NameNotFoundException {
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
        ActivityController<? extends Activity> found = null;
        for (ActivityController<? extends Activity> c : stack)
            if (found == null && c.get().getClass() == cls && !c.get().isFinishing()) found = c;
        if (found == null) return false;
        while (stack.peek() != found) {
            ActivityController<? extends Activity> c = stack.pop();
            System.out.println("<- " + c.get().getClass().getName() + " ended by the new start");
            c.get().finish();
            down(c, Lifecycle.State.DESTROYED);
            started.remove(c.get());
        }
        found.newIntent(parcelled(intent));
        focus();
        return true;
    }

    /** Ends every screen, as when the app is swiped away; what the app asked of the system is dropped. */
    private void endAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            c.get().finish();
            down(c, Lifecycle.State.DESTROYED);
        }
        started.clear();
        asked = null;
        focused = null;
        background = false;
        importance(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends every screen and starts the app's activity that [intent] resolves to, in a new task. */
    private void coldStart(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.getComponent() == null) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (r == null || !app.getPackageName().equals(r.activityInfo.packageName))
                throw new IllegalArgumentException("no activity of the app opens " + intent);
            intent.setClassName(r.activityInfo.packageName, r.activityInfo.name);
        }
        endAll();
        shadowOf(app).clearNextStartedActivities();
        System.out.println("-> " + intent.getComponent().getClassName() + " (" + intent + ")");
        start(intent, null, -1);
    }

    /** A tapped notification of the app's push receivers (MiMsgReceiver …) while the app is not running: the launch intent with string extras. */
    private void push(Application app, String extras) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (String kv : extras.split("\\s+")) {
            int eq = kv.indexOf('=');
            if (eq < 1) throw new IllegalArgumentException("push takes KEY=VALUE words, not '" + kv + "'");
            intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        coldStart(intent);
    }

    /** Runs the main looper, starts the activities the app asked for and drops the finished ones. */
    private void settle(double seconds) throws Exception {
        long steps = Math.max(1, Math.round(seconds * 10));
        Application app = RuntimeEnvironment.getApplication();
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            Thread.sleep(20);
            boolean changed = true;
            while (changed) {
                changed = false;
                List<ShadowActivity.IntentForResult> next = new ArrayList<>();
                for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) next.add(r);
                shadowOf(app).clearNextStartedActivities();
                Collections.reverse(next); // the shadow hands out the latest first
                Activity caller = stack.isEmpty() ? null : current();
                for (ShadowActivity.IntentForResult r : next) {
                    if (started(r.intent, caller, r.requestCode)) changed = true;
                }
                for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
                    if (c.get().isFinishing()) {
                        System.out.println("<- " + c.get().getClass().getName() + " finished");
                        stack.remove(c);
                        down(c, Lifecycle.State.DESTROYED);
                        Started s = started.remove(c.get());
                        if (s != null && s.requestCode >= 0 && s.caller != null && started.containsKey(s.caller)) {
                            ShadowActivity finished = shadowOf(c.get());
                            shadowOf(s.caller).receiveResult(s.intent, finished.getResultCode(), parcelled(finished.getResultIntent()));
                        }
                        changed = true;
                    }
                }
                if (changed && !stack.isEmpty() && !background && asked == null) up(stack.peek());
                focus();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (stack.isEmpty()) throw new IllegalStateException("the app has no activity left");
        }
    }

    /** An activity the app started: its own screen is shown; what only the system or another app answers is noted. */
    private boolean started(Intent intent, Activity caller, int requestCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null && !REQUEST_PERMISSIONS.equals(intent.getAction())) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null && app.getPackageName().equals(r.activityInfo.packageName)) intent = new Intent(intent).setClassName(r.activityInfo.packageName, r.activityInfo.name);
        }
        if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("-> " + intent.getComponent().getClassName());
            ActivityController<? extends Activity> covered = stack.peek();
            if (covered != null) down(covered, Lifecycle.State.STARTED);
            start(intent, caller, requestCode);
            if (covered != null && stack.peek() != covered && !current().isFinishing()) down(covered, Lifecycle.State.CREATED); // covered by the new screen: stopped, as on a phone
            return true;
        }
        if (requestCode >= 0 && caller != null) {
            asked = new Started(intent, caller, requestCode);
            System.out.println("-> the system: " + describe(intent));
            if (!stack.isEmpty()) down(stack.peek(), Lifecycle.State.STARTED); // the system's screen (dialog, camera, gallery) is over the app
            focus();
        } else {
            System.out.println("-> outside the app: " + intent);
        }
        return false;
    }

    private static String describe(Intent intent) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            return "permission request " + String.join(", ", names == null ? new String[0] : names) + " (allow | deny)";
        }
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) return "settings screen " + intent.getAction() + " (allow | deny)";
        return "asks for " + intent.getAction() + (intent.getType() != null ? " " + intent.getType() : "") + " (pick FILE | back)";
    }

    /** Hands [resultCode] and [data] to the screen that asked the system, as the system's activity finishing would. */
    private void answer(int resultCode, Intent data) {
        Started s = asked;
        asked = null;
        shadowOf(s.caller).receiveResult(s.intent, resultCode, parcelled(data));
        if (!stack.isEmpty() && stack.peek().get() == s.caller) up(stack.peek()); // the system's screen is gone
        focus();
    }

    private void answerPermissions(boolean allow) {
        if (asked != null && android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(asked.intent.getAction())) {
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(allow); // the settings screen's switch, then back
            answer(Activity.RESULT_CANCELED, null);
            return;
        }
        if (asked == null || !REQUEST_PERMISSIONS.equals(asked.intent.getAction()))
            throw new IllegalStateException("no permission request is shown");
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
        answer(Activity.RESULT_OK, new Intent(REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /**
     * The picture [file] given where the app asked for one: into the gallery (the device's media
     * store), then to the camera's output, the picker's result, or PictureSelector's gallery screen
     * (selected there and confirmed).
     */
    private void pick(File file) throws Exception {
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        Uri uri = DeviceMedia.add(file);
        if (asked != null && !REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            Intent request = Intent.ACTION_CHOOSER.equals(asked.intent.getAction()) && asked.intent.getParcelableExtra(Intent.EXTRA_INTENT) != null
                    ? (Intent) asked.intent.getParcelableExtra(Intent.EXTRA_INTENT) : asked.intent;
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) && output != null) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
                if ("media".equals(output.getAuthority())) DeviceMedia.describe(ContentUris.parseId(output));
                answer(Activity.RESULT_OK, null);
            } else {
                answer(Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
            return;
        }
        if (current() instanceof PictureSelectorActivity) {
            pickerIdle();
            java.util.Map<String, Object> row = DeviceMedia.describe(ContentUris.parseId(uri));
            LocalMedia media = LocalMedia.parseLocalMedia(ContentUris.parseId(uri), uri.toString(), String.valueOf(row.get("_data")),
                    file.getName(), "Camera", (long) row.get("duration"), 1, String.valueOf(row.get("mime_type")), (int) row.get("width"), (int) row.get("height"),
                    (long) row.get("_size"), (long) row.get("bucket_id"), (long) row.get("date_added"));
            PictureSelectorActivity picker = (PictureSelectorActivity) current();
            java.lang.reflect.Field f = PictureSelectorActivity.class.getDeclaredField("mAdapter");
            f.setAccessible(true);
            PictureImageGridAdapter adapter = (PictureImageGridAdapter) f.get(picker);
            List<LocalMedia> data = new ArrayList<>(adapter.getData());
            data.add(0, media);
            adapter.bindData(data);
            adapter.bindSelectData(new ArrayList<>(Collections.singletonList(media)));
            picker.onChange(adapter.getSelectedData());
            pickerIdle();
            touch(find("picture_tv_ok"), 0, 0, 50);
            return;
        }
        QRCodeView scanner = scanView(current().getWindow().getDecorView());
        if (scanner != null) {
            scanner.scanPicture(android.graphics.BitmapFactory.decodeFile(file.getPath())); // held before its camera
            return;
        }
        throw new IllegalStateException("the app asks for no picture here (now in the gallery: " + uri + ")");
    }

    /** The shown scan view (a QR code scanner's camera) in [v], or null. */
    private static QRCodeView scanView(View v) {
        if (v instanceof QRCodeView && v.isShown()) return (QRCodeView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            QRCodeView inner = scanView(((ViewGroup) v).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Waits until PictureSelector's gallery reads (the first page, a page more as the grid fills) are
     * done and handed over: a read that ends cancels every task of the picker's pool, its compression too.
     */
    private void pickerIdle() throws Exception {
        java.util.concurrent.ThreadPoolExecutor io = (java.util.concurrent.ThreadPoolExecutor) com.luck.picture.lib.thread.PictureThreadUtils.getIoPool();
        for (int quiet = 0, i = 0; quiet < 3 && i < 100; i++) {
            settle(0.1);
            quiet = io.getActiveCount() == 0 && io.getQueue().isEmpty() ? quiet + 1 : 0;
        }
    }

    /**
     * Draws the screen as the display does each frame, at the display clock's time: scrolls and
     * animations driven from drawing (computeScroll, a view's Animation) go on, and an animation ends.
     */
    private void frame() {
        if (stack.isEmpty()) return;
        if (frame == null) frame = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        View activityRoot = current().getWindow().getDecorView();
        drawAt(activityRoot, frame);
        if (top() != activityRoot) drawAt(top(), frame);
    }

    /** Draws the window [root] with the frame's time, which a window's drawing takes from the display's clock (a view's Animation reads it). */
    private static void drawAt(View root, Canvas canvas) {
        Object attached = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attached != null) ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(canvas);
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

    private static final java.util.regex.Pattern POINT = java.util.regex.Pattern.compile("@(\\d+),(\\d+)"), NTH = java.util.regex.Pattern.compile("(.+)#(\\d+)");

    /**
     * The view with id name or text [what] in the window on top; where several have it (a hidden
     * fragment's twin, a list's rows), the first shown on the screen (of texts the last drawn) that no
     * view in front covers (a popup over the screen), else one shown further down (a tap scrolls to it), else the first.
     * [what]#N is the N-th of those shown on the screen, as `show` lists them; @X,Y the view in front at that point.
     */
    private View find(String what) {
        View root = top();
        layout(root);
        java.util.regex.Matcher point = POINT.matcher(what), nth = NTH.matcher(what);
        View inFront = point.matches() ? at(root, Integer.parseInt(point.group(1)), Integer.parseInt(point.group(2))) : null;
        if (point.matches() && inFront == null) throw new IllegalArgumentException("no view at " + what);
        if (point.matches()) return inFront;
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 0;
        if (n > 0) what = nth.group(1);
        int id = current().getResources().getIdentifier(what, "id", current().getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0) withId(root, id, found);
        boolean ofText = found.isEmpty();
        if (ofText) byText(root, what, found);
        if (found.isEmpty()) throw new IllegalArgumentException("no view with id or text '" + what + "'");
        Rect r = new Rect();
        List<View> onScreen = new ArrayList<>();
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(r)) onScreen.add(v);
        if (n > 0 && n > onScreen.size()) throw new IllegalArgumentException(onScreen.size() + " views with id or text '" + what + "' on the screen");
        if (n > 0) return onScreen.get(n - 1);
        if (ofText) Collections.reverse(onScreen); // of several texts, the topmost (last drawn)
        for (View v : onScreen) if (!covered(v)) return v;
        if (!onScreen.isEmpty()) return onScreen.get(0);
        for (View v : found) if (v.isShown()) return v;
        return found.get(0);
    }

    /** Whether a view drawn after [v] that takes touches (a popup's pane) lies over [v]'s centre. */
    private static boolean covered(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        int x = r.centerX(), y = r.centerY();
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup g = (ViewGroup) child.getParent();
            for (int i = g.indexOfChild(child) + 1; i < g.getChildCount(); i++) {
                View over = g.getChildAt(i);
                if (over.isShown() && over.isClickable() && over.getGlobalVisibleRect(r) && r.contains(x, y)) return true;
            }
        }
        return false;
    }

    /** The shown view in front (drawn last, innermost) at the point [x], [y] of the window [v]. */
    private static View at(View v, int x, int y) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View inner = at(g.getChildAt(i), x, y);
                if (inner != null) return inner;
            }
        }
        return v;
    }

    private static void withId(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) withId(g.getChildAt(i), id, found);
        }
    }

    /** Shown views with [text], in the order they are drawn (as `show` lists them). */
    private static void byText(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) byText(g.getChildAt(i), text, found);
        }
    }

    private void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
    }

    /** A finger on [what]: at the point @X,Y of the window on top, else on the view {@link #find} names. */
    private void touch(String what, float dx, float dy, long holdMs) throws InterruptedException {
        java.util.regex.Matcher point = POINT.matcher(what);
        if (!point.matches()) {
            touch(find(what), dx, dy, holdMs);
            return;
        }
        View root = top();
        layout(root);
        touch(root, Integer.parseInt(point.group(1)), Integer.parseInt(point.group(2)), dx, dy, holdMs);
    }

    /**
     * A finger on the window at the centre of [v]'s shown part (scrolled into view first, as a user
     * would), moved by [dx], [dy] in ten steps and lifted after [holdMs]: the events go through the
     * window, so a disabled view ignores them and touch listeners see them.
     */
    private void touch(View v, float dx, float dy, long holdMs) throws InterruptedException {
        View root = v.getRootView();
        layout(root);
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.width() < v.getWidth() / 2 || r.height() < v.getHeight() / 2) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            layout(root);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (!v.getGlobalVisibleRect(r)) throw new IllegalStateException("the view is not on the screen ("
                    + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1] + ")");
        }
        touch(root, r.exactCenterX(), r.exactCenterY(), dx, dy, holdMs);
    }

    /** A finger put on the window [root] at [x], [y], moved by [dx], [dy] in ten steps and lifted after [holdMs]. */
    private static void touch(View root, float x, float y, float dx, float dy, long holdMs) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        event(root, down, MotionEvent.ACTION_DOWN, x, y);
        int steps = dx == 0 && dy == 0 ? 0 : 10;
        long step = steps == 0 ? holdMs : Math.max(10, holdMs / steps);
        for (int i = 1; i <= steps; i++) {
            hold(step);
            event(root, down, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        hold(steps == 0 ? holdMs : 10);
        event(root, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * The finger stays [ms]: the main looper runs what falls due, and the wall clock (the app's timers and threads read it) goes on as long.
     * Meanwhile the display draws a frame each 15 ms of its clock, as a phone does, rather than moving the clock on for each frame
     * asked for: a list that scrolls itself each frame under the finger (a row dragged past the last one) lets the wait end.
     */
    private static void hold(long ms) throws InterruptedException {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            for (long left = ms; left > 0; left -= 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                Thread.sleep(Math.min(50, left));
            }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }

    private static void event(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The back key, down and up, through the window on top: a popup that listens for it closes, else the activity goes back. */
    private void backKey() {
        View root = top();
        long down = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** press ID|TEXT [SECONDS] */
    private void press(String args) throws InterruptedException {
        String[] a = args.split("\\s+");
        boolean timed = a.length > 1 && a[a.length - 1].matches("[0-9.]+");
        String what = timed ? args.substring(0, args.lastIndexOf(' ')).trim() : args;
        long ms = timed ? Math.round(Double.parseDouble(a[a.length - 1]) * 1000) : ViewConfiguration.getLongPressTimeout() + 100;
        touch(what, 0, 0, ms);
    }

    /** drag ID|TEXT DX DY */
    private void drag(String args) throws InterruptedException {
        String[] a = args.split("\\s+");
        if (a.length < 3) throw new IllegalArgumentException("drag takes ID|TEXT DX DY");
        String what = String.join(" ", java.util.Arrays.copyOf(a, a.length - 2));
        touch(what, Float.parseFloat(a[a.length - 2]), Float.parseFloat(a[a.length - 1]), 300);
    }

    private void type(String what, String text) {
        View v = find(what);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("'" + what + "' is no text field");
        focus(v);
        ((EditText) v).setText(text);
        ((EditText) v).setSelection(((EditText) v).length()); // the cursor stays after what was typed
    }

    /** Focuses the field a finger typed into; in the screen's own window it becomes the activity's current focus ({@link #followFocus}). */
    private static void focus(View v) {
        v.requestFocus();
    }

    /** The keyboard's action key on a field: the action its editor info names, or Enter where it names none. */
    private void key(String what) {
        View v = find(what);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("'" + what + "' is no text field");
        focus(v);
        EditorInfo info = new EditorInfo();
        InputConnection ic = v.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE) {
            long down = SystemClock.uptimeMillis();
            v.getRootView().dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
            v.getRootView().dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        } else {
            ic.performEditorAction(action);
        }
    }

    private void show() throws Exception {
        View root = top();
        layout(root);
        System.out.println("screen: " + current().getClass().getName());
        dump(root, "", current());
        if (asked != null) System.out.println("waiting for the system: " + describe(asked.intent));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast:" + (toast.getView() == null ? " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : ""));
            if (toast.getView() != null) dump(toast.getView(), "  ", current());
        }
        lastToast = toast;
        StatusBarNotification[] posted = ((NotificationManager) current().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        if (posted.length > 0) System.out.println("notifications:");
        for (StatusBarNotification n : posted)
            System.out.println("  #" + n.getId() + " \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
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
