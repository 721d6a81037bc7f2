package com.calriria.doctor.call;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.app.App;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity;
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import org.junit.Test;
import app.call.CallManager;
import com.hyphenate.easecallkit.utils.EaseCallState;
import io.agora.rtc.RtcEngine;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** B23: a video call to the patient of a video consultation; the patient's phone is the server's, the video engine a device stand-in. */
public class VideoCallTest extends AppTest {
    Map<String, Object> consult;

    ActivityController<VideoCallNewActivity> screen;
    VideoChatActivity detail;

    @Before
    public void noCallLeftOver() {
        // the call kit, its event bus and the video engine keep their state in statics that outlive each test's application
        CallManager.getInstance().callState = EaseCallState.CALL_IDLE;
        App.getInstance().initSdks();   // as App.onCreate at a later launch (the call kit's context): the app here was made before signIn marked the agreement given
        EaseLiveDataBus.get().with(EaseCallType.SINGLE_VIDEO_CALL.toString(), Object.class).setValue(null);
        RtcEngine.destroy();
    }

    /** The call screen ends as on the device, so no call outlives the test. */
    @After
    public void closeCallScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    /** A running video consultation's detail; "拨打视频" opens the call screen. */
    VideoCallNewActivity call(int capSeconds) {
        signIn();
        follow(MainActivity.class);   // the home tab loads the doctor's powers (videoCall among them)
        idle(1000);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        consult = server.consult(PHONE, cid);
        consult.put("consult_types", 2);
        consult.put("status", 1);
        consult.put("state", 3);
        if (capSeconds > 0) consult.put("video_time_long", capSeconds);
        detail = open(VideoChatActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", cid));
        idle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return dial();
    }

    /** "拨打视频" on the detail: the call screen, once the patient's phone answered (or 20 s passed). */
    VideoCallNewActivity dial() {
        tap(detail, R.id.tvCallVideo);
        idleUntil(AppTest::anyStarted);
        Intent started = nextStarted();
        assertEquals(VideoCallNewActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(VideoCallNewActivity.class, started).setup();
        VideoCallNewActivity call = screen.get();
        idleUntil(call::getOngoing);
        return call;
    }

    Map<String, Object> video() {
        return server.store.account(PHONE).<Map<String, Object>>list("videos").get(0);
    }

    @Test
    public void patientAnswersDoctorWorksAndHangsUp() {
        VideoCallNewActivity call = call(0);
        assertTrue("the patient's phone answered", call.getOngoing());
        idleUntil(() -> call.getRemoteUid() != 0);

        tap(call, R.id.minimizeIcon);
        assertTrue("muted", call.getMuted());
        AudioManager audio = (AudioManager) call.getSystemService(android.content.Context.AUDIO_SERVICE);
        boolean speaker = audio.isSpeakerphoneOn();
        tap(call, R.id.switchCameraIcon);
        assertNotEquals(speaker, audio.isSpeakerphoneOn());
        tap(call, R.id.backIcon);
        assertTrue("the camera is off", view(call, R.id.backIcon).isSelected());

        ShadowSettings.setCanDrawOverlays(false);
        tap(call, R.id.leftActionLayout);
        assertNull("without the overlay permission only the dialog shows", nextStarted());
        ShadowSettings.setCanDrawOverlays(true);
        tap(call, R.id.leftActionLayout);
        Intent form = nextStarted();
        while (form != null && !CommonWebActivity.class.getName().equals(form.getComponent().getClassName())) form = nextStarted();
        assertNotNull("the inquiry form opened", form);
        assertEquals("问诊单", form.getStringExtra("EXTRA_WEB_TITLE"));
        tap(call, R.id.rightActionLayout);
        Intent rx = nextStarted();
        assertEquals("开处方 opens the prescribing screen", PrescribingActivity.class.getName(),
                call.getPackageManager().resolveActivity(rx, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        assertEquals(1, rx.getIntExtra("OPEN_PRESCRIPTION_TYPE", 0));

        screen.pause().resume();   // back from the float window: the patient's phone is still the one in the call
        assertNotEquals("挂断 leaves the talked call (not a cancel)", 0, call.getRemoteUid());
        tap(call, R.id.avatarImage);
        idleUntil(() -> ((Number) video().get("status")).intValue() == 2 && call.isFinishing());
        assertEquals(2, ((Number) video().get("status")).intValue());
        assertTrue(call.isFinishing());
    }

    @Test
    public void doctorsHangUpEndsTheCall() {
        VideoCallNewActivity call = call(0);
        assertTrue(call.getOngoing());
        idleUntil(() -> call.getRemoteUid() != 0);   // the patient's phone is in the channel: a hang-up leaves it
        tap(call, R.id.cameraButton);
        idleUntil(() -> ((Number) video().get("status")).intValue() == 2 && call.isFinishing());
        assertEquals("the answered call is recorded as ended after talking", 2, ((Number) video().get("status")).intValue());
        assertTrue("the call screen ends", call.isFinishing());
        screen.pause().stop().destroy();
        assertTrue("called again at once, the patient's phone answers (it had kept the ended call: busy)", dial().getOngoing());
    }

    @Test
    public void callIsCutOffAtTheTimeLimit() {
        VideoCallNewActivity call = call(120);
        assertTrue(call.getOngoing());
        for (int i = 0; i < 125 && !call.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle(20);
        }
        assertTrue("hung up at the cap", call.isFinishing());
        idleUntil(() -> ((Number) video().get("status")).intValue() == 2);
        assertEquals(2, ((Number) video().get("status")).intValue());
    }
}
