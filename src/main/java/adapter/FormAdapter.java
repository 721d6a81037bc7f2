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
        return new BaseViewHolder(view);
    }

    @Override
    public final int getItemViewType(int i) {

        int viewType = R.layout.sytenix_form_common;

        FormBean formBean = (FormBean) getItem(i);
        // Every form type except unKnown uses the common layout; unKnown gets the empty no-show
        // layout, for which createViewHolder returns a holder that binds nothing.
        switch (formBean.getType()) {
            case unKnown:
                viewType = R.layout.frg_session_no_show;
        }

        return viewType;
    }
}
