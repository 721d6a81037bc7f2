/*
 * Tests the photo tab of the prescribing form, which is page 1 of its ViewPager. It checks that a
 * patient name longer than 8 characters is refused, that a gallery picture is uploaded and
 * submitted, and that a second picture replaces the first. It also checks that an empty pharmacy
 * answer ends the popup's loading. pickPicture plays the gallery's part: it writes a small PNG and
 * delivers it as the result of the request the app started. That request is captured with
 * nextStarted, so each test first drains the intents started earlier.
 */
package com.calriria.doctor.prescription;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;
import com.calriria.doctor.ui.prescription.takePicture.PictureModifyActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.prescription.suggest.popup.HospitalSelectPopup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import doctorserver.Catalogue;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** C02 and C03: the photo prescription (拍照开方), its picture from the gallery, and its submission. */
public class PhotoPrescriptionTest extends PrescribingSteps {
    /** The gallery's part (the device's): hands back one picture file for the request. */
    public static void pickPicture(Activity a, Intent request) throws Exception {
        // The path is the same on every call, so each pick overwrites the one rx.png in the cache
        // directory.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rx.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A real 40×30 image, so the app's decoding and upload get a valid PNG; PNG is
            // lossless and ignores the quality of 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Both path fields name the same file, so either one the receiving code reads points at
        // it.
        m.setAndroidQToPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // The result must answer the exact intent that was started, under the selector's result
        // key, with RESULT_OK; any other intent would not reach the waiting handler.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
        idle(1500);
    }

    /** C02: the photo prescription tab: a too long name is refused; a picture from the gallery is uploaded and submitted. */
    @Test
    public void photoPrescription() throws Exception {
        // Granted first, so the upload choices do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // the tab 拍照开方
        idle(500);
        View page = a.getFragments().get(1).requireView();
        EditText name = page.findViewById(R.id.etPatientName);
        // 9 characters, then 10 with the append; past the limit of 8 the toast appears.
        name.setText("张三丰张三丰张三丰");
        name.append("丰");
        assertEquals("患者姓名不能超过8个字", toast());
        name.setText("张三");
        // Drains the intents started so far, so the next nextStarted returns the gallery request
        // only.
        while (nextStarted() != null) { }
        page.findViewById(R.id.uploadLayout).performClick();
        tap(a, R.id.tvPhotoUpload);    // 从相册选择
        Intent gallery = nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        pickPicture(a, gallery);
        // Sending before the upload ends would submit an empty picture, so this waits until the
        // request holds the picture URL.
        idleUntil(() -> !((PrescriptionTakePictureFragment) a.getFragments().get(1)).getPrescriptionReq().getPre_picture().isEmpty());
        page.findViewById(R.id.btnSend).performClick();
        // A started activity is the sign that the submission came back.
        idleUntil(PhotoPrescriptionTest::anyStarted);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals("拍照开方", sent.get(0).get("pre_type_name"));
        // The URL is the server's upload location and keeps the .png of the file made by
        // pickPicture.
        assertTrue(((String) sent.get(0).get("pre_picture")).matches("http.*/files/upload/.*\\.png"));
        // -1 on the form means no after-consult fee, so it must not reach the price list.
        assertFalse("the form's after-consult fee -1 is none", sent.get(0).get("price_list").toString().contains("-1"));
        tap(follow(OpenSuccessActivity.class), R.id.tvCheckDetail);
        PrescriptionDetailActivity detail = follow(PrescriptionDetailActivity.class);
        idle(800);
        assertEquals("查看原处方 opens the photo", View.VISIBLE, view(detail, R.id.originalPrescriptionLabel).getVisibility());
    }

    /** C03: the uploaded photo opens for replacing; a new picture from the gallery replaces it in the form on back. */
    @Test
    public void replacePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);
        idle(500);
        PrescriptionTakePictureFragment f = (PrescriptionTakePictureFragment) a.getFragments().get(1);
        while (nextStarted() != null) { }
        f.requireView().findViewById(R.id.uploadLayout).performClick();
        tap(a, R.id.tvPhotoUpload);
        assertFalse(f.getUploadImagePopup().m());    // the choice closes the popup
        // The result goes to the form's activity, which started the gallery request.
        pickPicture(a, nextStarted());
        idleUntil(() -> !f.getPrescriptionReq().getPre_picture().isEmpty());
        // Kept to compare with the picture after the replacement.
        String first = f.getPrescriptionReq().getPre_picture();
        assertFalse(first.isEmpty());

        f.requireView().findViewById(R.id.uploadLayout).performClick();    // a picture is there: it opens for replacing
        PictureModifyActivity m = follow(PictureModifyActivity.class);
        tap(m, R.id.rightActionView);    // the title's icon: 重新上传
        tap(m, R.id.tvPhotoUpload);
        Intent gallery = nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // Now the modify screen started the gallery request, so the result is delivered to it.
        pickPicture(m, gallery);
        // Back is pressed only once the modify screen holds its new upload.
        idleUntil(() -> m.getUpload() != null);
        m.onBackPressed();
        // The form takes the new picture only after back, so this waits for its URL to change.
        idleUntil(() -> !first.equals(f.getPrescriptionReq().getPre_picture()));
        String second = f.getPrescriptionReq().getPre_picture();
        assertNotEquals(first, second);
        assertTrue(second.endsWith(".png"));
    }

    /** No photo form has a pharmacy: picking a form in the pharmacy popup ends its loading on the empty list. */
    @Test
    public void noPharmacyEndsTheLoading() {
        PrescribingActivity a = openForm();
        ((ViewPager) view(a, R.id.viewPager)).setCurrentItem(1);    // the tab 拍照开方
        idle(500);
        PrescriptionTakePictureFragment f = (PrescriptionTakePictureFragment) a.getFragments().get(1);
        f.requireView().findViewById(R.id.clDrugTypeSelect).performClick();
        idle(500);
        HospitalSelectPopup popup = f.getHospitalSelectPopup();
        // The server answers from this catalogue, so swapping the hospitals for an empty array
        // makes every form come back with no pharmacy.
        JsonObject pharmacy = Catalogue.load("pharmacy").getAsJsonObject();
        JsonElement hospitals = pharmacy.remove("hospitals");
        try {
            pharmacy.add("hospitals", new JsonArray());
            // laidOut measures the popup's list so that its first row exists as a child before the
            // tap.
            laidOut(popup.findViewById(R.id.primaryRecycler)).getChildAt(0).findViewById(R.id.contentLayout).performClick();
            idle(1000);
            assertNotEquals(View.VISIBLE, popup.findViewById(R.id.loadingProgressBar).getVisibility());
        } finally {
            // The original hospitals are put back in finally, even when the assertion fails.
            pharmacy.add("hospitals", hospitals);
        }
    }
}
