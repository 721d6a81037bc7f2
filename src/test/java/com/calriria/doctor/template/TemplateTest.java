/*
 * Checks the template list's two tabs and the template editor against the test server.
 * ownTemplates() reads the account's templates list in the store, so a test can seed a template
 * before the list loads and count templates after a delete or save. The first test seeds one own
 * template and checks how it is shown, then that deleting waits for confirmation. The second test
 * works on the library tab: searching, leaving a template that failed to load, refusing a blank
 * name, and saving a renamed copy as the doctor's own.
 */
package com.calriria.doctor.template;

import android.widget.EditText;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.template.PrescriptionTemplateActivity;
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity;
import doctorserver.Json;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static com.calriria.doctor.template.Ui.*;
import static org.junit.Assert.*;

/** C21 and C22: the template list (own and library tabs) and the template editor. */
public class TemplateTest extends AppTest {
    private List<Map<String, Object>> ownTemplates() {
        return server.store.account(PHONE).list("templates");
    }

    private PrescriptionTemplateActivity openTemplates(android.app.Activity login) {
        DoctorRouter.navigate(home(login), "recipelTemplate");
        PrescriptionTemplateActivity list = follow(PrescriptionTemplateActivity.class);
        idle(800);
        return list;
    }

    @Test
    public void ownTemplateListedAndDeletedAfterConfirm() {
        android.app.Activity login = signIn();
        // Seeds one own template with a single disease and one herb whose dose is stored as
        // "12.0".
        ownTemplates().add(Json.obj("tcm_template_id", "T9", "tcm_template_name", "我的止咳方", "from_name", "我的模板",
                "diseases", Json.arr(Json.obj("disease_id", "", "disease_name", "咳嗽")),
                "drugs", Json.arr(Json.obj("drug_id", 1001, "generic_name", "黄芪", "item_use_level", "12.0")), "update_time", 1765000000L));
        PrescriptionTemplateActivity list = openTemplates(login);
        assertTrue("own tab lists it", shows(list, "我的止咳方"));
        // The dose "12.0" appears as 黄芪12g, without the trailing .0.
        assertTrue("the dose as the app writes it", shows(list, "黄芪12g"));
        // A positive width shows the delete area has been laid out, so it can be clicked.
        assertTrue("a swipe finds the delete area", view(list, R.id.deleteLayout).getWidth() > 0);
        view(list, R.id.deleteLayout).performClick();
        idle(300);
        // The left button of the confirmation popup cancels the delete.
        tapTop(list, R.id.leftActionView);
        assertEquals("cancel keeps it", 1, ownTemplates().size());
        view(list, R.id.deleteLayout).performClick();
        idle(300);
        tapTop(list, R.id.rightActionView);
        idle(800);
        assertTrue(ownTemplates().isEmpty());
    }

    @Test
    public void libraryTemplateSavedAsOwnCopyAndEmptyNameRefused() {
        PrescriptionTemplateActivity list = openTemplates(signIn());
        tapText(list, "处方库模板");
        idle(800);
        assertTrue(texts(list), shows(list, "出处：《伤寒论》"));
        search((EditText) view(list, R.id.searchEditView), "桂枝");
        // The search key hides templates that do not match it.
        assertFalse("the search key filters the list", shows(list, "四君子汤"));
        // the template fails to load: back asks before leaving, as with changes
        server.refuse("prescription/getTcmTemplateInfo", true);
        tapText(list, "桂枝汤");
        EditTemplateActivity failed = follow(EditTemplateActivity.class);
        failed.onBackPressed();
        // 放弃 leaves without saving, and the editor closes.
        tapText(failed, "放弃");
        assertTrue(failed.isFinishing());
        // Lets the template detail request succeed again for the rest of the test.
        server.refuse("prescription/getTcmTemplateInfo", false);

        tapText(list, "桂枝汤");
        EditTemplateActivity edit = follow(EditTemplateActivity.class);
        idle(800);
        assertEquals("桂枝汤", ((EditText) view(edit, R.id.nameEditView)).getText().toString());

        // A name of spaces alone is refused with a toast, and nothing is stored.
        type(edit, R.id.nameEditView, "  ");
        tap(edit, R.id.btnSave);
        assertEquals("模板名称不能为空", toast());
        assertTrue(ownTemplates().isEmpty());

        idle(500);
        type(edit, R.id.nameEditView, "桂枝汤加减");
        tap(edit, R.id.btnSave);
        idle(800);
        // Saving with a proper name adds one template to the doctor's own list and closes the
        // editor.
        assertEquals(1, ownTemplates().size());
        Map<String, Object> saved = ownTemplates().get(0);
        assertEquals("桂枝汤加减", saved.get("tcm_template_name"));
        assertTrue("the library's herbs are copied", saved.get("drugs").toString().contains("桂枝"));
        assertTrue(edit.isFinishing());
    }
}
