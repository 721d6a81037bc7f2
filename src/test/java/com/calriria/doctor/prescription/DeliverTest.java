/*
 * Sends one prescription with the platform's 代付 opened for the doctor, then walks the success
 * screen's delivery options in turn: the pay-for-another row, 患者扫码 to the scan-code screen, the
 * WeChat card refused with a toast on a device without WeChat, and 查看处方详情 to the detail screen,
 * whose diagnosis and 代付 row are checked.
 */
package com.calriria.doctor.prescription;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.prescription.success.PatientScanCodeActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C19: after sending, deliver the prescription to the patient: QR code, WeChat card (no WeChat here), 代付, detail. */
public class DeliverTest extends PrescribingSteps {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void deliverAfterSending() {
        PrescriptionPreviewActivity p = writeToPreview();
        // Opened before send, so the success screen and the detail screen both find 代付 on and show
        // their pay-for-another rows.
        server.openDoctorPay(PHONE, true);         // the platform's 代付 switch
        send(p);
        OpenSuccessActivity s = follow(OpenSuccessActivity.class);
        assertEquals(android.view.View.VISIBLE, view(s, R.id.llPayForAnother).getVisibility());
        com.calriria.doctor.template.Ui.tapText(s, "患者扫码");
        idle(1000);
        follow(PatientScanCodeActivity.class);
        // Tapped on the success screen s again, not on the scan-code screen just followed.
        com.calriria.doctor.template.Ui.tapText(s, "发给微信好友");    // the device has no WeChat
        idle(1000);
        assertEquals("请先安装微信", toast());
        tap(s, R.id.tvCheckDetail);                // 查看处方详情
        PrescriptionDetailActivity d = follow(PrescriptionDetailActivity.class);
        idle(1000);
        assertEquals("诊断  风寒感冒", ((android.widget.TextView) view(d, R.id.diagnosisView)).getText().toString());
        assertEquals(android.view.View.VISIBLE, view(d, R.id.payForAnotherLayout).getVisibility());
    }
}
