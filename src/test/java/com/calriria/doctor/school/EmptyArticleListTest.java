/*
 * Opens the article list for a signed-in doctor with no articles and checks that the empty layout
 * shows the 暂无数据 tip, then runs a search that matches nothing and checks the tip turns to the
 * not-found text.
 */
package com.calriria.doctor.school;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** D14: an empty article list, and a search that finds nothing, show their tip. */
public class EmptyArticleListTest extends AppTest {

    @Test
    public void emptyListAndEmptySearchShowTheirTip() {
        signIn();
        PatientArticleActivity a = open(PatientArticleActivity.class, null);
        idle(1000);
        assertEquals(View.VISIBLE, view(a, R.id.searchEmptyLayout).getVisibility());
        assertEquals("暂无数据", ((TextView) view(a, R.id.emptyTipsView)).getText().toString());

        type(a, R.id.searchEditView, "冬令");
        TextView field = (TextView) view(a, R.id.searchEditView);
        // Masking the IME options gives the action id the field is set up with, so its listener
        // gets the same action the keyboard would send.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);   // the keyboard's action key
        idle(1000);
        assertEquals("找不到相关的文章", ((TextView) view(a, R.id.emptyTipsView)).getText().toString());
    }
}
