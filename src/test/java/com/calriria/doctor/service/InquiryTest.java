/*
 * Covers questionnaire forms on the service side. myForm seeds one of the doctor's own follow-up
 * forms into the account's "sheets" list. The tests then use the list screen's auto-send switch
 * and delete, create a form with questions, edit a form from its detail, and pick a default
 * platform form for one patient type. Each result is checked in the server store's "sheets" and
 * "platformSheets" lists and in what the screens show.
 */
package com.calriria.doctor.service;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity;
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity;
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity;
import com.calriria.doctor.ui.inquiry.question.InquiryQuestionAddActivity;
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity;
import doctorserver.Routes;
import java.util.List;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** B47-B50: questionnaires: the list with its switch and delete, a new one, its detail, the defaults. */
public class InquiryTest extends ServiceTest {
    /**
     * Opens a new list screen each time it is called, so a later call sees data reloaded from the
     * server.
     */
    private InquirySettingActivity settings() {
        return route("inquiryListSetting", InquirySettingActivity.class);
    }

    private void myForm() {
        signInHere();
        // The Map.of result is copied into a LinkedHashMap because Map.of maps cannot be changed,
        // and a test later puts a new inquiry_sheet_type into this form. Id 900, delete 1 and one
        // question of item_type 3 make up the seeded form.
        account().list("sheets").add(new java.util.LinkedHashMap<>(Map.of("inquiry_sheet_id", 900, "inquiry_sheet_name", "我的随访单",
                "inquiry_sheet_type", "", "delete", 1, "add_object", 1, "desc", "", "is_visit_inquiry", 1,
                "list", List.of(Map.of("title", "睡眠好吗？", "content", "", "desc", "", "item_type", 3)))));
    }

    @Test
    public void switchAutoSendingAndDeleteMyForm() {
        myForm();
        InquirySettingActivity list = settings();
        // Platform forms and the doctor's own forms appear in the same list.
        assertTrue("platform and own forms show", shows(list, "初诊问诊单") && shows(list, "我的随访单"));

        tap(list, R.id.toggleSwitch);
        idle(500);
        assertEquals(1, Routes.settings(account()).get("auto_inquiry_sheet"));
        assertTrue(((android.widget.Switch) view(list, R.id.toggleSwitch)).isChecked());
        tap(list, R.id.toggleSwitch);
        idle(500);
        assertEquals(0, Routes.settings(account()).get("auto_inquiry_sheet"));
        assertFalse(((android.widget.Switch) view(list, R.id.toggleSwitch)).isChecked());

        // The own form is made the default for type 2 and the first platform form covers 1, 3 and
        // 4. Deleting the own form must then hand type 2 back to the platform form.
        account().<Map<String, Object>>list("sheets").get(0).put("inquiry_sheet_type", "2");   // my form is 成女's default
        account().<Map<String, Object>>list("platformSheets").get(0).put("inquiry_sheet_type", "1,3,4");
        // tapLast presses the last delete button on the screen, and that belongs to the own form
        // here.
        tapLast(list, R.id.itemDelete);
        idle(500);
        assertTrue("my form is deleted", account().list("sheets").isEmpty());
        assertFalse(shows(list, "我的随访单"));
        // A new list screen is opened to see the reloaded data: the platform form now carries all
        // four types plus 默认.
        assertTrue("成女 goes back to the first form, the default the defaults show", shows(settings(), "成男 . 成女 . 男孩 . 女孩 . 默认"));
    }

    @Test
    public void createFormWithOneQuestion() {
        InquirySettingActivity list = settings();
        tap(list, R.id.firstLinearLayout);
        InquiryAddActivity add = follow(InquiryAddActivity.class);
        type(add, R.id.etInquiryName, "失眠问诊单");
        tap(add, R.id.rightActionView);
        // A form with a name but no question is not saved at all.
        assertTrue("no question: nothing is saved", account().list("sheets").isEmpty());

        tap(add, R.id.btnAddQuestion);
        tap(add, R.id.tvQuestionTypeAnswer);
        InquiryQuestionAddActivity question = follow(InquiryQuestionAddActivity.class);
        type(question, R.id.etQuestion, "每晚睡几个小时？");
        tap(question, R.id.rightActionView);
        assertTrue(question.isFinishing());
        idle(300);
        assertTrue(shows(add, "每晚睡几个小时？"));

        tap(add, R.id.btnAddQuestion);   // a second one, then the first is deleted: the second becomes 第1题
        tap(add, R.id.tvQuestionTypeAnswer);
        question = follow(InquiryQuestionAddActivity.class);
        type(question, R.id.etQuestion, "几点入睡？");
        tap(question, R.id.rightActionView);
        idle(300);
        tapInRow(add, "每晚睡几个小时？", R.id.llDelete);
        idle(300);
        assertFalse(shows(add, "每晚睡几个小时？"));
        // Deleting a question renumbers the ones after it, so the remaining question's label
        // becomes first.
        assertEquals("第1题，问答题", ((android.widget.TextView) rowWith(add, "几点入睡？").findViewById(R.id.tvSort)).getText().toString());

        tap(add, R.id.rightActionView);
        idle(500);
        List<Map<String, Object>> sheets = account().list("sheets");
        assertEquals(1, sheets.size());
        assertEquals("失眠问诊单", sheets.get(0).get("inquiry_sheet_name"));
        assertTrue(add.isFinishing());
        idle(500);
        assertTrue("the list reloads with it", shows(list, "失眠问诊单"));
    }

    @Test
    public void detailShowsTheQuestions() {
        myForm();
        InquirySettingActivity list = settings();
        tapText(list, "我的随访单");
        InquiryDetailActivity detail = follow(InquiryDetailActivity.class);
        idle(500);
        assertTrue(shows(detail, "我的随访单"));
        assertTrue("its questions show", shows(detail, "睡眠好吗？"));

        // Editing reuses the add screen with the form's data loaded.
        tap(detail, R.id.topAction);   // 编辑: the form loads by its id and is saved over itself
        InquiryAddActivity edit = follow(InquiryAddActivity.class);
        idle(500);
        type(edit, R.id.etInquiryName, "我的复诊随访单");
        tap(edit, R.id.rightActionView);
        idle(500);
        // The save replaces the form, so the list still has one entry and only the name has
        // changed.
        assertEquals(1, account().list("sheets").size());
        assertEquals("我的复诊随访单", account().<Map<String, Object>>list("sheets").get(0).get("inquiry_sheet_name"));
    }

    @Test
    public void chooseDefaultFormForAPatientType() {
        InquirySettingActivity list = settings();
        assertTrue("the list marks the form the defaults answer", shows(list, "成男 . 成女 . 男孩 . 女孩 . 默认"));
        tap(list, R.id.contentLayout);
        InquiryDefaultActivity defaults = follow(InquiryDefaultActivity.class);
        assertTrue(shows(defaults, "成年女性 . 默认"));
        // Row 1 of the defaults list is the type stored as "2". Its button opens the form choice,
        // and the chosen platform form takes that type.
        row(defaults, R.id.recyclerView, 1).findViewById(R.id.clInquirySettingButton).performClick();
        idle(500);
        tapText(defaults, "复诊随访单");
        idle(500);
        String types = null;
        // Finds the platform form by its name; String.valueOf turns a missing type into "null",
        // which fails the check.
        for (Map<String, Object> s : account().<Map<String, Object>>list("platformSheets")) {
            if ("复诊随访单".equals(s.get("inquiry_sheet_name"))) types = String.valueOf(s.get("inquiry_sheet_type"));
        }
        assertEquals("2", types);
    }
}
