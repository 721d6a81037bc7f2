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

        // Types 2 and 3 write the picked result into the selected row; any other type only fills
        // the search box.
        if (activity.editType == 2 || activity.editType == 3) {
            // selectedIndex must be a valid index into editItems, and the row is changed in place.
            Edit edit = (Edit) activity.editItems.get(activity.selectedIndex);
            edit.setName(result.name);
            edit.setId(result.id);
            edit.done = true;
            activity.editAdapter.notifyItemChanged(activity.selectedIndex);

            if (activity.selectedIndex == activity.editItems.size() - 1) {
                // 最后一条需要生成+号 新的编辑Item
                activity.editItems.add(new Edit(null, false, 7));
                activity.editAdapter.notifyItemChanged(activity.editItems.size() - 1);
            }

            // 临时更改为 非编辑状态
            activity.isEditingSearch = false;
            View _view = activity.restoredView;
            if (_view != null) {
                ViewExtendKt.setVisible(_view, true);
            }
            ConstraintLayout searchLayout = (ConstraintLayout) activity.findViewCached(R.id.searchLayout);
            // 4 is View.INVISIBLE, so the search layout is hidden but keeps its space.
            searchLayout.setVisibility(4);
            KeyboardUtils.hideSoftInput(activity);

            if (activity.isInitialEdit) {
                activity.isInitialEdit = false;
            }
        } else {
            // The name is put in the edit box and the cursor is placed after its last character.
            activity.pendingFlag = true;
            ((ClearEditText) activity.findViewCached(R.id.editView)).setText(result.name);
            ((ClearEditText) activity.findViewCached(R.id.editView)).setSelection(result.name.length());
        }
    }
}
