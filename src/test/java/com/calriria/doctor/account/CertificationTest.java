/*
 * Tests the doctor's certification flow against the test server. This covers the draft saved on
 * leaving, the head photo from the camera uploaded and submitted, and the region picker. It also
 * covers the detail page after a refused or passed review, the coupon offered when the review
 * arrives live and WeChat's subscription reply, and the liveness check stopping at its licence.
 * Most tests open the form through DoctorRouter's authInfo route. The review itself is done with
 * server.reviewCertification, and the results are read from the account's auth, authReview and
 * doctor maps.
 */
package com.calriria.doctor.account;

import android.Manifest;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.auth.auth.AuthActivity;
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity;
import com.calriria.doctor.ui.face.MotionLivenessActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.face.FaceAuthActivity;
import com.calriria.doctor.ui.my.setting.SettingActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;
import app.config.AppSession;
import com.blankj.utilcode.util.SPUtils;
import com.calriria.doctor.ui.account.login.LoginActivity;
import app.util4.DoctorRouter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calriria.doctor.account.Screens.tapText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A29 certification (the draft kept on leaving, the photos), A30 status and re-apply, A19 the result by IM, A31 liveness up to its licence. */
public class CertificationTest extends AppTest {

    /**
     * Signs in and returns the running main activity, the starting point for DoctorRouter routes.
     */
    private MainActivity main() {
        signIn();
        return Screens.mainStarted().get();
    }

