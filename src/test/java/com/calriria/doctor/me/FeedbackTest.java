/*
 * Covers the feedback row of the me tab in two flows. The first asks about rewards, after which
 * the same row leads to the reward result instead of a new question. The second sends written
 * feedback, after which the row opens the rating form. Both reopen the row from the same main
 * screen to see how the feedback stored on the server changes what it shows.
 */
package com.calriria.doctor.me;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.feedback.FeedbackActivity;
import com.calriria.doctor.ui.feedback.FeedbackCommitFragment;
import com.calriria.doctor.ui.feedback.RewardResultActivity;
import com.calriria.doctor.ui.main.MainActivity;
import java.util.Map;
import org.junit.Test;

import static org.junit.Assert.*;

/** A53: the feedback row opens the write page while no feedback is pending; a sent feedback is rated once every question is answered. */
public class FeedbackTest extends MeTest {
    @Test
    public void feedbackRowOpensWritePage() {
        MainActivity main = meTab();
        tapRow(main, "意见反馈");
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        idle(500);
        // The write page is a fragment inside FeedbackActivity, so the check looks for an added
        // FeedbackCommitFragment among its fragments.
        assertTrue(feedback.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FeedbackCommitFragment && f.isAdded()));

        tap(feedback, R.id.rightActionView);                  // 咨询: ask about rewards
        tap(feedback, R.id.tvActionRight);                    // 提交
        idle(800);
        follow(RewardResultActivity.class);
        tapRow(main, "意见反馈");
        FeedbackActivity again = follow(FeedbackActivity.class);
        idle(500);
        tap(again, R.id.rightActionView);                     // asked already: its result, not a second question
        follow(RewardResultActivity.class);
    }

    @Test
    public void sentFeedbackIsRatedAfterEveryAnswer() {
        MainActivity main = meTab();
        tapRow(main, "意见反馈");
        FeedbackActivity write = follow(FeedbackActivity.class);
        idle(500);
        type(write, R.id.etFeedback, "处方页面偶尔加载很慢");
        tap(write, R.id.btnCommit);
        idle(800);
        tapRow(main, "意见反馈");
        FeedbackActivity rate = follow(FeedbackActivity.class);
        idle(500);
        // One answer per question; the rate button is checked before each tap, so it must still be
        // disabled after the first and second answers and becomes enabled only after the third.
        int[] answers = {R.id.btnVisitYes, R.id.btnSatisfiedNo, R.id.btnSolveYes};
        for (int answer : answers) {
            assertFalse("评价 waits for every answer", view(rate, R.id.btnComment).isEnabled());
            tap(rate, answer);
        }
        assertTrue(view(rate, R.id.btnComment).isEnabled());
        tap(rate, R.id.btnComment);
        idle(800);
        Map<String, Object> saved = server.store.account(PHONE).map("feedback");
        // The "no" answer on satisfaction is stored as 2, not as a boolean or 0.
        assertEquals("不满意 is sent as 2", 2, saved.get("satisfied"));
        assertTrue(rate.isFinishing());
    }
}
