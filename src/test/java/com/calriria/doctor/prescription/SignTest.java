package com.calriria.doctor.prescription;

import android.Manifest;
import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity;
import com.calriria.doctor.ui.face.MotionLivenessActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** C17: signing a prescription whose herbs interact, and the rules at sending (checks, face check, assistants). */
public class SignTest extends PrescribingSteps {
    /** 半夏 with 附子 (十八反): the doctor signs by hand with the reason; the signature is kept and the prescription goes out signed. */
    @Test
    public void interactionIsSignedAndSent() {
        PrescribingActivity a = openForm();
        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "半夏");
        addHerb(e, "附子");
        dose(e, 0, "9");
        dose(e, 1, "6");
        tap(e, R.id.topAction);
        tap(e, R.id.rightButton);    // the editor's notice of the pair: 确认
        tap(a, R.id.btnSend);        // the form's check finds the pair
        assertEquals("手写签名确认", ((TextView) top(a, R.id.rightButton)).getText().toString());
        tapTop(a, R.id.rightButton);
        draw(top(a, R.id.signView));
        tapTop(a, R.id.tvSure);
        idleUntil(() -> anyStarted() && server.fileUrl(String.valueOf(server.store.account(PHONE).doctor.get("doctor_sign")))
                .equals(server.store.account(PHONE).doctor.get("doctor_sign_str")));
        String sign = String.valueOf(server.store.account(PHONE).doctor.get("doctor_sign"));
        assertEquals("the drawn signature is uploaded and kept as the doctor's", server.fileUrl(sign), server.store.account(PHONE).doctor.get("doctor_sign_str"));

        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        tap(p, R.id.submitButton);
        tapTop(p, R.id.tvActionRight);    // 诊后管理已关闭…确认发送
        idle(1000);
        tapTop(p, R.id.rightButton);      // the pair again: 手写签名确认, now with the saved signature
        tapTop(p, R.id.tvSure);
        tapTop(p, R.id.tvActionRight);    // the summary: 发送患者
        idleUntil(() -> !server.store.account(PHONE).list("prescriptions").isEmpty() && anyStarted());
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals(sign, sent.get(0).get("doctor_sign"));
        assertTrue(String.valueOf(sent.get(0).get("drug_sign_desc")).startsWith("配伍禁忌的药材：半夏 和 附子"));
        follow(OpenSuccessActivity.class);
    }

    /**
     * The checks at sending go in order (a name the pharmacy can't take, then a missing complaint); with the
     * face check on, sending stops at the liveness licence; an assistant submits for the doctor's confirmation.
     */
    @Test
    public void rulesAtSending() {
        signIn();
        server.store.account(PHONE).doctor.put("open_face_pre", 1);    // the platform turns the face check on
        follow(MainActivity.class);    // the home tab loads the doctor again
        idle(1500);
        patientId = server.addPatient(PHONE, "张三", 1, 40, "13700000000");
        PrescribingActivity a = openFormAgain();
        type(a, R.id.etPatientName, "张三2");
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        dose(e, 0, "10");
        tap(e, R.id.topAction);
        assertEquals("姓名包含特殊字符，会影响处方审核，请修改", submitFrom(a));
        type(a, R.id.etPatientName, "张三");
        assertEquals("请输入主诉", submitFrom(a));
        type(a, R.id.etComplaint, "咳嗽三天");
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        send(p);
        assertEquals("确认签名，发送患者前需进行人脸识别", ((TextView) top(p, R.id.contentTextView)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapTop(p, R.id.rightActionView);    // 去识别
        assertTrue(follow(MotionLivenessActivity.class).isFinishing());
        assertTrue("the licence check refuses", ShadowToast.showedToast("授权未通过"));
        assertTrue(server.store.account(PHONE).list("prescriptions").isEmpty());

        server.store.account(PHONE).doctor.put("open_face_pre", 0);
        server.addAssistant(PHONE, "13700001111", "小王");
        AssistantsLoginActivity login = open(AssistantsLoginActivity.class, null);
        type(login, R.id.etPhone, "13700001111");
        tap(login, R.id.tvSendSmsCode);
        idle(500);
        type(login, R.id.etSmsCode, server.smsCode("13700001111"));
        tap(login, R.id.agreeProtocolBox);
        tap(login, R.id.btnLogin);
        idle(1500);
        follow(MainActivity.class);    // the assistant's home loads what it may do
        idle(1500);
        a = openFormAgain();
        p = oneHerbToPreview(a);
        assertEquals("提交医生确认", ((TextView) view(p, R.id.submitButton)).getText().toString());
        send(p);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).get("is_doctor_sure"));    // waiting for the doctor
    }

    /** Sends from the form's preview and returns the toast it answers with; the preview is closed again. */
    private static String submitFrom(PrescribingActivity a) {
        tap(a, R.id.btnSend);
        PrescriptionPreviewActivity p = follow(PrescriptionPreviewActivity.class);
        idle(500);
        tap(p, R.id.submitButton);
        p.finish();
        idle(300);
        return toast();
    }
}
