package com.calriria.doctor.prescription;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** C20: a sent prescription's herbs, or the online form's, become one of the doctor's templates (加入常用模版), named after its diagnosis. */
public class SaveTemplateTest extends PrescribingSteps {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void saveSentPrescriptionAsTemplate() {
        send(writeToPreview());
        OpenSuccessActivity s = follow(OpenSuccessActivity.class);
        tap(s, R.id.tvCheckDetail);    // 查看处方详情
        PrescriptionDetailActivity d = follow(PrescriptionDetailActivity.class);
        idle(1000);
        tap(d, R.id.saveToTemplateView);
        idle(1000);
        assertEquals("保存成功", toast());
        List<Map<String, Object>> templates = server.store.account(PHONE).list("templates");
        assertEquals(1, templates.size());
        assertEquals("风寒感冒", templates.get(0).get("tcm_template_name"));
        assertTrue(String.valueOf(templates.get(0).get("drugs")).contains("黄芪"));
    }

    /** The online form's 存为模板 saves its herbs under the name the popup shows (the diagnosis). */
    @Test
    public void saveFormAsTemplate() {
        PrescribingActivity a = openForm();
        type(a, R.id.etDiagnosis, "风寒感冒");
        tap(a, R.id.tvSavePrescription);
        tapTop(a, R.id.rightActionView);    // 保存 with no herbs: the server's refusal is told
        idle(1000);
        assertEquals("请添加药品", toast());
        addOneHerb(a, "黄芪", "10");
        tap(a, R.id.tvSavePrescription);
        tapTop(a, R.id.rightActionView);    // 保存
        idle(1000);
        List<Map<String, Object>> templates = server.store.account(PHONE).list("templates");
        assertEquals("风寒感冒", templates.get(0).get("tcm_template_name"));
        assertTrue(String.valueOf(templates.get(0).get("drugs")).contains("黄芪"));

        type(a, R.id.etDiagnosis, "头痛");    // a second template from the form goes under its own diagnosis
        tap(a, R.id.tvSavePrescription);
        tapTop(a, R.id.rightActionView);
        idle(1000);
        String diseases = String.valueOf(templates.get(1).get("diseases"));
        assertTrue(diseases, diseases.contains("头痛") && !diseases.contains("风寒感冒"));
    }
}
