/*
 * Covers the app shell outside any single screen. It checks the update prompt and its download,
 * routing from a tapped Mi push while running and at a cold start, and a fast-consult notification
 * that appears only when the process looks cached. It also checks the usage ping on returning to
 * the foreground. State comes from the test server's store and from Robolectric shadows of the
 * application, NotificationManager, ActivityManager and ProcessLifecycleOwner.
 */
package com.calriria.doctor.account;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.app.App;
import com.calriria.doctor.receiver.MiMsgReceiver;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.setting.safe.AccountSafeActivity;
import com.calriria.doctor.ui.splash.SplashActivity;
import com.calriria.doctor.xupdate.CustomUpdateDialogActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.calriria.doctor.ui.account.login.LoginActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A15 app update, A16 a tapped push routes into the app (also at a cold start), A18 a fast-consult notice in the background, A61 back to the foreground. */
public class AppShellTest extends AppTest {

    /**
     * Signs in and returns the main activity from the controller Screens hands back.
     */
    private MainActivity main() {
        signIn();
        return Screens.mainStarted().get();
    }

    @Test
    public void newVersionIsOfferedAndTheDownloadCounted() {
        // Publishes a version whose download is a 64-byte file saved on the test server with the
        // APK content type.
        server.publishVersion(200, "2.0.0", 0, "修复若干问题", server.fileUrl(server.saveFile("apk", new byte[64], "application/vnd.android.package-archive")), "");
        App.getInstance().initSdks();   // as App.onCreate at a later launch: the app here was made before signIn marked the agreement given
        main();
        // Gives the update check time to run and start its dialog activity.
        idle(1500);
        CustomUpdateDialogActivity dialog = open(CustomUpdateDialogActivity.class, Screens.startedOf(CustomUpdateDialogActivity.class));
        assertTrue(((TextView) view(dialog, R.id.tv_update_info)).getText().toString().contains("修复若干问题"));
        // Granted before the tap so the download is not held at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(dialog, R.id.btn_update_yes);
        idleUntil(dialog::isFinishing);    // downloaded: an optional update's prompt closes
        // The APK is cached for the dialog's update entry, and the server counted exactly one
        // download.
        assertTrue(com.xuexiang.xupdate.utils.UpdateUtils.isApkCached(dialog.updateEntity));
        assertEquals(1, server.store.sharedMap("version").get("downloads"));
    }

    @Test
    public void tappedPushOpensItsRoute() {
        main();
        MiPushMessage message = new MiPushMessage();
        // The payload is the JSON the receiver reads; link_url names the route the tap should
        // open.
        message.setContent("{\"min_type\":\"1\",\"link_url\":\"accountSafe\"}");
        new MiMsgReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);
        idle(300);
        assertNotNull(Screens.startedOf(AccountSafeActivity.class));
    }

    @Test
    public void pushTappedAtAColdStartOpensItsRoute() {
        LoginActivity login = signIn();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(login);   // no screen left: the session stays
        while (nextStarted() != null) ;
        MiPushMessage message = new MiPushMessage();
        message.setContent("{\"min_type\":\"1\",\"link_url\":\"accountSafe\"}");
        new MiMsgReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);
        // With no screen alive the tap goes through the splash and then the main screen; each is
        // followed and given time before the route opens.
        follow(SplashActivity.class);
        idle(1500);
        follow(MainActivity.class);
        idle(1500);
        assertNotNull(Screens.startedOf(AccountSafeActivity.class));
    }

    @Test
    public void fastConsultNotifiesOnlyInTheBackground() {
        main();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        server.newFastConsult("张三", "头痛");
        idle(2500);
        // While the app is in front, the notice with this id is not posted.
        assertNull("no notice while in front", shadowOf(nm).getNotification(341));
        // Robolectric's ActivityManager reports only this one process, marked cached, so the app
        // now judges itself to be in the background.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(p));
        server.newFastConsult("李四", "咳嗽");
        // Waits until the notice posted for the second consult shows up.
        idleUntil(() -> shadowOf(nm).getNotification(341) != null);
        assertNotNull(shadowOf(nm).getNotification(341));
    }

    @Test
    public void backgroundThenForegroundPingsUsage() {
        // on a device the system creates androidx.startup's provider (manifest), which starts the process lifecycle
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.calriria.doctor.androidx-startup");
        LoginActivity login = signIn();
        ActivityController<MainActivity> main = Screens.mainStarted();
        // Login was not started through a controller, so it is paused and stopped through
        // instrumentation; otherwise the process would still count a started activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(login);
        main.pause().stop();
        // ProcessLifecycleOwner moves to CREATED only after every activity has stopped, and it
        // does so after a delay, so the test waits for the state.
        idleUntil(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
        assertEquals("the app is in the background", Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Counts the usage list first, so one added entry can be checked regardless of earlier
        // pings.
        int before = server.store.account(PHONE).list("usage").size();
        main.start().resume();
        idleUntil(() -> server.store.account(PHONE).list("usage").size() > before);
        assertEquals("back in front: one usage ping", before + 1, server.store.account(PHONE).list("usage").size());
    }
}
