/*
 * Runs the notice board screens through the shared ServiceTest helpers and checks what each
 * publish or delete leaves in the account's "noticeBoard" list on the test server. Each test opens
 * the board by its route, reaches the editor through the board's right action button, and then
 * reads stored fields such as content, send_num, label_id and images. The first test also drives
 * the picture picker, camera first and gallery second, with pauses between the two requests. Tests
 * that seed the store or pick patients sign in first, so that the seeded data belongs to the
 * signed-in account.
 */
package com.calriria.doctor.service;

import com.calriria.doctor.R;
import com.calriria.doctor.prescription.PhotoPrescriptionTest;
import com.calriria.doctor.ui.home.notice.NoticeActivity;
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity;
import com.calriria.doctor.ui.home.notice.edit.SelectLabelActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B59 and B60: the notice board: publish a notice, see it listed, delete it. */
public class NoticeTest extends ServiceTest {
    /**
     * The board starts empty, so its tip shows. A publish tap with no text must store nothing. The
     * notice that is finally saved has send_num 0, because no audience button is chosen.
     */
    @Test
    public void publishANoticeToNoOne() throws Exception {
        NoticeActivity board = route("noticeList", NoticeActivity.class);
        // Waits for the list request to come back before looking for the empty-board tip.
        idle(500);
        assertTrue("the empty board shows its tip", shows(board, "您还没有发布自己的公告，快去发布吧"));
        tap(board, R.id.rightActionView);
        EditNoticeActivity edit = follow(EditNoticeActivity.class);
        idle(300);
        assertTrue("the monthly quota shows", shows(edit, "您本月还可以通知"));

        // Taps publish with the text field still empty.
        tap(edit, R.id.rightActionView);
        assertTrue("nothing to publish: nothing is saved", list("noticeBoard").isEmpty());

        // 拍照 opens the camera screen (PictureSelector wants the caller's image engine; none is left from a gallery)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
        tap(edit, R.id.contentLayout);
        tapText(edit, "拍照");
        // Reads the started intent rather than a screen, because the camera screen is only started
        // here and never followed.
        assertEquals(com.luck.picture.lib.PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle(900);    // PictureSelector takes no second request within 800 ms

        type(edit, R.id.noticeEditView, "本周六停诊一天");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drains every queued started intent, so that the nextStarted() below returns the
        // gallery's request and not a leftover one.
        while (nextStarted() != null) { }
        tap(edit, R.id.contentLayout);    // the add tile: 相册
        tapText(edit, "相册");
        PhotoPrescriptionTest.pickPicture(edit, nextStarted());
        // The grid holds more than one item only once the picked picture has been added beside its
        // starting tile.
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) view(edit, R.id.recyclerView_0452)).getAdapter().getItemCount() > 1);
        tap(edit, R.id.rightActionView);
        // Publishing finishes the editor after the server replies, so the store is read only once
        // isFinishing turns true.
        idleUntil(edit::isFinishing);
        assertEquals(1, list("noticeBoard").size());
        assertEquals("本周六停诊一天", list("noticeBoard").get(0).get("content"));
        assertEquals(0, list("noticeBoard").get(0).get("send_num"));
        assertTrue(edit.isFinishing());

        NoticeActivity again = route("noticeList", NoticeActivity.class);    // edited and published again
        idle(500);
        // tapLast picks the last visible edit action, which belongs to the one stored notice.
        tapLast(again, R.id.editLayout);
        // Publishes again unchanged, so the check below sees how an image already stored is sent
        // back.
        tap(follow(EditNoticeActivity.class), R.id.rightActionView);
        idle(500);
        // The casts expect images to be a list of maps, each holding a "pic" entry.
        Map<?, ?> picture = (Map<?, ?>) ((java.util.List<?>) list("noticeBoard").get(0).get("images")).get(0);
        assertTrue("the picture keeps its stored path: " + picture, String.valueOf(picture.get("pic")).startsWith("upload/"));
    }

    /**
     * Choosing rbAll before publishing stores send_num 1, where the empty audience above gave 0.
     */
    @Test
    public void publishANoticeToAllPatients() {
        NoticeActivity board = route("noticeList", NoticeActivity.class);
        tap(board, R.id.rightActionView);
        EditNoticeActivity edit = follow(EditNoticeActivity.class);
        tap(edit, R.id.rbAll);
        assertTrue(shows(edit, "通知全部患者"));
        type(edit, R.id.noticeEditView, "下周一上午停诊");
        tap(edit, R.id.rightActionView);
        idle(500);
        assertEquals("the patients were notified once", 1, list("noticeBoard").get(0).get("send_num"));
    }

    /** 通知部分分组的患者 (is_send 2) notifies and keeps the groups: the row says so and the editor reopens on them. */
    @Test
    public void publishANoticeToAGroup() {
        // The patient, the label g1 and the patient's link to g1 are seeded before the board
        // opens, so the group picker counts one member.
        signInHere();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        list("labels").add(new LinkedHashMap<>(Map.of("label_id", "g1", "label_name", "高血压")));
        server.patient(PHONE, pid).put("labels", new ArrayList<>(java.util.List.of("g1")));
        NoticeActivity board = route("noticeList", NoticeActivity.class);
        tap(board, R.id.rightActionView);
        EditNoticeActivity edit = follow(EditNoticeActivity.class);
        // rbBing opens the group picker straight away, which is why it is followed here without
        // any other tap.
        tap(edit, R.id.rbBing);
        SelectLabelActivity groups = follow(SelectLabelActivity.class);
        idle(500);
        assertTrue(shows(groups, "高血压 (1)"));
        tap(groups, R.id.containerView);    // the group row
        tap(groups, R.id.rightActionView);    // 保存
        idle(300);
        type(edit, R.id.noticeEditView, "高血压患者请按时复查");
        tap(edit, R.id.rightActionView);
        idle(500);
        assertEquals("the group was notified", 1, list("noticeBoard").get(0).get("send_num"));
        // The chosen group's id is stored on the notice, and the reopened editor below restores
        // the group button from it.
        assertEquals("g1", list("noticeBoard").get(0).get("label_id"));

        NoticeActivity again = route("noticeList", NoticeActivity.class);
        idle(500);
        assertTrue(shows(again, "已通知患者"));
        tapLast(again, R.id.editLayout);
        EditNoticeActivity reopened = follow(EditNoticeActivity.class);
        assertTrue(((android.widget.RadioButton) view(reopened, R.id.rbBing)).isChecked());
    }

    /**
     * The notice is seeded straight into the store with update_time in seconds (currentTimeMillis
     * / 1000), so the board lists it without going through the editor.
     */
    @Test
    public void deleteANoticeAfterConfirming() {
        signInHere();
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notice_id", "77");
        n.put("content", "国庆假期安排");
        n.put("images", new ArrayList<>());
        n.put("label_id", "");
        n.put("send_num", 1);
        n.put("update_time", System.currentTimeMillis() / 1000);
        list("noticeBoard").add(n);
        NoticeActivity board = route("noticeList", NoticeActivity.class);
        idle(500);
        assertTrue(shows(board, "国庆假期安排"));

        // Deleting asks first. The confirm tap below uses tapLast, so that it reaches the dialog's
        // button and not the screen's own right action.
        tapLast(board, R.id.deleteLayout);
        assertTrue(shows(board, "确定删除此公告?"));
        tapLast(board, R.id.rightActionView);
        // Waits for the delete reply, after which both the store and the list must have lost the
        // notice.
        idle(800);
        assertTrue(list("noticeBoard").isEmpty());
        assertFalse(shows(board, "国庆假期安排"));
    }
}
