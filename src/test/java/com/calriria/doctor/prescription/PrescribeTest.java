package com.calriria.doctor.prescription;

import android.widget.TextView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C01: the online prescription form of PrescribingActivity, from a patient's detail to the server. */
public class PrescribeTest extends PrescribingSteps {
    /** Write a prescription for a patient (an empty one and a zero dose are refused), preview, confirm and send. */
    @Test
    public void writeAndSend() {
        PrescriptionPreviewActivity p = writeToPreview();
        assertEquals("诊断  风寒感冒", ((TextView) view(p, R.id.diagnosisView)).getText().toString());
        tap(p, R.id.submitButton);
        tap(p, R.id.tvActionRight);    // 诊后管理已关闭…是否继续发送处方？ 确认发送
        idle(1000);
        tap(p, R.id.tvActionRight);    // the summary: 发送患者
        idle(1500);
        List<Map<String, Object>> sent = server.store.account(PHONE).list("prescriptions");
        assertEquals(1, sent.size());
        assertEquals("张三", sent.get(0).get("user_name"));
        assertEquals("风寒感冒", sent.get(0).get("diagnosis"));
        assertEquals("黄芪", ((Map<?, ?>) ((List<?>) sent.get(0).get("items")).get(0)).get("generic_name"));
        follow(OpenSuccessActivity.class);
    }
}
