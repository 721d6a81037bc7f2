/*
 * Rebuilds the category list of SystemTemplateFragment from a TcmTemplateCategory result, then
 * requests the first page of templates. A fresh, selected Category heads the list on every
 * delivery, followed by the received categories. The load state's type then picks the request: 101
 * or 102 use postAction, 201 or 202 use postFilteredAction with the stored keywords, and any other
 * type requests nothing.
 */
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
        TcmTemplateCategory.Category allcategory = new TcmTemplateCategory.Category();
        allcategory.setSelected(true);
        // The leading entry is added on every delivery, so the old list is cleared first to avoid
        // stacking copies.
        this.fragment.getCategories().clear();
        this.fragment.getCategories().add(allcategory);
        // A null result, a null list or an empty list leaves only the leading entry.
        if ((categoryList != null ? categoryList.getList() : null) != null && !categoryList.getList().isEmpty()) {
            this.fragment.getCategories().addAll(categoryList.getList());
        }
        this.fragment.getCategoryAdapter().notifyDataSetChanged();
        // The sort index comes from the leading entry, so the reload below always starts from it
        // and not from a previously chosen category.
        this.fragment.getLoadState().setSortIndex(allcategory.getCategoryId());
        SystemTemplateFragment templateFragment = this.fragment;
        int i = templateFragment.getLoadState().getType();
        if (i != 101 && i != 102) {
            if ((i == 201 || i == 202) != false) {
                PrescriptionTemplateViewModel viewModel = templateFragment.getActionViewModel();
                // Both request paths pass false and page 1.
                viewModel.postFilteredAction(templateFragment.getLoadState().getSortIndex(), this.fragment.getLoadState().getKeywords(), false, 1);
            }
        } else {
            PrescriptionTemplateViewModel viewModel = templateFragment.getActionViewModel();
            viewModel.postAction(templateFragment.getLoadState().getSortIndex(), false, 1);
        }
    }
}
