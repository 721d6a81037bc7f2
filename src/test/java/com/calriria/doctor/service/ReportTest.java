/*
 * Files complaints from the complaint screen and checks the account's "complaints" list. One test
 * confirms before and after choosing a type. The other sends typed reason text with the 其他 type.
 */
package com.calriria.doctor.service;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.report.ReportActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B58: file a complaint with the platform; none goes out before a type is chosen. */
public class ReportTest extends ServiceTest {
    @Test
    public void complaintNeedsATypeThenIsFiled() {
        ReportActivity report = route("complaint", ReportActivity.class);
        idle(500);
        tap(report, R.id.confirmTv);
        idle(300);
        // A confirm tap with no type chosen must store nothing.
        assertTrue(list("complaints").isEmpty());

        tapText(report, "患者恶意退款");
        tap(report, R.id.confirmTv);
        idle(500);
        assertEquals(1, list("complaints").size());
        Map<String, Object> c = list("complaints").get(0);
        // The chosen type is stored as the string "2".
        assertEquals("2", c.get("complaint_type_id"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void otherComplaintSendsItsReason() {
        ReportActivity report = route("complaint", ReportActivity.class);
        idle(500);
        tapText(report, "其他");
        ((android.widget.EditText) last(report, R.id.etReportContent)).setText("患者多次恶意骚扰");
        tap(report, R.id.confirmTv);
        idle(500);
        assertEquals("患者多次恶意骚扰", list("complaints").get(0).get("complaint_desc"));
    }
}
