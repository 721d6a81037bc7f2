/*
 * Runs the case-record search screen end to end. After sign-in the test routes from the main
 * screen to the case list and opens search from there. It submits a keyword through the editor
 * action and checks that the history panel shows. It then runs several keyword searches against
 * the seeded server data and opens the first hit's detail.
 */
package com.calriria.doctor.school;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.DoctorRouter;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.home.library.detail.DoctorLibraryDetailActivity;
import com.calriria.doctor.ui.home.library.list.DoctorLibraryListActivity;
import com.calriria.doctor.ui.home.library.list.DoctorLibrarySearchActivity;
import com.calriria.doctor.ui.main.MainActivity;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** D11: search the case records by title, author or summary (typed into the field the screen hints; the search key keeps it in the history); a result opens its record. */
public class LibrarySearchTest extends AppTest {
    /**
     * Writes the keyword into the binding's search text and taps the search button. It then idles
     * so the result list matches this keyword before the caller asserts on it.
     */
    private static void search(DoctorLibrarySearchActivity s, String keyword) {
        ((com.calriria.doctor.databinding.ActivityBaseSearchBinding) s.getBinding()).searchEditText.setText(keyword);
        tap(s, R.id.tvSearch);
        idle(1000);
    }

    @Test
    public void searchFromTheCaseListAndOpenAResult() {
        signIn();
        MainActivity main = follow(MainActivity.class);
        idle(1000);
        while (nextStarted() != null) ;
        DoctorRouter.routeWith(main, "knowledgeList");
        DoctorLibraryListActivity list = follow(DoctorLibraryListActivity.class);
        idle(1000);
        tap(list, R.id.clSearchLayout);
        DoctorLibrarySearchActivity s = follow(DoctorLibrarySearchActivity.class);
        android.widget.EditText field = ((com.calriria.doctor.databinding.ActivityBaseSearchBinding) s.getBinding()).etSearch;
        field.setText("汤");
        // Masking the IME options with IME_MASK_ACTION leaves only the action id, so
        // onEditorAction gets the action that the keyboard key would send.
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);   // the keyboard's search key
        idle(1000);
        // The field has focus only while it is being emptied; focus is then cleared before the
        // history panel is checked.
        shadowOf(s).setCurrentFocus(field);                      // the doctor clears the field
        field.setText("");
        shadowOf(s).setCurrentFocus(null);
        assertEquals("the search is kept in the history", View.VISIBLE, view(s, R.id.historyLayout).getVisibility());
        search(s, "汤");
        assertEquals(2, s.getResultList().size());              // 桂枝汤, 四君子汤 (not the herbs)
        search(s, "健脾");                                        // in a summary
        assertEquals(1, s.getResultList().size());
        search(s, "没有的病");
        assertTrue(s.getResultList().isEmpty());
        assertEquals(View.VISIBLE, view(s, R.id.tvEmptyTips).getVisibility());

        search(s, "桂枝");
        RecyclerView rv = (RecyclerView) view(s, R.id.recyclerView2);
        // RecyclerView creates view holders only after measure and layout. Without these two calls
        // findViewHolderForAdapterPosition(0) returns null and the click throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        DoctorLibraryDetailActivity detail = follow(DoctorLibraryDetailActivity.class);
        idle(1000);
        assertEquals("桂枝汤", ((android.widget.TextView) view(detail, R.id.tvTitle)).getText().toString());
    }
}
