/*
 * Checks 调整顺序 in the herb editor: with one herb the menu item only toasts and starts nothing; with
 * three it opens DrugSortActivity, where the ItemTouchHelper's own callback is made to move the
 * first row onto the third, and backing out leaves the editor listing the herbs in the moved
 * order.
 */
package com.calriria.doctor.prescription;

import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity;
import com.calriria.doctor.ui.prescription.drug.sort.DrugSortActivity;
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity;
import java.lang.reflect.Field;
import org.junit.Test;

import static org.junit.Assert.*;

/** C07: reorder the herbs (调整顺序): one herb is refused; a drag over two rows moves one herb and the editor takes the order shown. */
public class DrugSortTest extends PrescribingSteps {
    /**
     * Name text of the editor row at a child position, read from the views currently laid out.
     */
    static String herb(FenmeRenActivity e, int row) {
        RecyclerView rows = (RecyclerView) view(e, R.id.drugRecycler);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_drug_name)).getText().toString();
    }

    @Test
    public void dragToReorder() throws Exception {
        PrescribingActivity a = openForm();
        tap(a, R.id.addDrugLayout);
        FenmeRenActivity e = follow(FenmeRenActivity.class);
        addHerb(e, "黄芪");
        RecyclerView menu = (RecyclerView) rows(e, R.id.drugTopMenuRecycler);
        // Child 3 of the editor's top menu is 调整顺序.
        menu.getChildAt(3).performClick();    // 调整顺序
        assertEquals("请先选择2味以上药材", toast());
        assertNull(nextStarted());
        addHerb(e, "当归");
        addHerb(e, "党参");
        menu.getChildAt(3).performClick();
        DrugSortActivity s = follow(DrugSortActivity.class);
        RecyclerView list = (RecyclerView) view(s, R.id.drugRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // mCallback is private to ItemTouchHelper, so reflection fetches the callback the sort
        // screen gave it and calls its onMove, as a drag would.
        Field cb = ItemTouchHelper.class.getDeclaredField("mCallback");    // the drag's move, as the helper makes it
        cb.setAccessible(true);
        ((ItemTouchHelper.Callback) cb.get(s.getItemTouchHelper())).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));    // past two rows in one move
        // Leaving the sort screen hands the new order back to the editor e.
        s.onBackPressed();
        idle(500);
        assertTrue(herb(e, 0).startsWith("当归"));
        assertTrue(herb(e, 1).startsWith("党参"));
        assertTrue(herb(e, 2).startsWith("黄芪"));
    }
}
