/*
 * Applies an Edit chosen elsewhere to DiagnosisEditActivity, and the activity's entry type picks
 * the branch. For entry types 2 and 3 the result overwrites the selected list item. When the last
 * item was filled, a blank Edit is appended. The activity then leaves search mode by showing the
 * restored view and hiding the search layout and the keyboard. For any other entry type the name
 * only goes into the single edit field.
 */
package app.diagnosis;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elrivia.code.extend.ViewExtendKt;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity;
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class EditResultObserver implements Observer {
    public final DiagnosisEditActivity activity;

    public EditResultObserver(DiagnosisEditActivity diagnosisEditActivity) {
        this.activity = diagnosisEditActivity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DiagnosisEditActivity activity = this.activity;
        Edit result = (Edit) obj;

        if (activity.getEntryType() == 2 || activity.getEntryType() == 3) {
            // getSelectedIndex must point into getItems; the item there is updated in place and
            // then redrawn by the same index.
            Edit edit = (Edit) activity.getItems().get(activity.getSelectedIndex());
            edit.setName(result.getName());
            edit.setId(result.getId());
            edit.setDone(true);
            activity.getAdapter().notifyItemChanged(activity.getSelectedIndex());

            // Example: with 3 items and index 2 selected, a blank Edit is appended at index 3, so
            // a fresh row follows the one just filled.
            if (activity.getSelectedIndex() == activity.getItems().size() - 1) {
                // 最后一条需要生成+号 新的编辑Item
                activity.getItems().add(new Edit());
                activity.getAdapter().notifyItemChanged(activity.getItems().size() - 1);
            }

            // 临时更改为 非编辑状态
            activity.setSearch(false);
            View _view = activity.getRestoredView();
            if (_view != null) {
                ViewExtendKt.setVisible(_view, true);
            }
            ConstraintLayout searchLayout = (ConstraintLayout) activity.findViewCached(R.id.searchLayout);
            // The search layout is hidden but keeps its space.
            searchLayout.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideSoftInput(activity);

            if (activity.isNew()) {
                activity.setNew(false);
            }
        } else {
            // Editing is switched on before the text is set, and the cursor is then moved to the
            // end of the name, e.g. position 5 for a five-character name.
            activity.setEditing(true);
            ((ClearEditText) activity.findViewCached(R.id.editView)).setText(result.getName());
            ((ClearEditText) activity.findViewCached(R.id.editView)).setSelection(result.getName().length());
        }
    }
}
