package template.system.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.TcmTemplateCategory;
import com.calriria.doctor.ui.home.template.PrescriptionTemplateViewModel;
import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment;

public final class SystemTemplateObserver implements Observer {
    public final SystemTemplateFragment fragment;
    public SystemTemplateObserver(SystemTemplateFragment f) {
        this.fragment = f;
    }
    @Override
    public final void onChanged(Object o) {
        TcmTemplateCategory categoryList = (TcmTemplateCategory) o;
        this.fragment.showContent();
        // A fresh, selected entry always heads the list, so the list is never empty, even when the
        // response or its list is null.
        TcmTemplateCategory.Category allcategory = new TcmTemplateCategory.Category();
        allcategory.setSelected(true);
        this.fragment.categories.clear();
        this.fragment.categories.add(allcategory);
        if ((categoryList != null ? categoryList.getList() : null) != null && !categoryList.getList().isEmpty()) {
            this.fragment.categories.addAll(categoryList.getList());
        }
        this.fragment.categoryAdapter.notifyDataSetChanged();
        // Loading restarts from the category id of the head entry.
        this.fragment.loadState.sortIndex = allcategory.getCategoryId();
        SystemTemplateFragment templateFragment = this.fragment;
        int i = templateFragment.loadState.type;
        // Types 101 and 102 load without filtering, and 201 and 202 also pass the keywords. Any
        // other type sends no request. Both requests ask for page 1.
        if (i != 101 && i != 102) {
            if ((i == 201 || i == 202) != false) {
                PrescriptionTemplateViewModel viewModel = templateFragment.getActionViewModel();
                viewModel.postFilteredAction(templateFragment.loadState.sortIndex, this.fragment.loadState.keywords, false, 1);
            }
        } else {
            PrescriptionTemplateViewModel viewModel = templateFragment.getActionViewModel();
            viewModel.postAction(templateFragment.loadState.sortIndex, false, 1);
        }
    }
}