    @Test
    public void leavingTheFormSavesADraft() {
        DoctorRouter.navigate(main(), "authInfo");
        AuthActivity auth = follow(AuthActivity.class);
        idle(500);
        type(auth, R.id.etUserIdCard, "110101199001011234");
        type(auth, R.id.etUserIntroduction, "擅长内科");
        // After two back presses the test answers 是 on the prompt; the typed id card is then
        // stored in the account's auth map and the form closes.
        auth.onBackPressed();
        idle(300);
        auth.onBackPressed();
        idle(300);
        tapText(auth, "是");
        idle(800);
        assertEquals("110101199001011234", server.store.account(PHONE).map("auth").get("id_card"));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void headPhotoFromTheCameraIsUploaded() throws Exception {
        DoctorRouter.navigate(main(), "authInfo");
        AuthActivity auth = follow(AuthActivity.class);
        idle(500);
        // Fills the first page's required fields, with the two picker fields set as text, so Next
        // can go to the second page.
        type(auth, R.id.etUserIdCard, "110101199001011234");
        ((TextView) view(auth, R.id.tvUserRank)).setText("主治医师");         // as the pickers fill them
        ((TextView) view(auth, R.id.tvHospitalName)).setText("北京协和医院");
        tap(auth, R.id.btnNext);
        // Camera and storage permissions are granted first, so choosing 拍照 starts the camera page
        // and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(auth, R.id.ivHead);
        tapText(auth, "拍照");
        // Finds the second-page fragment among the activity's fragments; the last match is kept.
        AuthSecondFragment second = null;
        for (androidx.fragment.app.Fragment f : auth.getSupportFragmentManager().getFragments())
            if (f instanceof AuthSecondFragment) second = (AuthSecondFragment) f;
        assertFalse("the choice closes the popup", second.getHeadPopup().m());
        android.content.Intent camera = Screens.startedOf(PictureSelectorCameraEmptyActivity.class);
        assertNotNull("拍照 opens the camera", camera);
        // Writes a small file to the cache and describes it as already compressed, so the result
        // carries the same file as both path and compress path.
        java.io.File photo = new java.io.File(auth.getCacheDir(), "head.png");
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // Hands the picker's result intent back to the activity, as the camera page would on
        // RESULT_OK.
        shadowOf(auth).receiveResult(camera, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        AuthSecondFragment page = second;
        // The upload finishes asynchronously, so the test waits until the head URL points at the
        // server's files.
        idleUntil(() -> String.valueOf(page.getHeadUrl()).startsWith(server.baseUrl() + "files/"));
        assertTrue("shown from the server", second.getHeadUrl().startsWith(server.baseUrl() + "files/"));
        // The URL shown and the stored head path name the same file on the server.
        assertEquals("the stored path goes with the submission", second.getHeadUrl(), server.fileUrl(second.getHeadPath()));

        // submitted without the optional certificates, and passed: it holds none the doctor never uploaded
        second.setPracticeFrontPath(second.getHeadPath());
        second.setPracticeBackPath(second.getHeadPath());
        second.updateCommitButton();
        tap(auth, R.id.btnCommit);
        tapText(auth, "确认");
        idle(800);
        server.reviewCertification(PHONE, true, null);
        // An absent key and an empty value both read as empty here.
        assertEquals("", server.store.account(PHONE).map("auth").getOrDefault("qualification_certificate", ""));
        java.util.Map<String, Object> doctor = server.store.account(PHONE).doctor;
        assertEquals("the doctor's record holds what passed", "主治医师 北京协和医院 " + second.getHeadUrl(),
                doctor.get("title") + " " + doctor.get("hospital") + " " + doctor.get("head_img"));
    }

    @Test
    public void theRegionPickerFillsTheArea() {
        DoctorRouter.navigate(main(), "authInfo");
        AuthActivity auth = follow(AuthActivity.class);
        idle(500);
        // Opens the area picker and gives it time to load its wheels.
        tap(auth, R.id.clArea);
        idle(800);
        for (int wheel : new int[]{R.id.mProvinceWheel, R.id.mCityWheel, R.id.mDistrictWheel}) {
            Screens.tapShown(auth, wheel);     // a tap settles on the wheel's first item
        }
        assertEquals("北京市 北京市 东城区", ((TextView) view(auth, R.id.tvUserArea)).getText().toString());
    }

    @Test
    public void refusedCertificationShowsItsStatusAndReapplies() throws Exception {
        AuthDetailActivity detail = detailAfterReview(false, "照片不清晰");
        tap(detail, R.id.llAuthStatus);    // 查看原因: the review's reason as a page of the server
        // The reason page's URL arrives as an extra; it is fetched straight from the server to
        // check that the review's reason is on it.
        android.content.Intent reason = Screens.startedOf(CommonWebActivity.class);
        String page = new String(new java.net.URL(reason.getStringExtra("EXTRA_WEB_URL")).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("照片不清晰"));
        // A refused review offers re-certification on the modify button.
        assertEquals("重新认证", ((TextView) view(detail, R.id.btnModifyAuth)).getText().toString());
        tap(detail, R.id.btnModifyAuth);
        tapText(detail, "继续");
        follow(AuthActivity.class);
    }

    /** A doctor the platform certified (no submission made here) sees the certificate photos and can modify. */
    @Test
    public void certifiedDoctorsDetailShowsTheCertificatesAndModifies() throws Exception {
        AuthDetailActivity detail = detailAfterReview(true, null);
        assertFalse(ShadowToast.showedToast("Index 0 out of bounds for length 0"));
        // user_rank_id "4" was stored by detailAfterReview; the page must show that department,
        // not one derived from be_good_at.
        assertEquals("the department chosen, not the specialty's", "针灸推拿科", ((TextView) view(detail, R.id.tvUserDepartment)).getText().toString());
        assertEquals(android.view.View.VISIBLE, view(detail, R.id.vQualificationCertificate).getVisibility());
        tap(detail, R.id.btnModifyAuth);
        tapText(detail, "继续");
        AuthActivity auth = follow(AuthActivity.class);
        idle(500);
        // Jumps straight to the second page, where the certificate paths loaded from the server
        // live.
        auth.showFragmentAt(1);
        idle(300);
        AuthSecondFragment second = null;
        for (androidx.fragment.app.Fragment f : auth.getSupportFragmentManager().getFragments())
            if (f instanceof AuthSecondFragment) second = (AuthSecondFragment) f;
        // Bytes 1 to 3 of the served file must read PNG, the letters written into the test photo
        // earlier.
        byte[] photo = new java.net.URL(server.fileUrl(second.getPracticeBackPath())).openStream().readAllBytes();
        assertEquals("the photo is a picture the server serves", "PNG", new String(photo, 1, 3));

        // The head path is set so that commit is possible; the qualification path is cleared to
        // test an omitted optional certificate.
        second.setHeadPath(second.getPracticeBackPath());
        second.setQualificationPath(null);                      // the optional title certificate left out
        tap(auth, R.id.btnCommit);
        tapText(auth, "确认");                                  // the commitment letter: signing it submits
        idle(800);
        // The submission stored an empty string for the missing qualification picture.
        assertEquals("no picture for it", "", server.store.account(PHONE).map("authReview").get("qualification"));
        server.reviewCertification(PHONE, true, null);
        // Passing the review copies the signed commitment into the doctor record as 1.
        assertEquals("the review keeps what was signed", 1, server.store.account(PHONE).doctor.get("is_commitment"));
    }

    /** Signs in with the password after the platform's review of [PHONE] and opens the certification detail. */
    private AuthDetailActivity detailAfterReview(boolean passed, String reason) {
        // Creates the account, gives its auth record a rank and specialty, and applies the review
        // before login, so the first load already sees its result.
        server.addDoctor(PHONE, PASSWORD, "李医生");
        server.store.account(PHONE).map("auth").putAll(java.util.Map.of("user_rank_id", "4", "be_good_at", "104"));  // 针灸推拿科, 头痛 (中医内科)
        server.reviewCertification(PHONE, passed, reason);
        // Marks the first launch as done so login is not held by the agreement flow.
        SPUtils.getInstance().put("KEY_SP_FIRST_START_APP", false);
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.etPhone, PHONE);
        // Switches login to password mode before the password is typed.
        tap(login, R.id.tvLoginStyle);
        type(login, R.id.etPassword, PASSWORD);
        tap(login, R.id.agreeProtocolBox);
        tap(login, R.id.btnLogin);
        idle(1500);
        // Opening authInfo for a reviewed doctor leads to the detail page, not the form.
        MainActivity main = Screens.mainStarted().get();
        DoctorRouter.navigate(main, "authInfo");
        AuthDetailActivity detail = follow(AuthDetailActivity.class);
        idle(500);
        return detail;
    }

    @Test
    public void passedCertificationArrivesLiveWithTheCoupon() throws Exception {
        main();
        SettingActivity page = open(SettingActivity.class, null);
        // The review arrives while Settings is open; the coupon popup appears without leaving the
        // page.
        server.reviewCertification(PHONE, true, null);
        idleUntil(() -> page.getWindow().getDecorView().findViewById(R.id.giftGetView) != null);
        assertNotNull("the new-doctor coupon is offered", page.getWindow().getDecorView().findViewById(R.id.giftGetView));

        // WeChat hands the confirmed subscription (reserved "gift", as the popup asks) to its entry screen
        com.calriria.doctor.wxapi.WXEntryActivity entry = open(com.calriria.doctor.wxapi.WXEntryActivity.class, null);
        // Reads the manifest's exported flag from the package manager.
        assertTrue("WeChat may start it", entry.getPackageManager().getActivityInfo(entry.getComponentName(), 0).exported);
        // A confirmed subscription reply whose reserved field is gift, as the coupon popup
        // requests.
        com.tencent.mm.opensdk.modelbiz.SubscribeMessage.Resp resp = new com.tencent.mm.opensdk.modelbiz.SubscribeMessage.Resp();
        resp.action = "confirm";
        resp.openId = "o-doctor";
        resp.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
        resp.reserved = "gift";
        while (nextStarted() != null) ;
        // The reply is handled directly; the started intents were drained just before, so the next
        // one is its result.
        entry.onResp(resp);
        idleUntil(() -> anyStarted());
        android.content.Intent next = nextStarted();
        assertEquals(com.calriria.doctor.ui.common.dialog.ToWxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("优惠券已发放到您的微信", next.getStringExtra("wxType"));
        assertTrue(entry.isFinishing());
        // The server marked the coupon as taken and the entry screen closed itself.
        assertEquals(Boolean.TRUE, server.store.account(PHONE).data.get("couponTaken"));
    }

    @Test
    public void livenessStopsAtTheLicenceCheck() {
        DoctorRouter.navigate(main(), "faceAuth");
        FaceAuthActivity face = follow(FaceAuthActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Permissions are granted before the tap so the liveness page is started.
        tap(face, R.id.btnFaceAuth);
        MotionLivenessActivity liveness = follow(MotionLivenessActivity.class);
        // The licence check fails in this environment, so the liveness page finishes at once with
        // a toast and real-name status stays 0.
        assertTrue(liveness.isFinishing());
        assertTrue("the licence check refuses", ShadowToast.showedToast("授权未通过"));
        assertEquals("0", String.valueOf(AppSession.INSTANCE.getDoctor().getReal_name_auth()));
    }
}
