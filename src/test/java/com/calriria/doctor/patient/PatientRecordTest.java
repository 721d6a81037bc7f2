/*
 * Tests what the patient detail screen opens. Each test signs in, adds one patient to the test
 * server and opens the detail screen on that patient's id. The tests then tap, type and scroll,
 * wait with idle, and check the server's store through list. They cover a free consultation and
 * the paging of its history, a history reminder and a new medical record with photos, the
 * prescription history and the prescribing screen, and the notes kept on a prescription's medical
 * record.
 */
package com.calriria.doctor.patient;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.patient.advisory.AdvisoryHistoryActivity;
import com.calriria.doctor.ui.patient.case_.PatientHistoryCaseDetailActivity;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.prescription.PhotoPrescriptionTest;
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalActivity;
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity;
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity;
import com.calriria.doctor.ui.patient.prescription.PrescriptionHistoryActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.calriria.doctor.patient.PatientSteps.tapText;
import static com.calriria.doctor.patient.PatientSteps.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** B30, B40-B45: what the patient record opens. */
public class PatientRecordTest extends AppTest {
    /**
     * Id of the patient the current test added. The tests pass it in intents and compare it with
     * stored rows.
     */
    String pid;

    /**
     * The patient id goes in EXTRA_PATIENT_ID, and the one-second idle lets the screen's loads
     * finish before the first tap.
     */
    PatientDetailActivity record() {
        signIn();
        pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        PatientDetailActivity a = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        return a;
    }

    /**
     * Reads one named collection of the PHONE account straight from the server's store, so
     * assertions see what the app saved, not what it shows.
     */
    List<Map<String, Object>> list(String name) {
        return server.store.account(PHONE).list(name);
    }

