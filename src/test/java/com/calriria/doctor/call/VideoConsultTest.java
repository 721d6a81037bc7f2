/*
 * Sets up a video consultation on the server for a new patient, opens its detail screen and checks
 * the detail's flows. These cover calling the patient, the time totals, ending the consultation
 * and two refund paths. Times are stored as epoch seconds. Each test reads the consultation's
 * stored map afterwards, which ending or refunding changes in place. The call kit's and video
 * engine's statics are reset before each test.
 */
package com.calriria.doctor.call;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.app.App;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity;
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.patient.PatientSteps;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import app.call.CallManager;
import com.hyphenate.easecallkit.utils.EaseCallState;
import io.agora.rtc.RtcEngine;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** B26 and B23: a video consultation's detail (timeline, total time, prescribe, end, refund) and the video call it starts. */
public class VideoConsultTest extends AppTest {
    @Before
    public void noCallLeftOver() {
        // the call kit and the video engine keep their state in statics that outlive each test's application
        CallManager.getInstance().callState = EaseCallState.CALL_IDLE;
        App.getInstance().initSdks();   // as App.onCreate at a later launch (the call kit's context): the app here was made before signIn marked the agreement given
        // Drops any video engine an earlier test left behind.
        RtcEngine.destroy();
    }

    @Test
    public void detailCallsThePatient() {
        signIn();
        follow(MainActivity.class);   // the home tab loads the doctor's powers (videoCall among them)
        idle(1000);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        Map<String, Object> consult = server.consult(PHONE, cid);
        // The stored map is changed in place before the detail opens, so its first load reads a
        // running video consultation.
        consult.put("consult_types", 2);
        consult.put("status", 1);
        consult.put("state", 3);
        VideoChatActivity detail = open(VideoChatActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", cid));
        idle(1000);
        assertEquals("张三", ((TextView) view(detail, R.id.chatNameView)).getText().toString());

        // Granted before the tap; the call then creates the one video record checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(detail, R.id.tvCallVideo);
        idle(1000);
        // The account's videos list on the server holds each call record.
        List<Map<String, Object>> videos = server.store.account(PHONE).list("videos");
        assertEquals(1, videos.size());
        // the call screen itself: VideoCallTest
        assertEquals(VideoCallNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
    /** A running video consultation of a new patient, its detail open; [setup] changes the stored consultation first. */
    VideoChatActivity detail(java.util.function.Consumer<Map<String, Object>> setup) {
        signIn();
        follow(MainActivity.class);
        idle(1000);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        // The returned id is resolved to the stored map and kept in the field, so the tests can
        // read the changes made by ending or refunding.
        consult = server.consult(PHONE, server.videoConsultUnderWay(PHONE, pid, "头痛三天"));
        // Runs before the detail opens, so its first load sees the setup's changes.
        setup.accept(consult);
        VideoChatActivity detail = open(VideoChatActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", (String) consult.get("consult_id")));
        idle(1000);
        return detail;
    }

    Map<String, Object> consult;

    @Test
    public void timelineTotalTimePrescribeAndEnd() {
        // Epoch seconds, the unit the stored video times use.
        long now = System.currentTimeMillis() / 1000;
        // One ended video that ran from 600 to 300 seconds ago: 300 s, shown below as 5'0".
        VideoChatActivity detail = detail(co -> server.store.account(PHONE).<Map<String, Object>>list("videos").add(new java.util.HashMap<>(Map.of(
                "video_id", "90", "consult_id", co.get("consult_id"), "create_time", now - 600, "start_time", now - 600, "end_time", now - 300, "status", 2))));
        assertNotNull(PatientSteps.text(detail, "累计视频时长5'0\""));
        assertNotNull(PatientSteps.text(detail, "视频记录"));
        assertNotNull(PatientSteps.text(detail, "问诊时长：5'0\""));

        tap(detail, R.id.tvOpenPrescription);
        Intent rx = nextStarted();
        assertEquals(PrescribingActivity.class.getName(), rx.getComponent().getClassName());

        tap(detail, R.id.tvEndConsult);
        // 300 s is under 15 minutes (900 s), so ending first shows this warning.
        assertNotNull("under 15 minutes the doctor is warned", PatientSteps.text(detail, "累计视频时长不足15分钟。\n建议您结束咨询前，询问患者是否还有问题。"));
        PatientSteps.tapText(detail, "确认结束");
        idle(500);
        // The plain end is told apart from the refund paths by refund_num: 0 here, absent after
        // the cancel.
        assertEquals(2, ((Number) consult.get("status")).intValue());
        assertEquals(0, consult.get("refund_num"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cancelBeforeAnyCallRefundsThePaidFee() {
        // A paid fee and no video record: the end dialog then offers the refund option tapped
        // next.
        VideoChatActivity detail = detail(co -> co.put("pay_money", "30.00"));
        tap(detail, R.id.tvEndConsult);
        PatientSteps.tapText(detail, "确认退费并结束");
        assertNotNull(PatientSteps.text(detail, "问诊费将原路退还，同时将结束咨询，是否确认？"));
        PatientSteps.tapText(detail, "确认");
        idle(500);
        assertEquals(2, ((Number) consult.get("status")).intValue());
        assertNull("ended by the cancel, not the plain end", consult.get("refund_num"));
        assertEquals("refunded", 9, consult.get("state"));
        assertTrue("the refunded fee brings the doctor nothing", server.store.account(PHONE).list("pendingIncome").isEmpty());
        assertTrue(detail.isFinishing());
    }

    /** 退款 after a connected call refunds too: the call makes only the plain end (确认结束) a credited one. */
    @Test
    public void refundAfterACallRefundsThePaidFee() {
        // The call ran from 800 to 50 seconds ago, 750 s, and the fee is 125.00.
        long now = System.currentTimeMillis() / 1000;
        VideoChatActivity detail = detail(co -> {
            co.put("pay_money", "125.00");
            server.store.account(PHONE).<Map<String, Object>>list("videos").add(new java.util.HashMap<>(Map.of(
                    "video_id", "91", "consult_id", co.get("consult_id"), "create_time", now - 800, "start_time", now - 800, "end_time", now - 50, "status", 2)));
        });
        tap(detail, R.id.tvRefund);
        PatientSteps.tapText(detail, "确认");
        idle(500);
        assertEquals("refunded", 9, consult.get("state"));
        assertTrue("the refunded fee brings the doctor nothing", server.store.account(PHONE).list("pendingIncome").isEmpty());
    }
}
