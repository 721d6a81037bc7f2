/*
 * Opens the FAQ screen by its route, checks that a group title shows, and checks that tapping a
 * question starts a screen carrying its article id.
 */
package com.calriria.doctor.service;

import android.content.Intent;
import com.calriria.doctor.ui.home.question.QuestionActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** B57: the FAQs by group; a question opens its article. */
public class QuestionTest extends ServiceTest {
    @Test
    public void groupsShowAndAQuestionOpensItsArticle() {
        QuestionActivity faq = route("commonQuestion", QuestionActivity.class);
        idle(500);
        assertTrue(shows(faq, "账号与认证"));
        tapText(faq, "结算说明");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(12, next.getIntExtra("EXTRA_ARTICLE_ID", 0));
    }
}