    @Test
    public void chatOpensAFreeConsultationThenShowsInTheHistory() {
        PatientDetailActivity a = record();
        tap(a, R.id.enterChatButton);
        tapText(a, "确认");
        idle(1000);
        // Confirming the dialog stores exactly one consult, for this patient, before the chat
        // screen is started.
        assertEquals(1, list("consults").size());
        assertEquals(pid, list("consults").get(0).get("patient_id"));
        Intent chat = nextStarted();
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        // With the chat's consult these make 21, more than one page: the first load shows 20 rows
        // and the next page adds the 21st.
        for (int i = 0; i < 20; i++) server.requestConsult(PHONE, pid, "头痛" + i);
        tap(a, R.id.interrogationCountLayout);
        AdvisoryHistoryActivity history = follow(AdvisoryHistoryActivity.class);
        idle(1000);
        assertNotNull(text(history, "问诊记录"));
        assertNotNull(text(history, "张三"));
        // B44: the end asks page 2; after a pull-down to page 1 it asks page 2 again
        RecyclerView rows = (RecyclerView) view(history, R.id.recyclerView);
        // A scroll far past the end reaches the last row, which asks for page 2.
        rows.scrollBy(0, 100000);
        idle(800);
        assertEquals(21, rows.getAdapter().getItemCount());
        rows.scrollBy(0, -100000);
        // The pull-down reloads page 1, so the count falls back to 20, and the next scroll to the
        // end must bring back row 21.
        drag(rows, 350);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        idle(800);
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void remindUploadAndAddMedicalRecord() throws Exception {
        PatientDetailActivity a = record();
        // The tip's tap alone stores history_reminded on the patient; no confirm is tapped.
        tap(a, R.id.tvTipsHistory);
        assertNotNull(server.patient(PHONE, pid).get("history_reminded"));

        tap(a, R.id.tvAddPatientConsultMedical);
        PatientMedicalEditActivity edit = follow(PatientMedicalEditActivity.class);
        type(edit, R.id.nameEditText, "咳嗽三天");
        type(edit, R.id.remarkEditText, "风寒感冒");
        // a photo from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup grid = (ViewGroup) view(edit, R.id.tagRecyclerView);
        // A RecyclerView with no layout pass has no child views, so the grid is measured and laid
        // out by hand before its first cell is clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        grid.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        idle(500);
        // 拍照 opens the camera screen (PictureSelector wants the caller's image engine; none is left from a gallery)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
        tapText(edit, "拍照");
        // The camera activity is only started, not run; the test then reopens the menu to take the
        // gallery path.
        assertEquals(com.luck.picture.lib.PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
        grid.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        idle(500);
        tapText(edit, "相册");
        // pickPicture answers the gallery's started intent with a picture, and the wait ends once
        // the adapter holds more than one item.
        PhotoPrescriptionTest.pickPicture(edit, nextStarted());
        idleUntil(() -> edit.getImgAdapter().getData().size() > 1);
        tapText(edit, "保存");
        // Saving is asynchronous, so the test waits for the server's store to hold the record
        // before checking that there is one, with the typed complaint.
        idleUntil(() -> !list("medicalRecords").isEmpty());
        assertEquals(1, list("medicalRecords").size());
        assertEquals("咳嗽三天", list("medicalRecords").get(0).get("chief_complaint"));

        // B41: the record reopened shows its photo from the file's address
        tapText(a, "查看");
        PatientMedicalActivity view = follow(PatientMedicalActivity.class);
        idle(1000);
        // The path must start with the server's files/ address, so the reopened record shows its
        // uploaded photo.
        assertTrue(view.getImgAdapter().getData().get(0).getPath().startsWith(server.baseUrl() + "files/"));

        // B40: two uploads of 3 days ago with the record's photo of today: one list by time, newest first
        server.patientUploadsRecordPhotos(PHONE, pid, 2, 3);
        // The uploaded photo's path is taken from the open record before the detail screen is
        // opened again, and the two checks below compare with it.
        String recordPhoto = view.getImgAdapter().getData().get(0).getPath();
        PatientDetailActivity again = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        assertEquals("the preview holds the record's photo too", recordPhoto, again.getHistoryCaseAdapter().getData().get(0).getHistory_img());
        PatientHistoryCaseDetailActivity all = open(PatientHistoryCaseDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        // The record's photo of today and the two older uploads make 2 rows, one per day. Today's
        // row comes first, and its image string starts with the record photo.
        assertEquals("one row a day", 2, all.getHistoryAdapter().getData().size());
        assertTrue("today first", all.getHistoryAdapter().getData().get(0).getHistory_img().startsWith(recordPhoto));
    }

    @Test
    public void prescriptionHistoryAndPrescribe() throws Exception {
        PatientDetailActivity a = record();
        server.addPrescription(PHONE, pid, "咳嗽三天", "风寒感冒");
        server.addPrescription(PHONE, pid, "drug_type", -1);    // a 成药 prescription of one item
        tap(a, R.id.buyCountLayout);
        PrescriptionHistoryActivity history = follow(PrescriptionHistoryActivity.class);
        idle(1000);
        assertNotNull(text(history, "风寒感冒"));
        assertNotNull(text(history, "成药1件"));

        tap(a, R.id.openOnlineButton);
        Intent prescribe = nextStarted();
        assertNotNull(prescribe);
        assertEquals(PrescribingActivity.class.getName(), prescribe.getComponent().getClassName());
        // The detail screen starts prescribing with type 2. The 0 default is what a missing extra
        // would read, so a missing extra fails here.
        assertEquals(2, prescribe.getIntExtra("OPEN_PRESCRIPTION_TYPE", 0));
    }

    @Test
    public void prescriptionMedicalRecordNotes() throws Exception {
        signIn();
        pid = server.addPatient(PHONE, "张三", 1, 40, "13700000001");
        String pre = server.addPrescription(PHONE, pid, new Object[] {"diagnosis", "风寒感冒"});    // 黄芪 10g
        PatientDetailActivity a = open(PatientDetailActivity.class, new Intent().putExtra("EXTRA_PATIENT_ID", pid));
        idle(1000);
        assertNotNull(text(a, "风寒感冒"));
        // The card writes the herb and its dose with no space between them, as the exact text
        // match needs.
        assertNotNull("the card's 处方 row", text(a, "黄芪10g"));
        tap(a, R.id.valueThree);
        PrescriptionMedicalActivity record = follow(PrescriptionMedicalActivity.class);
        idle(1000);
        type(record, R.id.etDesc, "夜间加重");
        type(record, R.id.etHistoryDesc, "慢性咽炎");
        // a photo by the camera: its screen opens (PictureSelector wants the caller's image engine)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
        ViewGroup photos = (ViewGroup) view(record, R.id.z);
        photos.measure(0, 0);
        // This layout pass gives the list its child views, so getChildAt(0) below finds a cell.
        photos.layout(0, 0, 480, 300);
        photos.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        idle(500);
        tapText(record, "拍照");
        assertEquals(com.luck.picture.lib.PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The camera is only started, so the save carries the typed notes and no photo. The notes
        // land on the first stored prescription, under the same pre_id.
        tapText(record, "保存");
        idle(500);
        Map<String, Object> saved = list("prescriptions").get(0);
        assertEquals(pre, saved.get("pre_id"));
        assertEquals("夜间加重", saved.get("desc"));
        assertEquals("慢性咽炎", saved.get("history_name"));

        // Reopening from the same detail screen checks that the editor loads the saved notes back
        // from the server.
        tap(a, R.id.valueThree);
        PrescriptionMedicalActivity again = follow(PrescriptionMedicalActivity.class);
        idle(1000);
        assertEquals("the saved notes are back in the editor", "夜间加重", ((android.widget.TextView) view(again, R.id.etDesc)).getText().toString());
        assertEquals("慢性咽炎", ((android.widget.TextView) view(again, R.id.etHistoryDesc)).getText().toString());
    }
}
