package com.calriria.doctor.me;

import com.calriria.doctor.ui.feedback.FeedbackActivity;
import com.calriria.doctor.ui.feedback.FeedbackCommitFragment;
import com.calriria.doctor.ui.main.MainActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A53: the feedback row opens the write page while no feedback is pending. */
public class FeedbackTest extends MeTest {
    @Test
    public void feedbackRowOpensWritePage() {
        MainActivity main = meTab();
        tapRow(main, "意见反馈");
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        idle(500);
        assertTrue(feedback.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FeedbackCommitFragment && f.isAdded()));
    }
}
