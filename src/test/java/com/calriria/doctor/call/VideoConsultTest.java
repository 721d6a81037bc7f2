package com.calriria.doctor.call;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity;
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** B26 and B23: a video consultation's detail and the video call it starts (the video engine is a device). */
public class VideoConsultTest extends AppTest {
    @Test
    public void detailCallsThePatient() {
        signIn();
        follow(MainActivity.class);   // the home tab loads the doctor's powers (videoCall among them)
        idle(1000);
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        String cid = server.requestConsult(PHONE, pid, "头痛三天");
        Map<String, Object> consult = server.consult(PHONE, cid);
        consult.put("consult_types", 2);
        consult.put("status", 1);
        consult.put("state", 3);
        VideoChatActivity detail = open(VideoChatActivity.class, new Intent().putExtra("EXTRA_CONSULT_ID", cid));
        idle(1000);
        assertEquals("张三", ((TextView) view(detail, R.id.chatNameView)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(detail, R.id.tvCallVideo);
        idle(1000);
        List<Map<String, Object>> videos = server.store.account(PHONE).list("videos");
        assertEquals(1, videos.size());
        VideoCallNewActivity call = follow(VideoCallNewActivity.class);
        assertNotNull(call);
    }
}
