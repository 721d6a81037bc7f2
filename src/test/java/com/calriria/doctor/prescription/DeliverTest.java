package com.calriria.doctor.prescription;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import com.calriria.doctor.ui.prescription.success.PatientScanCodeActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** C19: after sending, deliver the prescription to the patient: QR code, WeChat card (no WeChat here), detail. */
public class DeliverTest extends PrescribingSteps {
    @Test
    public void deliverAfterSending() {
        send(writeToPreview());
        OpenSuccessActivity s = follow(OpenSuccessActivity.class);
        com.calriria.doctor.template.Ui.tapText(s, "患者扫码");
        idle(1000);
        follow(PatientScanCodeActivity.class);
        com.calriria.doctor.template.Ui.tapText(s, "发给微信好友");    // the device has no WeChat
        idle(1000);
        assertEquals("请先安装微信", toast());
        tap(s, R.id.tvCheckDetail);                // 查看处方详情
        PrescriptionDetailActivity d = follow(PrescriptionDetailActivity.class);
        idle(1000);
        assertEquals("诊断  风寒感冒", ((android.widget.TextView) view(d, R.id.diagnosisView)).getText().toString());
    }
}
