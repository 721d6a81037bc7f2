package adapter;

import viewholder.BaseViewHolder;
import viewholder.FormViewHolder;

import android.view.View;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oslib.model.form.FormBean;

public class FormAdapter extends BaseListAdapter {

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        if (viewType == R.layout.sytenix_form_common) {
            return new FormViewHolder(view);
        }
        return null;
    }

    @Override
    public final int getItemViewType(int i) {

        int viewType = R.layout.sytenix_form_common;

        FormBean formBean = (FormBean) getItem(i);
        // Every form type except unKnown uses the common layout; unKnown maps to -1, for which
        // createViewHolder returns null.
        switch (formBean.getType()) {
            case unKnown:
                viewType = -1;
        }

        return viewType;
    }
}
