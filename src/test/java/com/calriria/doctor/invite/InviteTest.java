/*
 * Exercises the invite screens and face-to-face prescribing, each entered through the app's router
 * after signing in, with data seeded on the server first. The route helper is shared with the
 * other invite tests: it navigates from the home screen, picks up the started activity and lets it
 * load. The assertions check what the screens show, the files and server records they leave, and
 * the extras of the intent started next.
 */
package com.calriria.doctor.invite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.data.PrescriptionReq;
import com.calriria.doctor.ui.home.doctor.BravaRioActivity;
import com.calriria.doctor.ui.home.doctor.detail.BravaRioDetailActivity;
import com.calriria.doctor.ui.home.face.FaceToFaceOpenActivity;
import com.calriria.doctor.ui.home.invite.IxsaVelActivity;
import com.calriria.doctor.ui.home.invite.detail.IxsaVelDetailActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.io.File;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** D20, D21 and D22: invite patients (card, poster), invite doctors, face-to-face prescribing. */
public class InviteTest extends AppTest {
    /**
     * Navigates from the signed-in home screen, then follow picks up the started activity of type
     * cls. The 800 ms idle lets its data requests return before the caller asserts.
     */
    static <T extends Activity> T route(Activity login, String route, Class<T> cls) {
        DoctorRouter.navigate(home(login), route);
        T a = follow(cls);
        idle(800);
        return a;
    }

    @Test
    public void inviteCardPosterSavedAndInvitedPatientsListed() {
        Activity login = signIn();
        // The patient is added before the screen opens, so the invited-patients list has a row to
        // show.
        server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        IxsaVelActivity invite = route(login, "ixsaVel", IxsaVelActivity.class);
        assertEquals("李医生", ((TextView) view(invite, R.id.doctorNameView)).getText().toString());

        // Granted before the tap, since the save writes a file into public DCIM.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(invite, R.id.share_album);
        idleUntil(() -> "已保存到相册".equals(toast()));
        assertEquals("已保存到相册", toast());
        // Exactly one poster file with this prefix must land in DCIM.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles((d, n) -> n.startsWith("doctor_poster_"));
        assertEquals(1, saved.length);

        tap(invite, R.id.share_wechat);
        idleUntil(() -> "请先安装微信".equals(toast()));
        assertEquals("请先安装微信", toast());

        tap(invite, R.id.rightActionView);
        IxsaVelDetailActivity detail = follow(IxsaVelDetailActivity.class);
        idle(800);
        assertTrue(texts(detail), shows(detail, "张三"));
    }

    @Test
    public void inviteDoctorsShowsCountAndInvitedDoctors() {
        Activity login = signIn();
        server.addDoctor("13900000000", PASSWORD, "王医生");
        // Makes the signed-in doctor the new doctor's inviter, so the new doctor counts toward the
        // invite total.
        server.store.account("13900000000").doctor.put("inviter_id", server.store.account(PHONE).doctorId);
        server.store.account("13900000000").doctor.put("create_time", 1700000000L);        // registered long ago
        server.store.account("13900000000").map("authReview").put("title", "主治医师");       // certified later with a title
        // Certification passes after the back-dated create_time, so the list's certification time
        // differs from the registration time, which the last assertion checks.
        server.reviewCertification("13900000000", true, null);
        BravaRioActivity invite = route(login, "bravaRio", BravaRioActivity.class);
        assertTrue(((TextView) view(invite, R.id.inviteCountView)).getText().toString().contains("1"));
        tap(invite, R.id.inviteView);
        assertEquals("请先安装微信", toast());

        tap(invite, R.id.inviteCountView);
        BravaRioDetailActivity detail = follow(BravaRioDetailActivity.class);
        idle(800);
        assertTrue(texts(detail), shows(detail, "王医生"));
        assertTrue(texts(detail), shows(detail, "主治医师"));
        assertFalse("认证时间 is when it passed", shows(detail, app.util4.CommonUtils.formatMinute(1700000000L)));
    }

    @Test
    public void patientScanOpensANewPrescriptionForThem() {
        Activity login = signIn();
        String pid = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        FaceToFaceOpenActivity face = route(login, "faceToFacePre", FaceToFaceOpenActivity.class);
        // The scan arrives from the server side while the screen is open.
        server.patientScansFaceToFace(PHONE, pid);
        // Waits until the screen has both started the next activity and begun finishing.
        idleUntil(() -> anyStarted() && face.isFinishing());
        Intent next = nextStarted();
        assertNotNull("a prescription was opened", next);
        assertEquals(PrescribingActivity.class.getName(), next.getComponent().getClassName());
        // The opened prescription must have type 2 and carry the scanning patient's id.
        assertEquals(2, next.getIntExtra("OPEN_PRESCRIPTION_TYPE", 0));
        assertEquals(pid, ((PrescriptionReq) next.getSerializableExtra("EXTRA_PRESCRIPTION_REQ")).getPatient_id());
        assertTrue(face.isFinishing());
    }
}
